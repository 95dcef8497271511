/*
 * Launches MainActivity through AppLauncher in every test. The tests check startup, Play services
 * recovery, notification clearing, the configuration broadcast, intent replacement and the focus
 * event. idle flushes main-looper work, which is how the installer's answers and broadcasts
 * arrive.
 */
package hk.com.lorvovo.evifamily.kids;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Looper;

import com.rnimmersive.RNImmersiveModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static void idle() {
        // Robolectric's paused looper runs posted tasks only when asked, so any step that posts
        // must be followed by this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsFromTheManifestWithTheAppsFontScaleAndModules() throws Exception {
        // The device font scale is raised before launch, yet the assertion below expects 1.0, so
        // the activity must override it.
        RuntimeEnvironment.setFontScale(1.3f);
        ActivityController<?> controller = AppLauncher.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(controller.get() instanceof MainActivity);
        assertTrue(controller.get().isResumed());
        assertEquals(1.0f, controller.get().getResources().getConfiguration().fontScale, 0f);
        // This is non-null because ReactActivity's onCreate makes the host build its instance
        // manager, and that manager asks DefaultPackage for its module.
        assertNotNull(RNImmersiveModule.getInstance());
    }

    @Test
    public void playServicesCheckShowsAFixAndRechecksOnceAtTheNextResume() throws Exception {
        ActivityController<?> controller = AppLauncher.launch();
        MainActivity activity = (MainActivity) controller.get();
        // No Play services package exists on the fresh device, so the installer has reported code
        // 1 and a dialog is already showing.
        AlertDialog missing = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(missing.isShowing());

        missing.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Clicking Install started the store intent for a result. Returning result code 0 must not
        // show a new dialog by itself.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 0, null);
        idle();
        assertSame(missing, ShadowAlertDialog.getLatestAlertDialog());
        // The recheck happens at the next resume; it still finds nothing and shows a fresh dialog.
        controller.pause().resume();
        idle();
        AlertDialog stillMissing = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(missing, stillMissing);

        stillMissing.cancel();
        // After a cancel, a resume must show nothing new.
        controller.pause().resume();
        idle();
        assertSame(stillMissing, ShadowAlertDialog.getLatestAlertDialog());

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        activity.onActivityResult(1, 0, null);
        controller.pause().resume();
        idle();
        // isUserResolvableError accepts only 1, 2, 3 and 9, so code 18 must not bring up a dialog.
        activity.onProviderInstallFailed(18, null);
        idle();
        assertSame(stillMissing, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(stillMissing.isShowing());
    }

    @Test
    public void resumeCancelsTheAppsNotifications() throws Exception {
        ActivityController<?> controller = AppLauncher.launch();
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        manager.notify(1, new Notification.Builder(controller.get(), "news").build());
        controller.pause().resume();
        // size counts active notifications, so 0 means the resume also cancelled the notification
        // posted here.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void configurationChangeIsBroadcastWithTheNewConfig() throws Exception {
        ActivityController<?> controller = AppLauncher.launch();
        // A one-slot array lets the anonymous receiver pass its intent out, since captured locals
        // must be effectively final.
        Intent[] received = new Intent[1];
        controller.get().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = intent;
            }
        }, new IntentFilter("onConfigurationChanged"), Context.RECEIVER_NOT_EXPORTED);
        // Copying the current configuration makes orientation the only change.
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        idle();
        // If no broadcast came, received[0] stays null and this line throws.
        Configuration sent = received[0].getParcelableExtra("newConfig", Configuration.class);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, sent.orientation);
    }

    @Test
    public void newIntentReplacesTheIntent() throws Exception {
        ActivityController<?> controller = AppLauncher.launch();
        Intent intent = new Intent("open");
        controller.newIntent(intent);
        // The same object is expected, so the activity must adopt the delivered intent as its own.
        assertSame(intent, controller.get().getIntent());
    }

    @Test
    public void windowFocusEmitsTheImmersiveEvent() throws Exception {
        AppLauncher.launch();
        // RNImmersiveModule logs under this tag once per emitted event, so one line means one
        // emit, from the single focus gain in launch.
        assertEquals(1, ShadowLog.getLogsForTag("RNImmersiveModule").size());
    }
}
