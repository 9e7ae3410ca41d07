package com.briredex.qtvtutor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import org.robolectric.RuntimeEnvironment;

import com.briredex.qtvtutor.activities.MainActivity;
import com.briredex.qtvtutor.activities.SplashActivity;
import com.briredex.qtvtutor.apistub.ApiStubServer;
import com.briredex.qtvtutor.fragments.DashboardFragment;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as its host would: the API stand-in in-process, Firebase's init (which the system
 * does on a device), SplashActivity launched and its 2 s let run out, then the MainActivity it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiStubServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startHost() throws Exception {
        server = ApiStubServer.shared();
        server.reset();
        Context context = RuntimeEnvironment.getApplication();
        resetStatics(context);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
    }

    /** Lets answers still on their way land in the test that asked for them. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(40);
            idle();
        }
    }

    /** The process-wide state a new process would start without. */
    private static void resetStatics(Context context) throws Exception {
        // this test's store, not null: an answer of the last test arriving late would otherwise
        // cache that test's store again
        setStatic("com.briredex.qtvtutor.util.Util", "pref",
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE));
        setStatic("com.briredex.qtvtutor.data.remote.RemoteDataSource", "INSTANCE", null);
        setStatic("com.briredex.qtvtutor.adapter.CountryAdapter", "selectedPosition", -1);
        setStatic("com.briredex.qtvtutor.fragments.DashboardFragment", "isFromNotification", false);
        setStatic("com.briredex.qtvtutor.fragments.DashboardFragment", "isForBulletin", false);
        setStatic("com.briredex.qtvtutor.fragments.SelectCountryFragment", "noCountryExist", false);
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected MainActivity start() {
        return start(null);
    }

    /** Launches SplashActivity (with a notification's extras, if any) and then what it starts. */
    protected MainActivity start(Bundle extras) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (extras != null) {
            launch.putExtras(extras);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Observers tied to the activity's lifecycle: a screen that has closed leaves none behind. */
    protected int activityObservers() {
        return ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
    }

    /** Starts the app and logs in through the login screen; waits for the dashboard. */
    protected MainActivity login(String user, String password) {
        start();
        type(activity.findViewById(R.id.loginUserName), user);
        type(activity.findViewById(R.id.loginUserPass), password);
        tap(activity.findViewById(R.id.btn_login));
        waitUntil("the dashboard", () -> screen() instanceof DashboardFragment);
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (network answers arrive on it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case);
    }

    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(screen()));
        return type.cast(screen());
    }

    /** The screen or sheet of that type in the activity's fragment manager. */
    protected <T extends Fragment> T find(Class<T> type) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("not shown: " + type.getSimpleName());
    }

    protected Fragment inDashboard() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_fragment_container);
    }

    /** The texts that a view tree shows: TextViews, and hints of empty EditTexts. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (text.isEmpty() && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (!text.trim().isEmpty()) {
                out.add(text.trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lays the view out on a tall screen, so that every list row is there (nothing draws in the host). */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    /** The message of the latest custom toast, or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null ? String.join(" ", texts(toast.getView())) : ShadowToast.getTextOfLatestToast();
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }
}
