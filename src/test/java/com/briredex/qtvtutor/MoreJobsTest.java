// Tests of jobs 13 to 16 (downloads, progress reports, invoices, profile and logout) through the real screens.
package com.briredex.qtvtutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.fragments.ClassRecordingFragment;
import com.briredex.qtvtutor.fragments.DownloadFragment;
import com.briredex.qtvtutor.fragments.EbooksFragment;
import com.briredex.qtvtutor.fragments.InvoiceFragment;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.fragments.MoreOptionsFragment;
import com.briredex.qtvtutor.fragments.ProfileFragment;
import com.briredex.qtvtutor.fragments.ProgressListFragment;
import com.briredex.qtvtutor.fragments.ProgressReportDetail;
import com.briredex.qtvtutor.services.dialogs.FeedbackDialog;
import com.briredex.qtvtutor.services.dialogs.InvoiceDialog;
import com.briredex.qtvtutor.util.Util;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 13 to 16 from the start, as a logged-in student: the downloads tab, progress reports with
 * their feedback chat, invoices, and the profile with logout.
 */
public class MoreJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- 13. Downloads tab

    @Test
    public void downloadsTabListsRecordingsAndBooksAndDownloadsABook() {
        // Logs in through the base class as a student with recordings and books.
        login("ali.khan", "ali12345");
        tap(activity.findViewById(R.id.download_item));
        // The cast fails if the downloads tab did not open.
        DownloadFragment downloads = (DownloadFragment) inDashboard();
        // The media pages are child fragments of the downloads screen, found by type.
        ClassRecordingFragment recordings = page(downloads, ClassRecordingFragment.class);
        waitUntil("the recordings", () -> texts(recordings.getView()).contains("Arabic - Lesson 3"));
        // Each recording row gives its title, duration and button, in list order.
        assertEquals(Arrays.asList("Tajweed - Lesson 1", "29:45", "Download", "Arabic - Lesson 3", "31:10", "Download"),
                texts(recordings.getView()));

        // A recording's button opens the recording's URL (it streams; nothing is downloaded).
        tap(row(recordings.getView(), R.id.classRecordingRecyclerView, 1).findViewById(R.id.btnDownloadRecording));
        // A recording opens with ACTION_VIEW on its URL; no DownloadManager request is made for
        // it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(server.url() + "files/recordings/arabic-lesson-3.mp4", opened.getDataString());

        // Tab 1 holds the books.
        downloads.getView().<TabLayout>findViewById(R.id.tab_layout_media).getTabAt(1).select();
        // Lets the tab's page attach before page() looks for it.
        idle();
        EbooksFragment books = page(downloads, EbooksFragment.class);
        waitUntil("the books", () -> texts(books.getView()).contains("Arabic Reader 1.pdf"));
        assertEquals(Arrays.asList("Tajweed Rules.pdf", "Download", "Arabic Reader 1.pdf", "Download"), texts(books.getView()));

        // Granted so the download goes ahead; the next test covers the denial.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 1 is "Arabic Reader 1.pdf".
        tap(row(books.getView(), R.id.ebooksRecyclerView, 1).findViewById(R.id.btnDownload));
        ShadowDownloadManager downloadManager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request reached the DownloadManager.
        assertEquals(1, downloadManager.getRequestCount());
        // The enqueue call's id is not visible to the test, so it is read back from the manager.
        long id = lastDownload();
        DownloadManager.Request request = downloadManager.getRequest(id);
        // The request carries the book's server URL and its name as title.
        assertEquals(server.url() + "files/books/arabic-reader-1.pdf", shadowOf(request).getUri().toString());
        assertEquals("Arabic Reader 1.pdf", shadowOf(request).getTitle().toString());

        // The completion broadcast: a successful download reports nothing and reloads the list.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The adapter is kept so the reload can be seen as a new adapter instance.
        RecyclerView.Adapter<?> before = list(books.getView(), R.id.ebooksRecyclerView).getAdapter();
        complete(id);
        // Polls until the list holds a different adapter, i.e. the books were fetched again.
        waitUntil("the reloaded books", () -> list(books.getView(), R.id.ebooksRecyclerView).getAdapter() != before);
        // Success shows no toast; no toast was shown before this in the test either.
        assertNull(toast());
        // The reloaded list still has both books.
        assertEquals(2, list(books.getView(), R.id.ebooksRecyclerView).getAdapter().getItemCount());
    }

    @Test
    public void bookDownloadNeedsThePermissionAndAFailedDownloadIsReported() {
        // This student's first book is the grammar worksheet.
        login("sara.khan", "sara12345");
        tap(activity.findViewById(R.id.download_item));
        DownloadFragment downloads = (DownloadFragment) inDashboard();
        EbooksFragment books = page(downloads, EbooksFragment.class);
        waitUntil("the books", () -> texts(books.getView()).contains("Grammar Worksheet.pdf"));
        ShadowDownloadManager downloadManager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));

        // Denied first, so the tap below must refuse with a toast and enqueue nothing.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View button = row(books.getView(), R.id.ebooksRecyclerView, 0).findViewById(R.id.btnDownload);
        tap(button);
        assertEquals("You cannot download the book, please accept the permissions", toast());
        assertEquals(0, downloadManager.getRequestCount());

        // The same button is tapped again, which works because the list was not rebuilt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(button);
        DownloadManager.Request request = downloadManager.getRequest(lastDownload());
        assertEquals(server.url() + "files/books/grammar-worksheet.pdf", shadowOf(request).getUri().toString());
        // A failed status makes the completion broadcast report the failure in a toast.
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        complete(lastDownload());
        // No wait is needed, since complete() idles the main looper after the broadcast.
        assertEquals("Book Downloading Failed", toast());
    }

    // ---------------------------------------------------------------- 14. Progress reports

    @Test
    public void progressReportShowsItsDetailsAndChartAndTakesFeedback() {
        login("ali.khan", "ali12345");
        // Counted right after login, before any More screen opens.
        int observers = activityObservers();
        // Option 0 of the More tab is the progress report list.
        ProgressListFragment list = (ProgressListFragment) more(0);
        waitUntil("the reports", () -> texts(list.getView()).contains("2025-03-04"));
        // Each report row shows a header, its date and a view button.
        assertEquals(Arrays.asList("Class Report For", "2025-03-03", "View report", "Class Report For", "2025-03-04", "View report"), texts(list.getView()));

        // Row 1 is the report dated 2025-03-04.
        tap(row(list.getView(), R.id.progressListRecyclerView, 1).findViewById(R.id.btnViewReport));
        ProgressReportDetail detail = (ProgressReportDetail) inDashboard();
        waitUntil("the report", () -> texts(detail.getView()).contains("2025-03-04"));
        List<String> shown = texts(detail.getView());
        // Every expected value must appear somewhere in the detail page's texts; the message names
        // the missing one.
        for (String text : new String[]{"2025-03-04", "5001", "ENR-5001-12", "Present", "4.4", "Reads fluently.",
                "Thank you!", "Greetings and introductions", "None"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        BarChart chart = detail.getView().findViewById(R.id.progressDetailBarChart);
        // Progress, concentration, assignment, efforts and punctuality, labelled Q1 to Q5.
        List<String> bars = new ArrayList<>();
        // The chart has one data set; each entry is one bar.
        for (BarEntry entry : chart.getData().getDataSetByIndex(0).getValues()) {
            // The x axis formatter turns an entry's x into its label; the cast drops any fraction
            // of the y value.
            bars.add(chart.getXAxis().getValueFormatter().getFormattedValue(entry.getX()) + "=" + (int) entry.getY());
        }
        assertEquals(Arrays.asList("Q1=5", "Q2=4", "Q3=5", "Q4=4", "Q5=4"), bars);

        // The feedback button opens the sheet with the report's message thread.
        tap(detail.getView().findViewById(R.id.btnFeedback));
        FeedbackDialog feedback = find(FeedbackDialog.class);
        waitUntil("the messages", () -> texts(feedback.getView()).contains("Report reviewed by the academy."));

        // Sending with an empty field stores nothing.
        tap(feedback.getView().findViewById(R.id.btnSendFeedback));
        idle();
        assertEquals(0, server.stored("messages").size());

        type(feedback.getView().findViewById(R.id.edtFeedback), "Thanks, we will practise greetings.");
        tap(feedback.getView().findViewById(R.id.btnSendFeedback));
        // The sent message is added to the thread shown in the sheet.
        waitUntil("the sent message", () -> messages(feedback).contains("Thanks, we will practise greetings."));
        List<JsonObject> stored = server.stored("messages");
        assertEquals(1, stored.size());
        // The message is recorded against the report's attendance id.
        assertEquals(302, stored.get(0).get("attendanceId").getAsInt());
        assertEquals("Thanks, we will practise greetings.", stored.get(0).get("message").getAsString());
        assertTrue(messages(feedback).contains("Report reviewed by the academy."));
        // The field is cleared after a successful send, and the earlier message is still listed.
        assertEquals("", ((EditText) feedback.getView().findViewById(R.id.edtFeedback)).getText().toString());
        // the sheet, the report and the list leave no observer behind
        tap(feedback.getView().findViewById(R.id.btnCloseFeedback));
        // Leaving for the home tab must drop the observers added since login.
        tap(activity.findViewById(R.id.home_item));
        assertEquals(observers, activityObservers());
    }

    @Test
    public void reportWithoutPresenceHomeworkOrMessages() {
        // This student's report has no presence, homework or messages.
        login("omar.farooq", "omar12345");
        ProgressListFragment list = (ProgressListFragment) more(0);
        waitUntil("the report", () -> texts(list.getView()).contains("2025-02-10"));
        tap(row(list.getView(), R.id.progressListRecyclerView, 0).findViewById(R.id.btnViewReport));
        ProgressReportDetail detail = (ProgressReportDetail) inDashboard();
        waitUntil("the report", () -> texts(detail.getView()).contains("2025-02-10"));
        List<String> shown = texts(detail.getView());
        // The absent report shows 0.0 and its note.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("5003", "Absent", "0.0", "Trial class on leave.")));
        // Three fields with no content show "None".
        assertEquals(3, shown.stream().filter("None"::equals).count());

        tap(detail.getView().findViewById(R.id.btnFeedback));
        FeedbackDialog feedback = find(FeedbackDialog.class);
        // A thread with no messages shows a placeholder.
        waitUntil("the empty thread", () -> texts(feedback.getView()).contains("No Messages Available"));
    }

    // ---------------------------------------------------------------- 15. Invoices

    @Test
    public void invoicesFilterByStatusAndOpenInTheDialog() {
        login("ali.khan", "ali12345");
        // Option 1 of the More tab is the invoice list.
        InvoiceFragment invoices = (InvoiceFragment) more(1);
        waitUntil("the invoices", () -> invoiceNumbers(invoices).size() == 3);
        // All three invoices show under the default filter, in order.
        assertEquals(Arrays.asList("INV-2025-0101", "INV-2025-0102", "INV-2025-0103"), invoiceNumbers(invoices));
        // a pull to refresh keeps what is shown until the new list is there
        invoices.onRefresh();
        // performClick, unlike tap, does not idle, so the check below sees the list before the
        // refresh answers; it must still show three.
        invoices.getView().findViewById(R.id.btnAllInvoice).performClick();
        assertEquals(3, invoiceNumbers(invoices).size());
        // Now the refresh may land.
        idle();

        tap(invoices.getView().findViewById(R.id.btnPaidInvoice));
        // The paid filter keeps the first two.
        assertEquals(Arrays.asList("INV-2025-0101", "INV-2025-0102"), invoiceNumbers(invoices));
        tap(invoices.getView().findViewById(R.id.btnUnPaidInvoice));
        assertEquals(Arrays.asList("INV-2025-0103"), invoiceNumbers(invoices));
        // The unpaid row shows its status, total and currency symbol.
        assertTrue(texts(invoices.getView()).containsAll(Arrays.asList("unpaid", "Total: 152.00", "£")));

        // In the unpaid filter, row 0 is INV-2025-0103; its pay button opens the dialog on that
        // invoice's page.
        tap(row(invoices.getView(), R.id.invoiceRecyclerView, 0).findViewById(R.id.btnPayNowUnpaid));
        InvoiceDialog dialog = find(InvoiceDialog.class);
        WebView page = dialog.getView().findViewById(R.id.webViewLInvoiceDialog);
        assertEquals(server.url() + "files/invoices/INV-2025-0103.html", shadowOf(page).getLastLoadedUrl());

        // The back arrow closes the dialog before the next filter tap.
        tap(dialog.getView().findViewById(R.id.backArrowLaunchClass));
        tap(invoices.getView().findViewById(R.id.btnAllInvoice));
        // In the all filter, row 1 is INV-2025-0102, whose view button loads its own page.
        tap(row(invoices.getView(), R.id.invoiceRecyclerView, 1).findViewById(R.id.btnViewInvoicePaid));
        assertEquals(server.url() + "files/invoices/INV-2025-0102.html",
                shadowOf((WebView) find(InvoiceDialog.class).getView().findViewById(R.id.webViewLInvoiceDialog)).getLastLoadedUrl());
    }

    @Test
    public void aFilterWithNoInvoicesShowsThePlaceholder() {
        login("omar.farooq", "omar12345");
        InvoiceFragment invoices = (InvoiceFragment) more(1);
        waitUntil("the invoices", () -> invoiceNumbers(invoices).size() == 2);
        // This student's invoices show a different currency symbol.
        assertTrue(texts(invoices.getView()).contains("$"));
        // the second has no status and no link
        tap(row(invoices.getView(), R.id.invoiceRecyclerView, 1).findViewById(R.id.btnViewInvoicePaid));
        // An invoice with no link shows a toast instead of a dialog.
        assertEquals("Sorry, Link is not available", toast());
        tap(invoices.getView().findViewById(R.id.btnPaidInvoice));
        // A filter with no match shows the placeholder.
        assertTrue(texts(invoices.getView()).contains("No Invoices Available"));
    }

    // ---------------------------------------------------------------- 16. Profile and logout

    @Test
    public void profileShowsTheStudentAndLogoutEndsTheToken() throws Exception {
        login("sara.khan", "sara12345");
        // Option 2 of the More tab is the profile.
        ProfileFragment profile = (ProfileFragment) more(2);
        // The profile shows initials, name, student id, the logout button and the version text, in
        // that order.
        assertEquals(Arrays.asList("SK", "Sara Khan", "5002", "Logout", "Version 1.4"), texts(profile.getView()));
        // Kept so it can be checked against the server after logout.
        String token = Util.getUserToken(activity);

        tap(profile.getView().findViewById(R.id.btnLogout));
        waitForScreen(LoginFragment.class);
        // The server recorded one logout carrying the saved token.
        assertEquals(1, server.stored("logouts").size());
        assertEquals(token, server.stored("logouts").get(0).get("token").getAsString());
        // The server now refuses the old token with 401.
        assertEquals(401, booksStatus(5002, token));
        // Logout also clears the saved user: no token and an empty student id.
        assertNull(Util.getUserToken(activity));
        assertEquals("", Util.getUserStudentId(activity));
    }

    @Test
    public void aRefusedLogoutKeepsTheSavedUser() {
        login("ali.khan", "ali12345");
        ProfileFragment profile = (ProfileFragment) more(2);
        assertTrue(texts(profile.getView()).containsAll(Arrays.asList("AK", "Ali Khan", "5001")));
        String token = Util.getUserToken(activity);
        // The token is still saved on the device but unknown to the server.
        server.reset(); // the server forgets the session, so it refuses the token

        tap(profile.getView().findViewById(R.id.btnLogout));
        // The refusal is shown as a toast.
        waitUntil("the refusal", () -> "Invalid token".equals(toast()));
        assertEquals(0, server.stored("logouts").size());
        // No logout is recorded and the saved token stays unchanged.
        assertEquals(token, Util.getUserToken(activity));
    }

    // ---------------------------------------------------------------- helpers


    /** Taps the More tab, then its option at the position, and returns the screen it opens. */
    private Fragment more(int position) {
        tap(activity.findViewById(R.id.more_item));
        // The cast fails unless the More tab opened its options list.
        MoreOptionsFragment options = (MoreOptionsFragment) inDashboard();
        // Rows are tapped whole; the screen they open is read from the dashboard.
        tap(row(options.getView(), R.id.moreOptionsRecyclerView, position));
        return inDashboard();
    }

    private static <T extends Fragment> T page(DownloadFragment downloads, Class<T> type) {
        // The pages live in the downloads screen's child fragment manager, not in the activity's.
        for (Fragment f : downloads.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test when no page of that type is attached, as when its tab has not been
        // selected and idled.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static RecyclerView list(View root, int id) {
        // Laid out so view holders exist for row().
        return laidOut(root.findViewById(id));
    }

    private static View row(View root, int id, int position) {
        // A null holder here, for a row not bound, fails with a NullPointerException.
        return list(root, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> invoiceNumbers(InvoiceFragment invoices) {
        List<String> out = new ArrayList<>();
        for (String text : texts(list(invoices.getView(), R.id.invoiceRecyclerView))) {
            // Only invoice numbers are kept; amounts, statuses and button texts are dropped.
            if (text.startsWith("INV-")) {
                out.add(text);
            }
        }
        return out;
    }

    private static List<String> messages(FeedbackDialog feedback) {
        // The texts of the thread's rows only.
        return texts(list(feedback.getView(), R.id.chatRecyclerView));
    }

    /** The id of the download enqueued last. */
    private long lastDownload() {
        Cursor cursor = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE))
                .query(new DownloadManager.Query());
        long id = -1;
        while (cursor.moveToNext()) {
            // The last row's id wins, so this relies on rows coming back in enqueue order; -1
            // stays when there is none.
            id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        cursor.close();
        return id;
    }

    /** What the system sends when the download with this id ends. */
    private void complete(long id) {
        // The extra carries the download's id, as the system's completion broadcast would.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Lets the receiver run before the caller asserts.
        idle();
    }

    /** The status the server answers for a student's books with this bearer token. */
    private int booksStatus(int studentId, String token) throws Exception {
        // A direct request to the books endpoint, outside the app, to see whether the token is
        // still accepted.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/v1/students/" + studentId + "/books").openConnection();
        // The client headers the API expects, alongside the bearer token.
        c.setRequestProperty("x-cli-key", "YOUR_APPLICATION_KEY");
        c.setRequestProperty("x-cli-id", "2");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try {
            // getResponseCode sends the request and returns the status line's code.
            return c.getResponseCode();
        } finally {
            // Disconnects even when reading the status throws.
            c.disconnect();
        }
    }
}
