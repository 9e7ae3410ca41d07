/*
 * Picks the first screen on a fresh start and asks for confirmation before Back closes the
 * activity. onCreate checks stored state in order. A user token leads to the dashboard, which
 * notification extras from SplashActivity can redirect to a progress report or to bulletins.
 * Without a token, a saved country flag leads to the guest dashboard, and otherwise login shows.
 * On recreation it adds nothing. The pause flag, kept by onPause and onResume, is passed with each
 * fragment add.
 */
package com.briredex.qtvtutor.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.fragments.DashboardFragment;
import com.briredex.qtvtutor.fragments.GuestDashboardFragment;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.fragments.ProgressReportDetail;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;

public class MainActivity extends AppCompatActivity {
    /**
     * Static fields, so one copy is shared by every instance and survives activity recreation
     * until the process ends.
     */
    public static String accessToken = "";
    public static Integer countryCode = 0;
    public static String countryFlagUri = "";

    /**
     * True between onPause and onResume, and passed to each addFragmentToActivity call.
     */
    private boolean pause;
    public static String companySupportTerms = "";
    private static final int REQUEST_AUDIO_PERMISSION_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        final Bundle extra = getIntent().getExtras();
        if (null == savedInstanceState) {
            System.out.println("Null Instance");
        } else {
            System.out.println("Not Null Instance");
            // Recreated: the fragment manager brings back the screens that were showing.
            return;
        }
        // Order matters: a stored token wins over a stored country flag.
        if (Util.getUserToken(MainActivity.this) != null) {

            if (extra != null) {
                // SplashActivity puts these extras in under String.valueOf of the same resource
                // ids, so the keys match only because both sides use that form.
                if (extra.getString(String.valueOf(R.string.redirectTo)).equals("attendanceReport")) {
                    DashboardFragment.isFromNotification = true;
                    // Both ids arrive as strings and are parsed here, so a non-numeric value
                    // throws NumberFormatException.
                    final Integer studnetId = Integer.parseInt(extra.getString(String.valueOf(R.string.studentId)));
                    final Integer attendanceId = Integer.parseInt(extra.getString(String.valueOf(R.string.attendanceReportId)));
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            new DashboardFragment(), pause);
                    // Runs 400 ms later on the main thread, once the dashboard added just above is
                    // in place, and puts the report detail for these ids into
                    // dashboard_fragment_container.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), ProgressReportDetail.newInstance(attendanceId, studnetId),
                                    R.id.dashboard_fragment_container, true, "");
                        }
                    }, 400);
                } else if (extra.getString(String.valueOf(R.string.redirectTo)).equals("bulletin")) {
                    // A redirectTo value other than the two handled here adds no fragment at all.
                    DashboardFragment.isForBulletin = true;
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            new DashboardFragment(), pause);
                }
            } else {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        new DashboardFragment(), pause);
            }
        } else if (Util.getCountryFlag(this) != null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    new GuestDashboardFragment(), pause);
        } else {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    new LoginFragment(), pause);

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        pause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pause = false;
    }

    @Override
    public void onBackPressed() {


        // At the root of the back stack, Back would close the activity, so a YES/NO dialog asks
        // first and NO just dismisses it. With entries on the stack, Back pops normally.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_exit_message)
                    .setMessage(R.string.message_exit)
                    .setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // MainActivity.super reaches the activity's parent handler and
                                    // skips this override, so the dialog is not shown again. A
                                    // plain super here would refer to the listener's own
                                    // superclass.
                                    MainActivity.super.onBackPressed();
                                }
                            }).setNegativeButton("NO", null).show();
        } else super.onBackPressed();

    }

}
