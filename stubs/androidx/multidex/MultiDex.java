package androidx.multidex;

import android.content.Context;

/** Stand-in for AndroidX's MultiDex installer: this runtime loads every class itself. */
public class MultiDex {
    /**
     * Empty here; AndroidX's install loads secondary dex files on old platforms.
     */
    public static void install(Context context) {
    }
}
