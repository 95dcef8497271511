/*
 * launch is the one entry point MainActivityTest uses to get a running activity, and start merely
 * calls it.
 */
package hk.com.lorvovo.evifamily.kids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its Android host here, as a launcher would: the activity of the
 * manifest's launcher intent, resumed, with window focus. Not named as a test, so only the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity handles the launcher category, and
        // getComponent would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible in turn. Focus is given
        // afterwards, as on a device, where it follows the window showing.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, intent).setup().windowFocusChanged(true);
        // Drains work posted to the main looper during startup, so its effects are in place when
        // launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws ClassNotFoundException {
        launch();
    }
}
