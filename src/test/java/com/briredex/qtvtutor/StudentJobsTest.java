/*
 * Drives a logged-in student's dashboard screens in Robolectric. Each test logs in, waits for
 * content from the test server, taps real views and checks texts, badges, toasts, started intents
 * and the records the server stored. Permission prompts are answered by dispatching the platform's
 * requestPermissions result straight into the activity. The bottom navigation's selection and
 * badge and the toolbar are read through DashboardFragment's static binding. RecyclerView rows are
 * read only after layout is forced, since view holders exist only for laid-out positions.
 */
package com.briredex.qtvtutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briredex.qtvtutor.fragments.BullatinFragment;
import com.briredex.qtvtutor.fragments.ChatFragment;
import com.briredex.qtvtutor.fragments.DashboardFragment;
import com.briredex.qtvtutor.fragments.EnrolledCourseDetail;
import com.briredex.qtvtutor.fragments.HomeFragment;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.fragments.SupportFragment;
import com.briredex.qtvtutor.fragments.TicketFormFragment;
import com.briredex.qtvtutor.services.dialogs.LaunchClassDialog;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.HomeViewModel;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * GUIDE jobs 9 to 12, a logged-in student's screens: home, enrolled course detail and class
 * launch, the bulletins tab and the support tab with its ticket form.
 */
public class StudentJobsTest extends AppTestBase {

    /** The student allowed storage before (home asks for it otherwise, and a host must answer). */
    @Before
    public void storageAllowed() {
        // The grant is on the application's shadow and happens before login, so home's storage
        // check passes. The denial test overrides it by denying again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---------------------------------------------------------------- job 9: home

    @Test
    public void homeListsCoursesCategoriesAndUnreadBadge() {
        login("ali.khan", "ali12345");
        // This student has three enrolled courses, and waitForHome(3) waits until all three rows
        // are there.
        HomeFragment home = waitForHome(3);
        // row() gives every text in the row's view in view order, here the course name and then
        // its teacher.
        assertEquals(Arrays.asList("Quran Recitation (Tajweed)", "Ustadh Bilal Ahmed"), row(list(home, R.id.enrolledCourseList), 0));
        assertEquals(Arrays.asList("Math Grade 5", "Mr. Daniel Price"), row(list(home, R.id.enrolledCourseList), 2));
        RecyclerView categories = list(home, R.id.courseCategoryRecycler);
        // Categories arrive separately from courses, so their count of three is awaited on its
        // own.
        waitUntil("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Languages"), row(categories, 1));
        assertTrue(texts(home.getView()).containsAll(Arrays.asList("Ali Khan", "5001", "Suggested courses")));
        // The badge is created only once the unread count arrives, so it is awaited before its
        // number is read.
        waitUntil("the badge", () -> badge() != null);
        assertEquals(2, badge().getNumber());
        // company settings were saved: the support tab's live chat reads them
        assertEquals(server.url() + "files/chat/student-support.html", Util.getStudentSupportChatUrl(activity));

        // pull to refresh reloads both lists (the category list gets a new adapter)
        RecyclerView.Adapter<?> before = categories.getAdapter();
        // onRefresh is called directly in place of a swipe gesture.
        home.onRefresh();
        // Comparing adapter identity detects the reload only because the refresh installs a new
        // adapter rather than updating the old one.
        waitUntil("the reload", () -> categories.getAdapter() != before);
        // Still three rows after the reload, so refreshed courses replace the old rows instead of
        // being appended.
        assertEquals(3, list(home, R.id.enrolledCourseList).getAdapter().getItemCount());
    }

    @Test
    public void studentWithoutCoursesSeesEmptyState() {
        login("omar.farooq", "omar12345");
        // The placeholder is itself one row of the course list, hence waitForHome(1) for a student
        // with no courses.
        HomeFragment home = waitForHome(1);
        waitUntil("the placeholder", () -> row(list(home, R.id.enrolledCourseList), 0).contains("No Enrolled Course Found"));
        // Waiting for a count of 0 to reach the view model first makes the missing badge mean zero
        // unread, not a count still loading.
        waitUntil("the unread count", () -> Integer.valueOf(0).equals(unread(home)));
        // A count of 0 gives no badge at all rather than a badge showing 0.
        assertNull(badge());
    }

