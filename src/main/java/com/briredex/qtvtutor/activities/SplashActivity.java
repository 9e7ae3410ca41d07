/*
 * Shows the splash layout full-screen, in an orientation chosen by a resource, and after a fixed
 * delay starts MainActivity and finishes. Notification extras keyed landingUrl, studentId and
 * attendanceReportId are copied into the new intent under the keys MainActivity reads. onDestroy
 * cancels the pending start.
 */
package com.briredex.qtvtutor.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.briredex.qtvtutor.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before MainActivity is started.
     */
    private static int SPLASH_TIME_OUT = 2000;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // portrait_only is a boolean resource, so its value can differ by device configuration.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//it's portrait mode
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// it's landscape mode
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        handler.postDelayed(new Runnable() {

            public void run() {
                final Bundle bundle = getIntent().getExtras();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                // Only attendanceReport with both ids, or bulletin, is forwarded. Anything else
                // starts MainActivity with no extras, which shows its default screen.
                if (bundle != null && bundle.containsKey("landingUrl")) {
                    if (bundle.getString("landingUrl").equals("attendanceReport") && bundle.containsKey("studentId") && bundle.containsKey("attendanceReportId")) {
                        // Prepending "" stores each value as a string, which MainActivity then
                        // parses back with parseInt.
                        intent.putExtra(String.valueOf(R.string.studentId), "" + bundle.getString("studentId"));
                        intent.putExtra(String.valueOf(R.string.attendanceReportId), "" + bundle.getString("attendanceReportId"));
                        intent.putExtra(String.valueOf(R.string.redirectTo), "" + bundle.getString("landingUrl"));
                    } else if (bundle.getString("landingUrl").equals("bulletin")) {
                        intent.putExtra(String.valueOf(R.string.redirectTo), "" + bundle.getString("landingUrl"));
                    }
                }
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                // Finishing removes the splash, so Back from MainActivity does not return here.
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    @Override
    protected void onDestroy() {
        // Leaving during the wait (Back) cancels the pending start of MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
