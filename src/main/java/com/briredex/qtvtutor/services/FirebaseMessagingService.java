/*
 * Turns each incoming Firebase message into a system notification that opens MainActivity when
 * tapped. When the message data carries both the student and attendance report keys, their values
 * are attached as extras so MainActivity is directed to that report. Otherwise the intent has no
 * extras.
 */
package com.briredex.qtvtutor.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.activities.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        showNotification(remoteMessage);
    }

    public void showNotification(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Map<String, String> mapPayload = remoteMessage.getData();
        try {
            // The payload keys are the string values of these resources. The extras only get added
            // when both keys are present.
            String studentKey = getString(R.string.studentId);
            String attendanceKey = getString(R.string.attendanceReportId);

            if (remoteMessage.getData().containsKey(studentKey) && remoteMessage.getData().containsKey(attendanceKey)) {
                // Values are passed on under the keys MainActivity reads (String.valueOf of the
                // resource ids, as SplashActivity writes them), with the report as the target.
                intent.putExtra(String.valueOf(R.string.studentId), "" + mapPayload.get(studentKey));
                intent.putExtra(String.valueOf(R.string.attendanceReportId), "" + mapPayload.get(attendanceKey));
                intent.putExtra(String.valueOf(R.string.redirectTo), "attendanceReport");

                Log.d("remoteMsg inside=>", mapPayload.get("attendanceReportId"));
                Log.d("remoteMsg inside=>", mapPayload.get("studentId"));
            } else {
                Log.d("Notification data Empty", "On Notification Recieved!");
            }

        } catch (
                Exception e) {
            // An exception while reading the payload is only printed, so the notification is still
            // posted with whatever extras were set before it.
            e.printStackTrace();
        }

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for the same
        // activity and code, so only the latest message's extras reach MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Title and body come from the message's notification part, not from the data map; a
        // data-only message has no such part and is shown without them.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.default_notification_channel_id))
                .setContentTitle(notification != null ? notification.getTitle() : null)
                .setContentText(notification != null ? notification.getBody() : null)
                .setSmallIcon(R.drawable.logo)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Every message uses notification id 0, so a new one replaces the previous one instead of
        // stacking.
        manager.notify(0, notificationBuilder.build());
    }
}