    @Test
    public void offlineHomeShowsNoInternetDialogAndAnExpiredSessionReturnsToLogin() {
        login("sara.khan", "sara12345");
        HomeFragment home = waitForHome(1);
        assertEquals(Arrays.asList("English Grammar", "Ms. Emma Clarke"), row(list(home, R.id.enrolledCourseList), 0));
        waitUntil("the badge", () -> badge() != null);
        assertEquals(1, badge().getNumber());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the ConnectivityManager reports the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(activity.findViewById(R.id.bullatin_item));
        // Leaving home and coming back makes it load again while offline, and that is when the
        // dialog shows.
        tap(activity.findViewById(R.id.home_item));
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The cast is to the framework AlertDialog, since ShadowAlertDialog records framework
        // dialogs.
        assertEquals("No Internet Connection", shadowOf((android.app.AlertDialog) dialog).getTitle().toString());

        // the server forgets the session: the next reload goes back to login
        server.reset();
        ((HomeFragment) inDashboard()).onRefresh();
        // After the reset the refresh's request is no longer accepted, and the app falls back to
        // the login screen.
        waitForScreen(LoginFragment.class);
    }

    @Test
    public void aCancelledStorageRequestCountsAsADenial() {
        // Denying here overrides the @Before grant, so home asks for storage at login.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("omar.farooq", "omar12345");
        // A cancelled result with no data is how the platform reports a prompt left without a
        // choice; the app must answer it as a denial.
        cancelPermissions();
        assertEquals("You cannot download anything, unless you accept the permission", toast());
    }

    // ---------------------------------------------------------------- job 10: course detail

