/*
 * Drives the guest flows end to end through the real screens: browsing categories, a category's
 * course list and a course's detail tabs, the enrollment request sheet from several entry points,
 * the support e-mail form, and the live chat WebView. Each test either picks a country on the
 * country screen or saves one first through startGuest, then taps real views and polls with
 * waitUntil until each asynchronous load has landed. The helpers look up the guest container's
 * current fragment on every call, so they follow navigation. Assertions check what is shown, what
 * the server recorded through server.stored, and that the activity's observer count returns to its
 * earlier value.
 */
package com.briredex.qtvtutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.fragments.ChatFragment;
import com.briredex.qtvtutor.fragments.CourseDetail;
import com.briredex.qtvtutor.fragments.CourseListFragment;
import com.briredex.qtvtutor.fragments.GuestCategoryListFragment;
import com.briredex.qtvtutor.fragments.GuestDashboardFragment;
import com.briredex.qtvtutor.fragments.SelectCountryFragment;
import com.briredex.qtvtutor.fragments.SelectStudentFragment;
import com.briredex.qtvtutor.fragments.SupportEmailFragment;
import com.briredex.qtvtutor.services.dialogs.EnrollmentFormBDialog;
import com.briredex.qtvtutor.util.Util;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Guest jobs 5 to 8 (GUIDE): browsing categories, courses and a course's pages; the enrollment
 * request sheet; the support e-mail form; the live chat WebView. Driven through the real screens
 * against the API stand-in.
 */
public class GuestJobsTest extends AppTestBase {

    /** Starts the app as a previous guest session left it: a country and its flag saved. */
    private void startGuest(int countryId) {
        // The saved country id decides which country's fee plans are shown and the Country value
        // the server records; the tests use 1 to 4, and with 4 no course has fee plans.
        Util.setCountryCode(RuntimeEnvironment.getApplication(), countryId);
        // The flag URL points at the test server, so any flag image load goes there.
        Util.setCountryFlagUrl(RuntimeEnvironment.getApplication(), server.url() + "files/flags/x.png");
        start();
        // Waiting for an adapter means the categories have answered; without this wait, the first
        // tapRow could meet a list with no rows and fail.
        waitUntil("the categories", () -> rows(R.id.courseCategoryListGuestRecycler) != null);
    }

    /** The guest tab's screen. */
    private Fragment guest() {
        // Looked up again on each call because navigation replaces the fragment in guest_cont, so
        // a reference kept from before openCourse or a back press would be stale.
        return activity.getSupportFragmentManager().findFragmentById(R.id.guest_cont);
    }

    /**
     * Laying the view out first brings RecyclerView rows into the texts. Their order follows the
     * view tree, which is why a test can assert get(0) as the course title.
     */
    private List<String> shown() {
        return texts(laidOut(guest().getView()));
    }

    /** The guest screen's list, laid out, or null until it has an adapter. */
    private RecyclerView rows(int id) {
        RecyclerView list = guest().getView().findViewById(id);
        // Returning null for both a missing list and a list with no adapter lets waitUntil treat
        // "loaded" as a single non-null check.
        return list == null || list.getAdapter() == null ? null : laidOut(list);
    }

    private void tapRow(int listId, int position, int viewId) {
        // findViewHolderForAdapterPosition finds only laid-out holders, so rows() lays the list
        // out first; a position with no bound holder gives null here and fails with a
        // NullPointerException.
        View row = rows(listId).findViewHolderForAdapterPosition(position).itemView;
        // A viewId of 0 taps the whole row, for lists whose row is the click target; any other id
        // taps that child, such as categoryLayout in a category row.
        tap(viewId == 0 ? row : row.findViewById(viewId));
    }

    /** From the categories to a course's detail page. */
    private void openCourse(int category, String course, int position) {
        // Both numbers are adapter positions: category 1 with "English Grammar" taps the second
        // category, waits for its list, and position 0 then opens that list's first course.
        tapRow(R.id.courseCategoryListGuestRecycler, category, R.id.categoryLayout);
        // The fragment type alone can match before the tapped category's courses arrive, so the
        // course name is also needed to prove the right list loaded.
        waitUntil("the courses", () -> guest() instanceof CourseListFragment && shown().contains(course));
        tapRow(R.id.courseListRecycler, position, 0);
        waitForGuest(CourseDetail.class);
    }

