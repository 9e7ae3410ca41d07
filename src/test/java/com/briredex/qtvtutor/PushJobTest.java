// Tests of job 17 (push notifications, notification starts, messaging token) through the real screens.
package com.briredex.qtvtutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.briredex.qtvtutor.activities.MainActivity;
import com.briredex.qtvtutor.fragments.BullatinFragment;
import com.briredex.qtvtutor.fragments.DashboardFragment;
import com.briredex.qtvtutor.fragments.HomeFragment;
import com.briredex.qtvtutor.fragments.ProgressReportDetail;
import com.briredex.qtvtutor.services.FirebaseMessagingService;
import com.briredex.qtvtutor.services.dialogs.FeedbackDialog;
import com.briredex.qtvtutor.util.Util;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Job 17, push: the messaging service's notification and where its tap leads, the tray
 * notification's start through SplashActivity, and the messaging token.
 */
public class PushJobTest extends AppTestBase {

    /**
     * A titled report message goes through the whole path. The service posts a notification with
     * the message's title and text, tapping it rebuilds MainActivity from the saved intent, and
     * the dashboard ends on the report whose date matches the report id. A data-only message and a
     * report id the server no longer has then take the same path.
     */
    @Test
    public void aReportMessageOpensThatReport() {
        login("ali.khan", "ali12345");
        receive(message("Progress report", "Your class report is ready", "5001", "302"));
        Notification shown = notification();
        assertEquals("Progress report", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your class report is ready", shown.extras.getString(Notification.EXTRA_TEXT));

        tapNotification(shown);
        // Besides waiting for the date, waitForReport asserts that the bottom navigation moved to
        // the more item.
        ProgressReportDetail report = waitForReport("2025-03-04");
        assertTrue(texts(report.getView()).contains("ENR-5001-12"));

        // a message of data alone is shown too
        receive(message(null, null, "5001", "301"));
        // notification() asserts exactly one notification in the tray, so each new message must
        // replace the one before it; a second, separate notification would fail this call.
        tapNotification(notification());
        waitForReport("2025-03-03");

        // a report that is no longer there: feedback has nothing to open
        receive(message("Progress report", "Your class report is ready", "5001", "399"));
        tapNotification(notification());
        // The empty report is recognised only by its detail layout's background becoming a
        // BitmapDrawable, not by any text on it.
        waitUntil("the empty report", () -> inDashboard() instanceof ProgressReportDetail
                && ((ProgressReportDetail) inDashboard()).getView().findViewById(R.id.reportDetailLayout).getBackground() instanceof BitmapDrawable);
        tap(inDashboard().getView().findViewById(R.id.btnFeedback));
        // Every fragment of the activity is checked, so a FeedbackDialog added anywhere would fail
        // the test.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof FeedbackDialog));
    }

    /**
     * A message with no ids still posts a notification, but its tap must start MainActivity with
     * no extras and leave the dashboard on Home.
     */
    @Test
    public void aMessageWithoutTheIdsOpensTheAppPlainly() {
        login("ali.khan", "ali12345");
        // A report message is posted first so the plain one has to replace it; notification()
        // would fail on two.
        receive(message("Progress report", "Your class report is ready", "5001", "301"));
        receive(message("Holiday notice", "No classes on Friday", null, null));
        Notification shown = notification();
        assertEquals("Holiday notice", shown.extras.getString(Notification.EXTRA_TITLE));
        // getExtras() is null here, not an empty bundle, so no extra at all was put on the tap's
        // intent.
        assertNull(shadowOf(shown.contentIntent).getSavedIntent().getExtras());

        tapNotification(shown);
        // Running the main looper for a second lets any delayed navigation happen before checking
        // that the screen stayed on Home.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen() instanceof DashboardFragment);
        assertTrue(inDashboard() instanceof HomeFragment);
    }

    /**
     * Each Bundle stands for extras the tray would hand to a start. "attendanceReport" with both
     * ids lands on that report, "bulletin" lands on the bulletin tab, and a start with no extras
     * lands on Home, each with its bottom-navigation item selected.
     */
    @Test
    public void aTrayNotificationStartBringsTheDashboardThenTheReportOrTheBulletins() {
        login("ali.khan", "ali12345");
        Bundle tray = new Bundle();
        tray.putString("landingUrl", "attendanceReport");
        tray.putString("studentId", "5001");
        tray.putString("attendanceReportId", "301");
        start(tray);
        // The dashboard must already be the screen right after start, before the report detail
        // opens inside it.
        assertTrue(screen() instanceof DashboardFragment);
        ProgressReportDetail report = waitForReport("2025-03-03");
        assertTrue(texts(report.getView()).contains("Good effort, practise Idgham."));

        Bundle bulletin = new Bundle();
        bulletin.putString("landingUrl", "bulletin");
        start(bulletin);
        waitUntil("the bulletins", () -> inDashboard() instanceof BullatinFragment);
        // The selected navigation item is checked along with the fragment, so the tab bar and the
        // content must agree.
        assertEquals(R.id.bullatin_item, DashboardFragment.binding.bottomNavigationView.getSelectedItemId());

        // the next plain start opens Home again
        start();
        waitUntil("home", () -> inDashboard() instanceof HomeFragment);
        // home_item being selected again shows the earlier bulletin landing did not carry over
        // into this start.
        assertEquals(R.id.home_item, DashboardFragment.binding.bottomNavigationView.getSelectedItemId());
    }

    /**
     * After login the token request is expected to fail and be logged. A token sent by hand is
     * then stored with the session's student id, and an empty token is answered with a refusal
     * toast.
     */
    @Test
    public void theTokenRequestFailsAndIsLoggedAndATokenIsSentToTheServer() {
        login("sara.khan", "sara12345");
        // The tag ends in a space, and the log lookup is by exact tag, so it must stay as written.
        waitUntil("the token answer", () -> !ShadowLog.getLogsForTag("Fetching token failed ").isEmpty());

        Util.sendFCMTokenToServer(activity, "device-token-1");
        waitUntil("the stored token", () -> server.stored("tokens").size() == 1);
        JsonObject token = server.stored("tokens").get(0);
        assertEquals("device-token-1", token.get("Token").getAsString());
        // Student_Id is not an argument of the call; it comes from the logged-in student, 5002 for
        // this login.
        assertEquals("5002", token.get("Student_Id").getAsString());
        assertEquals("Android", token.get("Device_Info").getAsString());

        Util.sendFCMTokenToServer(activity, "");
        waitUntil("the refusal", () -> "Token is required".equals(toast()));
    }

    // ---------------------------------------------------------------- helpers

    /** A message as FCM hands it over: a notification part when titled, and the ids in the data when given. */
    private static RemoteMessage message(String title, String body, String studentId, String reportId) {
        Bundle bundle = new Bundle();
        if (title != null) {
            // "gcm.n.e" set to "1" marks the bundle as having a notification part, so only titled
            // messages carry one; untitled ones are data only.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.notification.title", title);
            bundle.putString("gcm.notification.body", body);
        }
        if (studentId != null) {
            // The report id is put only when a student id is given, so a report id passed alone is
            // dropped.
            bundle.putString("studentId", studentId);
            bundle.putString("attendanceReportId", reportId);
        }
        return new RemoteMessage(bundle);
    }

    private static void receive(RemoteMessage message) {
        // Each call sets up a new service instance and hands it the message directly, without any
        // FCM delivery.
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(message);
    }

    private static Notification notification() {
        // The tray is read through the application's shadow NotificationManager, the same one the
        // service posts to.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Starts what the notification's tap starts. */
    private void tapNotification(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // getSavedIntent returns the intent the PendingIntent was built from, and its target must
        // be MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The activity field is replaced, so every later helper acts on the activity this tap
        // started; setup() drives it through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }


    /**
     * Returns the report detail once its texts include the date, after checking that the more tab
     * is selected too.
     */
    private ProgressReportDetail waitForReport(String date) {
        waitUntil("the report of " + date, () -> inDashboard() instanceof ProgressReportDetail
                && texts(inDashboard().getView()).contains(date));
        assertEquals(R.id.more_item, DashboardFragment.binding.bottomNavigationView.getSelectedItemId());
        return (ProgressReportDetail) inDashboard();
    }
}