    @Test
    public void courseRowOpensDetailAndLaunchesTheClass() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so launching opens the class page with no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        login("ali.khan", "ali12345");
        EnrolledCourseDetail detail = openCourse(0);
        // The first four texts are the course name, start date, schedule and teacher.
        assertEquals(Arrays.asList("Quran Recitation (Tajweed)", "Jan 15, 2025", "Mon, Wed 17:00 - 17:30", "Ustadh Bilal Ahmed"),
                texts(detail.getView()).subList(0, 4));
        tap(detail.getView().findViewById(R.id.btnLaunchClass));
        // The class URL is the server's base URL plus the first course's room page, loaded into
        // the full-screen launch dialog.
        assertEquals(server.url() + "files/class/room-11.html", launchedClassUrl());
    }

    @Test
    public void launchAsksForCameraAndMicrophone() {
        login("ali.khan", "ali12345");
        EnrolledCourseDetail detail = openCourse(0);
        tap(detail.getView().findViewById(R.id.btnLaunchClass));
        // Camera then microphone: answerPermissions passes its results in this same order.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // One denial of the two is enough to refuse the class, and no "Full Screen Dialog"
        // fragment is added.
        answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("Your cannot attend the class, until you accept the permissions!", toast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Full Screen Dialog"));
        // Clearing the recorded toasts makes the next assertion see a new toast, not the earlier
        // one with the same text.
        ShadowToast.reset();
        tap(detail.getView().findViewById(R.id.btnLaunchClass));
        cancelPermissions();
        assertEquals("Your cannot attend the class, until you accept the permissions!", toast());

        tap(detail.getView().findViewById(R.id.btnLaunchClass));
        // With both granted, the third tap opens the dialog on the class page.
        answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(server.url() + "files/class/room-11.html", launchedClassUrl());
    }

    @Test
    public void externalClassOpensTheBrowserAndAnUnscheduledOneCannotLaunch() {
        login("ali.khan", "ali12345");
        EnrolledCourseDetail detail = openCourse(1);
        assertEquals("Arabic Language Level 1", texts(detail.getView()).get(0));
        tap(detail.getView().findViewById(R.id.btnLaunchClass));
        // The second course is external, so launching starts an ACTION_VIEW intent for its page
        // instead of opening the dialog.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "files/class/external-12.html", browser.getDataString());

        // the toolbar's back arrow returns home, which takes the arrow off again
        Toolbar toolbar = (Toolbar) DashboardFragment.binding.toolbar.getRoot();
        // The toolbar's navigation button is an ImageButton child, so its children are scanned to
        // find and tap it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
        // openCourse asserts that home's toolbar has no navigation icon, so this call also checks
        // that the back tap removed it.
        detail = openCourse(2);
        assertNotNull(toolbar.getNavigationIcon());
        // An unscheduled course shows "N/A" as its date and "Not scheduled" as its time.
        assertEquals(Arrays.asList("Math Grade 5", "N/A", "Not scheduled", "Mr. Daniel Price"), texts(detail.getView()).subList(0, 4));
        tap(detail.getView().findViewById(R.id.btnLaunchClass));
        assertEquals("Cannot Launch Class Now!", toast());
        // The refusal starts no activity: the queue of started intents is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- job 11: bulletins

    @Test
    public void bulletinTabListsBulletinsAndMarksThemRead() {
        login("ali.khan", "ali12345");
        waitForHome(3);
        // The badge shows 2 unread before the tab is opened, so the later 0 comes from the visit.
        waitUntil("the badge", () -> badge() != null && badge().getNumber() == 2);

        tap(activity.findViewById(R.id.bullatin_item));
        // The tab switch is checked right after the tap, without waiting.
        assertTrue(inDashboard() instanceof BullatinFragment);
        RecyclerView bulletins = list(inDashboard(), R.id.bulletinRecyclerView);
        waitUntil("the bulletins", () -> bulletins.getAdapter() != null && bulletins.getAdapter().getItemCount() == 3);
        // Bulletins are listed newest first: row 0 is dated 2025-03-28 and row 2 is dated
        // 2025-01-15.
        assertEquals(Arrays.asList("Holiday notice: no classes on Friday 28 March.", "2025-03-28"), row(bulletins, 0));
        assertEquals(Arrays.asList("Welcome to QTV Tutor!", "2025-01-15"), row(bulletins, 2));
        int unread = activity.getResources().getColor(R.color.unread_notification_color);
        // Row 1 has the unread colour and row 2 does not.
        assertEquals(unread, background(bulletins, 1));
        assertFalse(background(bulletins, 2) == unread);
        // an unread row reused for a read bulletin
        RecyclerView.ViewHolder reused = bulletins.findViewHolderForAdapterPosition(1);
        // The holder that showed unread row 1 is rebound to read row 2. The adapter must reset the
        // background, or a recycled row would keep the unread colour.
        bulletins.getAdapter().bindViewHolder(reused, 2);
        assertFalse(((ColorDrawable) reused.itemView.findViewById(R.id.bulletinLayout).getBackground()).getColor() == unread);

        // the read mark is stored: home asks for the count again and gets 0, and shows no badge
        tap(activity.findViewById(R.id.home_item));
        HomeFragment home = waitForHome(3);
        // Going home asks the server for the count again, and it is now 0 because the bulletins
        // were marked read.
        waitUntil("the count", () -> Integer.valueOf(0).equals(unread(home)));
        assertNull(badge());
    }

    // ---------------------------------------------------------------- job 12: support

    @Test
    public void supportTabShowsLiveChatAndSendsATicket() {
        login("ali.khan", "ali12345");
        waitForHome(3);
        tap(activity.findViewById(R.id.chat_item));
        // The chat item opens SupportFragment inside the dashboard.
        SupportFragment support = (SupportFragment) inDashboard();
        TabLayout tabs = support.getView().findViewById(R.id.tab_layout_support);
        assertEquals("Live Chat", tabs.getTabAt(0).getText().toString());
        assertEquals("Ticket Form", tabs.getTabAt(1).getText().toString());
        ChatFragment chat = page(ChatFragment.class);
        WebView web = chat.getView().findViewById(R.id.webViewChat);
        // The chat page loads the same URL that login saved with the company settings, as the home
        // test checks.
        assertEquals(server.url() + "files/chat/student-support.html", shadowOf(web).getLastLoadedUrl());

        tabs.getTabAt(1).select();
        // Selecting the tab moves the ViewPager, and idling lets it settle before the current item
        // is read.
        idle();
        assertEquals(1, ((ViewPager) support.getView().findViewById(R.id.supportViewPagger)).getCurrentItem());
        TicketFormFragment form = page(TicketFormFragment.class);
        View v = form.getView();
        // The form is filled in from the session with the student's name and id, and the name
        // field is disabled.
        assertEquals("Ali Khan", texts(v).get(0));
        assertEquals("5001", texts(v).get(1));
        assertFalse(v.findViewById(R.id.tfStudentName).isEnabled());
        // pickDepartment returns all four popup rows; position 2 picks "Technical Issue".
        assertEquals(Arrays.asList("Billing", "Make up Classes", "Technical Issue", "Change of Time/Teacher"), pickDepartment(v, 2));
        assertEquals("Technical Issue", texts(v).get(2));
        // The subject is typed with a trailing space, and the stored subject has it trimmed.
        type(v.findViewById(R.id.tfStudentSubject), "Camera not working ");
        type(v.findViewById(R.id.tfStudentMessage), "The class page cannot find my camera.");
        tap(v.findViewById(R.id.btnTicketFormSubmit));
        waitUntil("the ticket", () -> server.stored("tickets").size() == 1);
        JsonObject ticket = server.stored("tickets").get(0);
        assertEquals("Technical Issue", ticket.get("Department").getAsString());
        assertEquals("Camera not working", ticket.get("Subject").getAsString());
        assertEquals("The class page cannot find my camera.", ticket.get("Message").getAsString());
        assertEquals("Ali Khan", ticket.get("Student_Name").getAsString());
        // The email is never typed; it comes from the stored "studentEmail" preference, which the
        // next test empties.
        assertEquals("ali.khan@example.com", ticket.get("Student_Email").getAsString());
        // studentId is sent as the number 5001, while the form shows it as text.
        assertEquals(5001, ticket.get("studentId").getAsInt());
        waitUntil("the answer", () -> "Ticket submitted successfully".equals(toast()));
        // After success the subject and message show only their hints and the department text is
        // gone, so the form is cleared.
        assertEquals(Arrays.asList("Ali Khan", "5001", "[Subject]", "[Message]", "Submit ticket"), texts(v));

        // back on the tab later: its pages are there again, and nothing of the last visit is left
        tap(activity.findViewById(R.id.home_item));
        // Observers are counted before the second visit; the same count after leaving means the
        // visit left no observers behind on the activity.
        int observers = activityObservers();
        tap(activity.findViewById(R.id.chat_item));
        // The pages get new views on the second visit.
        assertNotNull(page(ChatFragment.class).getView());
        tap(activity.findViewById(R.id.home_item));
        assertEquals(observers, activityObservers());
    }

    @Test
    public void ticketFormChecksSubjectDepartmentAndMessage() {
        login("sara.khan", "sara12345");
        waitForHome(1);
        tap(activity.findViewById(R.id.chat_item));
        ((TabLayout) inDashboard().getView().findViewById(R.id.tab_layout_support)).getTabAt(1).select();
        idle();
        View v = page(TicketFormFragment.class).getView();
        View submit = v.findViewById(R.id.btnTicketFormSubmit);

        // The checks run in the order subject, department, message, each with its own toast.
        tap(submit);
        assertEquals("Please enter subject", toast());
        type(v.findViewById(R.id.tfStudentSubject), "Move my class");
        tap(submit);
        assertEquals("Please select department", toast());
        pickDepartment(v, 3);
        tap(submit);
        assertEquals("Please enter message", toast());
        // Nothing is stored while any check fails.
        assertTrue(server.stored("tickets").isEmpty());

        type(v.findViewById(R.id.tfStudentMessage), "Saturday does not suit us any more.");
        tap(submit);
        waitUntil("the ticket", () -> server.stored("tickets").size() == 1);
        JsonObject ticket = server.stored("tickets").get(0);
        assertEquals("Change of Time/Teacher", ticket.get("Department").getAsString());
        // studentId follows the login: 5002 for this student.
        assertEquals(5002, ticket.get("studentId").getAsInt());
        waitUntil("the answer", () -> "Ticket submitted successfully".equals(toast()));

        // a refused ticket is reported and stays in the form
        Util.getPref(activity).edit().putString("studentEmail", "").commit();
        type(v.findViewById(R.id.tfStudentSubject), "Move my class");
        pickDepartment(v, 3);
        type(v.findViewById(R.id.tfStudentMessage), "Please.");
        tap(submit);
        waitUntil("the refusal", () -> "Student_Email is required".equals(toast()));
        // After the refusal every field keeps its value, so the form is not cleared.
        assertEquals(Arrays.asList("Sara Khan", "5002", "Change of Time/Teacher", "Move my class", "Please.", "Submit ticket"), texts(v));
    }

    // ---------------------------------------------------------------- helpers

    private HomeFragment waitForHome(int rows) {
        // The fragment's view must exist before its list can be looked up.
        waitUntil("the home screen", () -> inDashboard() instanceof HomeFragment && inDashboard().getView() != null);
        HomeFragment home = (HomeFragment) inDashboard();
        RecyclerView courses = list(home, R.id.enrolledCourseList);
        // Both the visible course title and the exact row count are awaited, so a placeholder row
        // alone does not match a count of 3.
        waitUntil("the enrolled courses", () -> home.getView().findViewById(R.id.enrolledCourseTitle).getVisibility() == View.VISIBLE
                && courses.getAdapter().getItemCount() == rows);
        return home;
    }

    private EnrolledCourseDetail openCourse(int position) {
        HomeFragment home = waitForHome(3);
        // Home must show no navigation arrow before a course is opened.
        assertNull(((Toolbar) DashboardFragment.binding.toolbar.getRoot()).getNavigationIcon());
        RecyclerView courses = list(home, R.id.enrolledCourseList);
        // Layout is forced so findViewHolderForAdapterPosition has a holder to return for the
        // tapped row.
        laidOut(courses);
        tap(courses.findViewHolderForAdapterPosition(position).itemView);
        EnrolledCourseDetail detail = (EnrolledCourseDetail) inDashboard();
        // The detail fills in after it opens, so a non-empty course name is awaited.
        waitUntil("the course detail", () -> ((TextView) detail.getView().findViewById(R.id.courseNameDetail)).length() > 0);
        return detail;
    }

    /** The system's answer to the last permission request, as the user gave it. */
    private void answerPermissions(int... results) {
        // The answer reuses the last request's permission names and request code. results must be
        // as long as the request and in its order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The "@android:requestPermissions:" result key is how Activity routes permission results
        // to onRequestPermissionsResult.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        idle();
    }

    /** The system's answer when the user leaves the permission prompt without a choice. */
    private void cancelPermissions() {
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(activity).getLastRequestedPermission().requestCode, Activity.RESULT_CANCELED, null);
        idle();
    }

    private String launchedClassUrl() {
        // The launch dialog is found by its fragment tag, and the URL is read from its WebView's
        // shadow.
        LaunchClassDialog dialog = (LaunchClassDialog) activity.getSupportFragmentManager().findFragmentByTag("Full Screen Dialog");
        assertNotNull(dialog);
        return shadowOf((WebView) dialog.getView().findViewById(R.id.webViewLaunchClass)).getLastLoadedUrl();
    }

    /** Taps the department field and, in its popup, the row at position; returns the rows shown. */
    private List<String> pickDepartment(View form, int position) {
        tap(form.findViewById(R.id.tfStudentDepartment));
        // The department popup is the application's latest PopupWindow, and its content is a
        // ListView.
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            // Each row view is built fresh with a null convertView, so rows not on screen are read
            // too.
            rows.addAll(texts(popup.getAdapter().getView(i, null, popup)));
        }
        // The row's position is passed as both the position and the id.
        popup.performItemClick(popup.getAdapter().getView(position, null, popup), position, position);
        idle();
        return rows;
    }

    /** A page of the support tab now shown. */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : inDashboard().getChildFragmentManager().getFragments()) {
            // Only fragments with a view count, so pages from an earlier visit whose views are
            // gone are skipped.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The unread count the server gave home last. */
    private static Integer unread(HomeFragment home) {
        // ViewModelProvider(home) returns home's existing HomeViewModel, so this reads its live
        // count, which is null until the server answers.
        return new ViewModelProvider(home).get(HomeViewModel.class).bulletinCount.getValue();
    }

    private static BadgeDrawable badge() {
        // getBadge returns null when no badge was created for the bulletin item.
        return DashboardFragment.binding.bottomNavigationView.getBadge(R.id.bullatin_item);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }


    private static List<String> row(RecyclerView recycler, int position) {
        // Layout is forced first, since only laid-out positions have view holders.
        laidOut(recycler);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        // A position with no holder gives an empty list instead of failing, so waitUntil
        // conditions can keep polling.
        return holder == null ? new ArrayList<>() : texts(holder.itemView);
    }

    private static int background(RecyclerView recycler, int position) {
        laidOut(recycler);
        View layout = recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bulletinLayout);
        // 0 stands for any background that is not a plain colour.
        return layout.getBackground() instanceof ColorDrawable ? ((ColorDrawable) layout.getBackground()).getColor() : 0;
    }
}
