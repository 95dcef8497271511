package permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import playservices.PlayServicesHelper;

/**
 * Stand-in for the Google Play services check, a device service that can't be had here. It asks
 * the device's package manager and answers later on the main thread.
 */
public class PermissionHelper {
    public interface PermissionListener {
        void onPermissionGranted();

        void onPermissionResult(int requestCode, Intent data);
    }

    public static void requestAsync(Context context, PermissionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int errorCode;
            try {
                errorCode = context.getPackageManager()
                        .getApplicationInfo(PlayServicesHelper.PACKAGE_NAME, 0).enabled ? 0 : 3;
            } catch (PackageManager.NameNotFoundException e) {
                errorCode = 1;
            }
            if (errorCode == 0) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionResult(errorCode, PlayServicesHelper.getInstance().getErrorResolutionIntent(errorCode));
            }
        });
    }
}
