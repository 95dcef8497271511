/*
 * Hosts the React Native root component and pins the font scale at 1.0, so text ignores the user's
 * system font size. It also keeps the security provider current through Play services'
 * ProviderInstaller. The install starts in onCreate. A resolvable failure shows a dialog whose
 * result sets retryProviderInstall, and onResume then runs the install again. Around that flow it
 * pauses and resumes cookie sync, clears notifications on each resume, rebroadcasts configuration
 * changes, and forwards window-focus gains to the immersive-mode module.
 */
package hk.com.lorvovo.evifamily.kids;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import lifecycle.ActivityLifecycleLogger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.CookieSyncManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.ReactActivity;
import com.rnimmersive.RNImmersiveModule;

/**
 * The activity is itself the ProviderInstallListener, which is why it passes itself as the
 * callback to installIfNeededAsync.
 */
public class MainActivity extends ReactActivity implements ProviderInstaller.ProviderInstallListener {

    public static ReactApplicationContext reactContext;
    /**
     * Set only by onActivityResult for request code 1, and read and cleared in onResume.
     */
    private boolean retryProviderInstall;

    @Override
    protected String getMainComponentName() {
        // ReactActivity uses this name to find the JavaScript root component it renders.
        return "EVIGartenApp";
    }

    // Ignores the system font scale.
    @Override
    protected void attachBaseContext(Context base) {
        // Copies the current configuration so that fontScale is the only thing that differs; with
        // a system scale of 1.3, text still renders at 1.0.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }

    private void clearNotifications() {
        // Cancels every notification this app has posted; onResume calls it each time the activity
        // comes to the foreground.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    @Override
    public void onProviderInstalled() {
    }

    private void onProviderInstallerNotAvailable() {

    }

    /**
     * A resolvable error code shows Play services' dialog, whose result returns with request code 1.
     * Cancelling that dialog, or an unresolvable code, means the provider can't be installed.
     */
    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (availability.isUserResolvableError(errorCode)) {
            availability.showErrorDialogFragment(this, errorCode, 1, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onDialogCanceled(MainActivity.this);
                }
            });
        } else {
            onProviderInstallerNotAvailable();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the error dialog shown in onProviderInstallFailed.
        if (requestCode == 1) {
            // The recheck waits for onResume, which runs after onActivityResult, so the provider
            // install starts from a resumed activity.
            retryProviderInstall = true;
        }
    }

    static void onDialogCanceled(MainActivity controller) {
        controller.onProviderInstallerNotAvailable();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An implicit broadcast with action "onConfigurationChanged" that carries the new
        // Configuration under the extra "newConfig", so any receiver registered for that action
        // gets it.
        Intent intent = new Intent("onConfigurationChanged");
        intent.putExtra("newConfig", newConfig);
        this.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityLifecycleLogger.onActivityCreated(this);
        // Null is passed instead of savedInstanceState, so the superclass restores no saved state
        // and the activity starts fresh even after recreation.
        super.onCreate(null);
        // Creates the CookieSyncManager instance that onPause and onResume later fetch with
        // getInstance.
        CookieSyncManager.createInstance(this);
        // The first install attempt; the outcome arrives through onProviderInstalled or
        // onProviderInstallFailed.
        ProviderInstaller.installIfNeededAsync(this, this);
        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest intent rather than
        // the one that launched the activity.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        ActivityLifecycleLogger.onActivityPaused(this);
        super.onPause();
        // Cookie sync stops while the activity is paused and starts again in onResume.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
        if (retryProviderInstall) {
            ProviderInstaller.installIfNeededAsync(this, this);
        }
        // Cleared even when unset, so each result for request code 1 triggers at most one
        // provider install.
        retryProviderInstall = false;
        clearNotifications();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The event is emitted only when a module instance exists, once for each time the
            // window gains focus.
            if (RNImmersiveModule.getInstance() != null) {
                RNImmersiveModule.getInstance().emitImmersiveStateChangeEvent();
            }
        }
    }
}
