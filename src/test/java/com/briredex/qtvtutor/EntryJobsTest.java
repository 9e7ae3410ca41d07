package com.briredex.qtvtutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.adapter.CountryAdapter;
import com.briredex.qtvtutor.fragments.DashboardFragment;
import com.briredex.qtvtutor.fragments.GuestDashboardFragment;
import com.briredex.qtvtutor.fragments.HomeFragment;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.fragments.SelectCountryFragment;
import com.briredex.qtvtutor.fragments.SelectStudentFragment;
import com.briredex.qtvtutor.services.dialogs.EnrollmentFormBDialog;
import com.briredex.qtvtutor.util.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * GUIDE jobs 1 to 4, run through the real screens against the API stand-in: the start and its
 * three first screens, student login, parent login with the child list and "switch account", and
 * the guest entry through the country list.
 */
public class EntryJobsTest extends AppTestBase {

    // ---- job 1: start

    @Test
    public void startOpensLoginThenGuestDashboardThenDashboardFromWhatIsSaved() {
        // Nothing is saved yet, so the login screen opens. texts() reports an empty EditText as
        // its hint in brackets, which is why the two fields appear as "[User name]" and
        // "[Password]".
        start();
        assertTrue(screen() instanceof LoginFragment);
        assertTrue(texts(screen().getView()).containsAll(List.of("[User name]", "[Password]", "Login", "Guest mode")));
        // a rotation keeps the screen that is there (it is retained) rather than opening another
        Fragment login = screen();
        // The activity field must be read again after recreate, because screen() looks the
        // fragment up through it.
        controller.recreate();
        activity = controller.get();
        idle();
        assertSame(login, screen());

        // a saved token wins over a saved flag
        login("ali.khan", "ali12345");
        // After login() a token is stored, and now a flag is stored as well, so the next start has
        // both to choose from.
        Util.setCountryFlagUrl(activity, server.url() + "files/flags/gb.png");
        start();
        assertTrue(screen() instanceof DashboardFragment);
        waitUntil("home", () -> inDashboard() instanceof HomeFragment);
        assertEquals("Ali Khan", homeText(R.id.txtUserNameValue));

        // commit() writes synchronously, so the start() below already sees that only the flag is
        // left.
        Util.getPref(activity).edit().remove("accessToken").commit();
        start();
        assertTrue(screen() instanceof GuestDashboardFragment);
    }

