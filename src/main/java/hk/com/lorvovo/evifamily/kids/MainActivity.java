package hk.com.lorvovo.evifamily.kids;

import permissions.PermissionHelper;
import playservices.PlayServicesHelper;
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

public class MainActivity extends ReactActivity implements PermissionHelper.PermissionListener {

    public static ReactApplicationContext reactContext;
    private boolean pendingPermissionCheck;

    @Override
    protected String getMainComponentName() {
        return "EVIGartenApp";
    }

    // Ignores the system font scale.
    @Override
    protected void attachBaseContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.fontScale = (float) 1.0;
        // The override goes in before the base context is attached, because ContextThemeWrapper
        // refuses an override once its resources exist.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }

    private void clearNotifications() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    @Override
    public void onPermissionGranted() {
    }

    private void onPermissionDenied() {

    }

    /**
     * The request code is handed to PlayServicesHelper as an error code. A resolvable one shows a
     * dialog whose result returns with request code 1. Cancelling that dialog, or an unresolvable
     * code, counts as a denial.
     */
    @Override
    public void onPermissionResult(int requestCode, Intent data) {
        final PlayServicesHelper playServicesHelper = PlayServicesHelper.getInstance();
        if (playServicesHelper.isUserResolvableError(requestCode)) {
            playServicesHelper.showErrorDialogFragment(this, requestCode, 1, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onDialogCanceled(MainActivity.this);
                }
            });
        } else {
            onPermissionDenied();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the error dialog shown in onPermissionResult.
        if (requestCode == 1) {
            // The recheck waits for onResume, which runs after onActivityResult, so the permission
            // request starts from a resumed activity.
            pendingPermissionCheck = true;
        }
    }

    static void onDialogCanceled(MainActivity controller) {
        controller.onPermissionDenied();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Receivers registered for the action "onConfigurationChanged" get the new Configuration
        // as the "newConfig" extra.
        Intent m_intent = new Intent("onConfigurationChanged");
        m_intent.putExtra("newConfig", newConfig);
        this.sendBroadcast(m_intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityLifecycleLogger.onActivityCreated(this);
        // Passing null rather than savedInstanceState means no saved fragment or view state is
        // restored when the activity is recreated.
        super.onCreate(null);
        CookieSyncManager.createInstance(this);
        PermissionHelper.requestAsync(this, this);
        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the launch intent.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        ActivityLifecycleLogger.onActivityPaused(this);
        super.onPause();
        // Cookie syncing runs only while the activity is in the foreground, and onResume starts it
        // again.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
        if (pendingPermissionCheck) {
            PermissionHelper.requestAsync(this, this);
        }
        // Cleared even when unset, so each result for request code 1 triggers at most one
        // permission request.
        pendingPermissionCheck = false;
        // Every return to the foreground removes all notifications this app has shown.
        clearNotifications();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The module instance may not exist yet when focus arrives, and then no event is sent.
            if (RNImmersiveModule.getInstance() != null) {
                RNImmersiveModule.getInstance().emitImmersiveStateChangeEvent();
            }
        }
    }
}
