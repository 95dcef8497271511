/*
 * Logs at info level, under one tag, the runtime class name of an activity when it is created or
 * paused.
 */
package lifecycle;

import android.app.Activity;
import android.util.Log;

public class ActivityLifecycleLogger {
    private static final String TAG = "ActivityLifecycle";

    public static void onActivityCreated(Activity activity) {
        Log.i(TAG, "onActivityCreated: " + activity.getClass().getName());
    }

    public static void onActivityPaused(Activity activity) {
        Log.i(TAG, "onActivityPaused: " + activity.getClass().getName());
    }
}