    @Test
    public void backAtTheRootAsksBeforeLeaving() {
        start();
        // At the root screen, Back shows the exit dialog instead of closing the activity.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.title_exit_message), shadowOf(dialog).getTitle().toString());
        // The negative button only closes the dialog; the positive button at 679 finishes the
        // activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    // ---- job 2: student login

    @Test
    public void studentLoginOpensTheDashboardWithNameAndId() {
        login("ali.khan", "ali12345");
        assertTrue(inDashboard() instanceof HomeFragment);
        assertEquals("Ali Khan", homeText(R.id.txtUserNameValue));
        assertEquals("5001", homeText(R.id.txtStudentIdValue));
        assertNotNull(Util.getUserToken(activity));
        // The country code is stored at login. It is 2 for this student and 1 for the second
        // student below.
        assertEquals(2, (int) Util.getCountryCode(activity));
        // The toolbar shows the name's initials: "Ali Khan" gives "AK".
        assertTrue(texts(DashboardFragment.binding.toolbar.getRoot()).contains("AK"));
        // "switch account" is a parent's only
        tap(DashboardFragment.binding.toolbar.toolBarProfileIcon.getRoot());
        assertNotNull(popup());
        assertFalse(popupRows().contains(activity.getString(R.string.ui_switch_account)));

        // Without this, login() would start straight on the saved dashboard and never reach the
        // login fields.
        Util.clearUser(activity);
        login("omar.farooq", "omar12345");
        assertEquals("Omar Farooq", homeText(R.id.txtUserNameValue));
        assertEquals("5003", homeText(R.id.txtStudentIdValue));
        assertEquals(1, (int) Util.getCountryCode(activity));
        assertTrue(texts(DashboardFragment.binding.toolbar.getRoot()).contains("OF"));

        // a stored name that ends in a space
        Util.getPref(activity).edit().putString("studentName", "Omar ").commit();
        // With "Omar " the trailing space gives no second word, so only "O" is shown.
        start();
        assertTrue(texts(DashboardFragment.binding.toolbar.getRoot()).contains("O"));
    }

    @Test
    public void loginChecksTheFieldsBeforeAsking() {
        start();
        // Each case is user name, password and the expected toast. The third is rejected because
        // of the space, and no request is made.
        String[][] cases = {
                {"", "ali12345", "Please enter user name"},
                {"ali.khan", "", "Please enter password"},
                {"ali khan", "ali12345", "Please enter valid user name"},
        };
        for (String[] c : cases) {
            type(activity.findViewById(R.id.loginUserName), c[0]);
            type(activity.findViewById(R.id.loginUserPass), c[1]);
            tap(activity.findViewById(R.id.btn_login));
            // Each toast is checked right after the tap, with no wait, because validation happens
            // before any request.
            assertEquals(c[2], toast());
            assertTrue(screen() instanceof LoginFragment);
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        start();
        // Both a user name and an e-mail address are tried, and each must get the server's message
        // back.
        for (String user : new String[]{"ali.khan", "imran.khan@example.com"}) {
            // Without this reset, the previous pass's toast would satisfy the wait below at once.
            ShadowToast.reset();
            type(activity.findViewById(R.id.loginUserName), user);
            type(activity.findViewById(R.id.loginUserPass), "wrong123");
            tap(activity.findViewById(R.id.btn_login));
            waitUntil("a toast", () -> toast() != null);
            assertEquals("Invalid username or password", toast());
            assertTrue(screen() instanceof LoginFragment);
            // A failed login must not leave a token stored.
            assertNull(Util.getUserToken(activity));
        }
    }

    // ---- job 3: parent login

    @Test
    public void parentLoginListsTheChildrenAndSwitchAccountComesBackToThem() {
        // granted before, so home opens twice without a permission dialog left unanswered
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        type(activity.findViewById(R.id.loginUserName), "imran.khan@example.com");
        type(activity.findViewById(R.id.loginUserPass), "parent12345");
        tap(activity.findViewById(R.id.btn_login));
        // The login answer arrives through the looper, so the test waits for the child list.
        waitForScreen(SelectStudentFragment.class);
        // Each row reads as initials then name, because rows() joins the row's texts with a space.
        assertEquals(List.of("AK Ali Khan", "SK Sara Khan"), rows(R.id.selectStudentRecyclerView));

        chooseStudent("SK Sara Khan");
        assertEquals("Sara Khan", homeText(R.id.txtUserNameValue));
        assertEquals("5002", homeText(R.id.txtStudentIdValue));
        assertTrue(Util.isParentLogin(activity));
        // This count is compared at 777, so going through switch account and back to home must
        // leave no extra lifecycle observers.
        int observers = activityObservers();

        tap(DashboardFragment.binding.toolbar.toolBarProfileIcon.getRoot());
        tapPopupItem(activity.getString(R.string.ui_switch_account));
        waitForScreen(SelectStudentFragment.class);
        assertEquals(List.of("AK Ali Khan", "SK Sara Khan"), rows(R.id.selectStudentRecyclerView));
        // enrolling another child asks for that child's birth date
        tap(screen().getView().findViewById(R.id.enrollStudentStickeyLayout));
        // The enrolment sheet is a fragment of its own, so it is looked up in the fragment manager
        // and not under the current screen.
        EnrollmentFormBDialog sheet = find(EnrollmentFormBDialog.class);
        assertTrue(sheet.getView().findViewById(R.id.txtEnrollFormDob).isShown());
        // The sheet is closed first so the student list is tappable again.
        tap(sheet.getView().findViewById(R.id.BtnClose));

        chooseStudent("AK Ali Khan");
        assertEquals("Ali Khan", homeText(R.id.txtUserNameValue));
        assertEquals("5001", homeText(R.id.txtStudentIdValue));
        assertEquals(observers, activityObservers());
    }

    // ---- job 4: guest entry

    @Test
    public void guestPicksACountryAndChangesItFromTheFlag() {
        start();
        tap(activity.findViewById(R.id.btn_guest_mode));
        waitUntil("the countries", () -> rows(R.id.selectCountryRecyclerview).size() == 4);

        // The search matches without regard to case: "united" keeps "United States" and "United
        // Kingdom".
        type(activity.findViewById(R.id.edtSearchCountry), "united");
        assertEquals(List.of("United States", "United Kingdom"), rows(R.id.selectCountryRecyclerview));
        type(activity.findViewById(R.id.edtSearchCountry), "xyz");
        // When nothing matches, the list holds one placeholder row.
        assertEquals(List.of("No Country Found"), rows(R.id.selectCountryRecyclerview));
        type(activity.findViewById(R.id.edtSearchCountry), "");
        assertEquals(4, rows(R.id.selectCountryRecyclerview).size());

        tap(activity.findViewById(R.id.selectCountryContinue));
        assertEquals("Please Select Country", toast());
        assertTrue(screen() instanceof SelectCountryFragment);
        // back in the app after a pick: the list is reloaded and, like the stored flag, the pick is gone
        tapRow(R.id.selectCountryRecyclerview, "Canada", R.id.countryLayout);
        // Resuming reloads the list, and the reload sets the static selectedPosition back to -1,
        // which the wait checks for.
        controller.pause().resume();
        waitUntil("the reloaded list", () -> CountryAdapter.selectedPosition == -1);

        int observers = activityObservers();
        chooseCountry("United Kingdom");
        assertTrue(screen() instanceof GuestDashboardFragment);
        assertEquals(server.url() + "files/flags/gb.png", Util.getCountryFlag(activity));
        assertEquals(2, (int) Util.getCountryCode(activity));

        tap(GuestDashboardFragment.binding.toolbar.imgFlag);
        assertTrue(screen() instanceof SelectCountryFragment);
        assertNull(Util.getCountryFlag(activity));
        waitUntil("the countries", () -> rows(R.id.selectCountryRecyclerview).size() == 4);
        // the last list left nothing behind
        assertEquals(observers, activityObservers());
        chooseCountry("Canada");
        assertEquals(server.url() + "files/flags/ca.png", Util.getCountryFlag(activity));
        assertEquals(3, (int) Util.getCountryCode(activity));

        // the login link, and guest mode again going straight to the saved country
        tap(GuestDashboardFragment.binding.toolbar.txtGuestModeToolbar);
        assertTrue(screen() instanceof LoginFragment);
        // With a country already saved, guest mode skips the list and opens the guest dashboard
        // without any wait.
        tap(activity.findViewById(R.id.btn_guest_mode));
        assertTrue(screen() instanceof GuestDashboardFragment);
    }

    // ---- helpers

    private String homeText(int id) {
        // The field is read from the fragment inside the dashboard's own container, not from the
        // activity's top-level screen.
        return ((TextView) inDashboard().getView().findViewById(id)).getText().toString();
    }

    /** The texts of each row of a list on screen (laid out here, as nothing draws in the host). */
    private List<String> rows(int listId) {
        // Laying the list out on a tall area binds every row, so findViewHolderForAdapterPosition
        // returns a holder for each position instead of null.
        RecyclerView recycler = laidOut(activity.findViewById(listId));
        List<String> out = new ArrayList<>();
        // A list with no adapter yet gives an empty list, so the waits above just keep polling.
        for (int i = 0; recycler.getAdapter() != null && i < recycler.getAdapter().getItemCount(); i++) {
            out.add(String.join(" ", texts(recycler.findViewHolderForAdapterPosition(i).itemView)));
        }
        return out;
    }

    private void tapRow(int listId, String row, int viewId) {
        // The row text must be on screen. For a missing row indexOf gives -1, which has no view
        // holder.
        int position = rows(listId).indexOf(row);
        RecyclerView recycler = activity.findViewById(listId);
        // This taps the child view viewId inside the row, not the row view itself.
        tap(recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId));
    }

    private void chooseCountry(String name) {
        tapRow(R.id.selectCountryRecyclerview, name, R.id.countryLayout);
        tap(activity.findViewById(R.id.selectCountryContinue));
    }

    private void chooseStudent(String row) {
        tapRow(R.id.selectStudentRecyclerView, row, R.id.selectStudentCard);
        // The outer dashboard appears first, so the test also waits until home is inside it.
        waitUntil("home", () -> screen() instanceof DashboardFragment && inDashboard() instanceof HomeFragment);
    }

    /** The list of the popup menu now shown (a window of its own), or null. */
    private static ListView popup() {
        // Only a root that is shown counts, so a popup that has been closed is not returned.
        for (View root : windowRoots()) {
            ListView list = find(root, ListView.class);
            if (list != null && root.isShown()) {
                return list;
            }
        }
        return null;
    }

    private static List<String> popupRows() {
        ListView list = popup();
        return list == null ? new ArrayList<>() : texts(list);
    }

    private static void tapPopupItem(String title) {
        ListView list = popup();
        // This assumes each menu row shows exactly one text, so that a text's index is also its
        // child and adapter position.
        int row = popupRows().indexOf(title);
        assertTrue("no popup row " + title, row >= 0);
        // performItemClick runs the menu's item listener just as a tap on that row would.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        idle();
    }

    private static List<View> windowRoots() {
        try {
            // WindowManagerGlobal is hidden API, reached by reflection, and lists the root view of
            // every window, including the popup's.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            String[] names = (String[]) global.getMethod("getViewRootNames").invoke(instance);
            Method rootView = global.getMethod("getRootView", String.class);
            List<View> out = new ArrayList<>();
            for (String name : names) {
                out.add((View) rootView.invoke(instance, name));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The search is depth-first in child order and returns the first view of that type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