    private void waitForGuest(Class<? extends Fragment> type) {
        // The simple class name labels the wait, so a timeout names the screen that never
        // appeared.
        waitUntil(type.getSimpleName(), () -> type.isInstance(guest()));
    }

    /** The enrollment sheet that is open, or null. */
    private EnrollmentFormBDialog sheet() {
        // Searched among all of the activity's fragments rather than by tag; isAdded skips an
        // instance that is no longer added, so after a close the tests can assert null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnrollmentFormBDialog && f.isAdded()) {
                return (EnrollmentFormBDialog) f;
            }
        }
        return null;
    }

    private void fillSheet(String name, String email, String phone) {
        // Needs an open sheet; sheet() returns null otherwise, and this line then fails with a
        // NullPointerException.
        View form = sheet().getView();
        type(form.findViewById(R.id.txtEnrollFormName), name);
        type(form.findViewById(R.id.txtEnrollFormEmail), email);
        type(form.findViewById(R.id.txtEnrollFormPhone), phone);
    }

    private String submitSheet() {
        // Clearing the last toast first makes the returned text come from this submit. A
        // validation message shows during the tap, while a server answer comes later, so callers
        // wait for it with waitUntil.
        ShadowToast.reset();
        tap(sheet().getView().findViewById(R.id.btnEnrollmentSubmit));
        // Can be null when the tap showed no toast yet, as while a request is still out.
        return toast();
    }

    /** Taps the date field and confirms the picker's date (today); returns the field's text. */
    private String pickDate() {
        // The tap opens a MaterialDatePicker under the tag looked up below; confirming without
        // choosing keeps its default selection, which callers compare with today().
        tap(sheet().getView().findViewById(R.id.txtEnrollFormDob));
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager()
                .findFragmentByTag("Material_Date_Picker");
        // confirm_button is a resource of the Material library, not of the app, hence the fully
        // qualified R.
        tap(picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button));
        // Read back from the field, not from the picker, so the check covers the text the sheet
        // writes.
        return ((android.widget.TextView) sheet().getView().findViewById(R.id.txtEnrollFormDob)).getText().toString();
    }

    private static String today() {
        // Locale.US keeps the digits ASCII whatever the device locale, so the string compares
        // equal to the yyyy-MM-dd text in the field and in the stored request.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    // ---- Job 5: guest browsing

    @Test
    public void guestBrowsesCategoriesCoursesAndACoursesPages() {
        // No country is saved here, so the guest button leads to the country screen first.
        start();
        tap(activity.findViewById(R.id.btn_guest_mode));
        waitUntil("the countries", () -> screen() instanceof SelectCountryFragment
                && texts(screen().getView()).contains("United States"));
        RecyclerView countries = laidOut(screen().getView().findViewById(R.id.selectCountryRecyclerview));
        // Row 0 is United States, country 1, whose prices the fee tab asserts below.
        tap(countries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.countryLayout));
        tap(screen().getView().findViewById(R.id.selectCountryContinue));
        // Continue switches screens during the tap, so no wait is needed before this check.
        assertTrue(screen() instanceof GuestDashboardFragment);
        waitUntil("the categories", () -> rows(R.id.courseCategoryListGuestRecycler) != null);
        assertTrue(shown().containsAll(List.of("Quran Studies", "Languages", "Mathematics")));
        // Counted once the dashboard has settled, so the equality at the end shows the list and
        // detail screens left no observers behind.
        int observers = activityObservers();

        openCourse(1, "English Grammar", 0);
        // Position 0 of the Languages list is the Arabic course, even though the wait was for
        // English Grammar to appear; the detail screen's first text is that title.
        assertEquals("Arabic Language Level 1", shown().get(0));
        waitUntil("course info and curriculum", () -> shown().containsAll(List.of(
                "Reading, writing and everyday conversation for beginners.", "The Alphabet", "Greetings")));
        ((TabLayout) guest().getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Country 1 (United States) prices, not the other countries'.
        waitUntil("the fee plans", () -> shown().containsAll(List.of("Plan Basic", "104", "Plan Premium", "260")));
        // A price that is not country 1's must not appear.
        assertFalse(shown().contains("88"));

        activity.onBackPressed();
        idle();
        // One back press leaves the detail page for the course list, which still shows its
        // category header, free trial entry and both courses.
        assertTrue(guest() instanceof CourseListFragment);
        assertTrue(shown().containsAll(List.of("Languages", "Try for free", "Arabic Language Level 1", "English Grammar")));
        activity.onBackPressed();
        idle();
        // A second back press returns to the categories.
        assertTrue(guest() instanceof GuestCategoryListFragment);
        // The categories screen saved the company settings that the chat reads.
        assertTrue(Util.getGuestSupportChatUrl(activity).endsWith("files/chat/guest-support.html"));
        // the screens left behind no observer
        assertEquals(observers, activityObservers());
    }

    @Test
    public void courseListSearchAndCoursePagesWithoutContent() {
        // Country 4 has no fee plans, which the fee tab check depends on.
        startGuest(4);
        // Category 2 is the mathematics list, where Algebra Basics sits at position 1.
        openCourse(2, "Algebra Basics", 1);
        // N/A is what the info tab shows for a course with no content.
        waitUntil("course info", () -> shown().contains("N/A"));
        ((TabLayout) guest().getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Australia has no fee plans for any course.
        waitUntil("the fee plans", () -> shown().contains("No Fee Plan Available For This Course"));

        activity.onBackPressed();
        idle();
        View search = guest().getView().findViewById(R.id.edtSearchCourse);
        // The lowercase query still matches "Math Grade 5", so the search ignores case and matches
        // part of a name.
        type(search, "grade");
        assertTrue(shown().contains("Math Grade 5"));
        assertFalse(shown().contains("Algebra Basics"));
        type(search, "history");
        // A query with no match shows the placeholder in place of rows.
        assertTrue(shown().contains("No Course Found"));
        type(search, "");
        // An empty query brings back the whole list.
        assertTrue(shown().containsAll(List.of("Math Grade 5", "Algebra Basics")));
    }

    // ---- Job 6: enrollment request

    @Test
    public void enrollmentRequestIsStoredAndClosesTheSheet() {
        // Country 3 is saved so the stored request's Country can be checked as 3.
        startGuest(3);
        // The free trial entry on the categories screen opens the enrollment sheet.
        tap(guest().getView().findViewById(R.id.startFreeTrialLayout));
        // The bracketed texts are the empty fields' hints.
        assertTrue(texts(sheet().getView()).containsAll(List.of("Enrollment request", "[Name]", "[E-mail]")));
        fillSheet("Zain Ahmed", "zain.ahmed@example.com", "+1 416 555 0199");
        assertEquals(today(), pickDate());
        // The result is not read here because the server's answer arrives later; the next line
        // waits for it.
        submitSheet();
        waitUntil("the answer", () -> "Enrollment request submitted successfully".equals(toast()));
        // A successful answer closes the sheet.
        assertNull(sheet());

        List<JsonObject> stored = server.stored("enrollments");
        // Exactly one request reached the server, with the typed fields and the saved country
        // under the JSON names asserted below.
        assertEquals(1, stored.size());
        JsonObject request = stored.get(0);
        assertEquals("Zain Ahmed", request.get("Full_Name").getAsString());
        assertEquals("zain.ahmed@example.com", request.get("Email").getAsString());
        assertEquals("+1 416 555 0199", request.get("Cell_Phone").getAsString());
        assertEquals(today(), request.get("Dob").getAsString());
        assertEquals(3, request.get("Country").getAsInt());
    }

    @Test
    public void enrollmentFormChecksItsFieldsAndShowsARefusal() {
        startGuest(1);
        tap(guest().getView().findViewById(R.id.startFreeTrialLayout));
        // The checks run in order: name, e-mail, phone, date of birth; each submit below fixes one
        // field to reach the next message.
        assertEquals("Please enter full name", submitSheet());
        // An address without "@" is refused; "0123" passes the phone check, as the next message
        // shows.
        fillSheet("Hana Ali", "hana.example.com", "0123");
        assertEquals("Please enter correct email address", submitSheet());
        // Seventeen digits are refused, while the sixteen digits two lines below pass.
        fillSheet("Hana Ali", "hana@example.com", "01234567890123456");
        assertEquals("Please enter correct phone number", submitSheet());
        fillSheet("Hana Ali", "hana@example.com", "0123456789012345");
        assertEquals("Please select date of birth", submitSheet());
        pickDate();
        // A name of spaces passes the form's check, and the server refuses it.
        fillSheet("   ", "hana@example.com", "0123456789012345");
        // Three spaces count as a name for the form, so this request reaches the server.
        submitSheet();
        waitUntil("the refusal", () -> "Full_Name is required".equals(toast()));
        // A refused request keeps the sheet open, and nothing is stored.
        assertTrue(sheet() != null);
        assertTrue(server.stored("enrollments").isEmpty());
    }

    @Test
    public void enrollmentSheetOpensFromCourseListCourseDetailAndSelectStudent() {
        startGuest(1);
        // Category 0's list has the Hifz course at position 1.
        openCourse(0, "Hifz (Memorization)", 1);
        // Counted on the detail page so the check below covers only the sheet.
        int observers = activityObservers();
        // The sticky enroll button on the detail page opens the same sheet, with the date of birth
        // field shown.
        tap(guest().getView().findViewById(R.id.btnEnrollNowSticky));
        assertTrue(sheet().getView().findViewById(R.id.txtEnrollFormDob).isShown());
        // Closing with BtnClose dismisses the sheet without sending anything.
        tap(sheet().getView().findViewById(R.id.BtnClose));
        idle();
        assertNull(sheet());
        // the closed sheet left no observer behind
        assertEquals(observers, activityObservers());
        activity.onBackPressed();
        idle();
        // The course list's enroll button is the second entry point.
        tap(guest().getView().findViewById(R.id.BtnCourseListEnroll));
        fillSheet("Yusuf Malik", "yusuf@example.com", "07700900111");
        pickDate();
        submitSheet();
        // Waits for the sheet to close instead of for the toast.
        waitUntil("the sheet to close", () -> sheet() == null);

        // A parent logs in from the guest toolbar and adds another child from the student selection.
        tap(activity.findViewById(R.id.txtGuestModeToolbar));
        // The guest toolbar entry opens the login screen, whose fields are filled here.
        type(activity.findViewById(R.id.loginUserName), "imran.khan@example.com");
        type(activity.findViewById(R.id.loginUserPass), "parent12345");
        tap(activity.findViewById(R.id.btn_login));
        // A parent account lands on the student selection screen, listing its children.
        SelectStudentFragment select = waitForScreen(SelectStudentFragment.class);
        assertTrue(texts(select.getView()).containsAll(List.of("Ali Khan", "Sara Khan")));
        tap(select.getView().findViewById(R.id.enrollStudentStickeyLayout));
        // The sheet opened from the selection screen starts empty: its second text is the name
        // hint.
        assertEquals("[Name]", texts(sheet().getView()).get(1));
        fillSheet("Maryam Khan", "imran.khan@example.com", "07700900222");
        pickDate();
        submitSheet();
        waitUntil("the answer", () -> "Enrollment request submitted successfully".equals(toast()));
        assertNull(sheet());
        // After the request, the selection screen stays current.
        assertTrue(screen() instanceof SelectStudentFragment);

        List<JsonObject> stored = server.stored("enrollments");
        // Both requests are stored in the order they were sent, each with the saved country.
        assertEquals(2, stored.size());
        assertEquals("Yusuf Malik", stored.get(0).get("Full_Name").getAsString());
        assertEquals(1, stored.get(0).get("Country").getAsInt());
        assertEquals("Maryam Khan", stored.get(1).get("Full_Name").getAsString());
        assertEquals(today(), stored.get(1).get("Dob").getAsString());
    }

    // ---- Job 7: guest support e-mail

    private void fillEmail(String name, String email, String phone, String message) {
        // The form is the guest screen itself, not a dialog.
        View form = guest().getView();
        type(form.findViewById(R.id.txtSupportName), name);
        type(form.findViewById(R.id.txtSupportEmail), email);
        type(form.findViewById(R.id.txtSupportPhone), phone);
        type(form.findViewById(R.id.txtSupportMessage), message);
        // Resetting right before the tap means toast() afterwards reports this submit or nothing.
        ShadowToast.reset();
        tap(form.findViewById(R.id.btnSupportEmailSubmit));
    }

    private void openEmailTab() {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationViewGuest)).setSelectedItemId(R.id.email_item_guest);
        // Lets the tab change run before polling for the form.
        idle();
        waitForGuest(SupportEmailFragment.class);
    }

    @Test
    public void guestSendsASupportEmail() {
        // Country 2 is saved so each stored mail carries Country 2.
        startGuest(2);
        openEmailTab();
        fillEmail("Zain Ahmed", "zain.ahmed@example.com", "07700900123", "Which days do Quran classes run?");
        waitUntil("the answer", () -> "Email sent successfully".equals(toast()));
        // After success the fields are cleared, leaving only their hints.
        assertTrue(shown().containsAll(List.of("[Name]", "[E-mail]", "[Phone number]", "[Message]")));
        // A second mail from the same form; "0123" is accepted as a phone number.
        fillEmail("Hana Ali", "hana@example.com", "0123", "Do you teach on Saturdays?");
        waitUntil("the answer", () -> "Email sent successfully".equals(toast()));

        List<JsonObject> stored = server.stored("supportEmails");
        // Stored in sending order, so index 0 is the first mail.
        assertEquals(2, stored.size());
        assertEquals("Do you teach on Saturdays?", stored.get(1).get("Message").getAsString());
        JsonObject mail = stored.get(0);
        assertEquals("Zain Ahmed", mail.get("Name").getAsString());
        assertEquals("zain.ahmed@example.com", mail.get("Email").getAsString());
        assertEquals("07700900123", mail.get("Phone").getAsString());
        assertEquals("Which days do Quran classes run?", mail.get("Message").getAsString());
        assertEquals(2, mail.get("Country").getAsInt());

        // leaving the form and coming back leaves no observer behind
        int observers = activityObservers();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationViewGuest)).setSelectedItemId(R.id.home_item_guest);
        // The home tab replaces the form; coming back builds it again, and the count must match.
        idle();
        openEmailTab();
        assertEquals(observers, activityObservers());
    }

    @Test
    public void supportEmailFormChecksItsFieldsAndShowsARefusal() {
        startGuest(1);
        openEmailTab();
        // The checks run in order: name, e-mail present, e-mail format, phone, message.
        fillEmail("", "", "", "");
        assertEquals("Please enter name", toast());
        fillEmail("Hana", "", "", "");
        assertEquals("Please enter email address", toast());
        // An address with no dot after the "@" is refused.
        fillEmail("Hana", "hana@example", "", "");
        assertEquals("Please enter correct email address", toast());
        fillEmail("Hana", "hana@example.com", "", "");
        assertEquals("Please enter phone number", toast());
        fillEmail("Hana", "hana@example.com", "0123", "");
        assertEquals("Please enter message", toast());
        // Spaces pass the form's check; the name is trimmed and the server refuses it.
        fillEmail("  ", "hana@example.com", "0123", "Hello");
        // The server's refusal is shown as a toast, and no mail is stored.
        waitUntil("the refusal", () -> "Name is required".equals(toast()));
        assertTrue(server.stored("supportEmails").isEmpty());
    }

    // ---- Job 8: live chat

    @Test
    public void liveChatLoadsTheGuestSupportChat() {
        startGuest(1);
        // The same chat address that the categories screen saved in the company settings.
        String chat = server.url() + "files/chat/guest-support.html";
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationViewGuest)).setSelectedItemId(R.id.chat_item_guest);
        idle();
        // The chat tab replaces the guest screen with the chat fragment.
        waitForGuest(ChatFragment.class);
        // The WebView's shadow records the URL the fragment asked it to load; no real page loads.
        assertEquals(chat, shadowOf((WebView) guest().getView().findViewById(R.id.webViewChat)).getLastLoadedUrl());

        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationViewGuest)).setSelectedItemId(R.id.home_item_guest);
        idle();
        // Back on the home tab, the categories must load again before openCourse taps them.
        waitUntil("the categories", () -> rows(R.id.courseCategoryListGuestRecycler) != null);
        // Category 2, row 0 is Math Grade 5.
        openCourse(2, "Math Grade 5", 0);
        // The detail page's sticky live chat button is a second way into the same chat.
        tap(guest().getView().findViewById(R.id.btnLiveChatSticky));
        waitForGuest(ChatFragment.class);
        assertEquals(chat, shadowOf((WebView) guest().getView().findViewById(R.id.webViewChat)).getLastLoadedUrl());
        activity.onBackPressed();
        idle();
        // Back returns to the detail page, so the chat was put on top of it in the back stack.
        assertTrue(guest() instanceof CourseDetail);
    }
}
