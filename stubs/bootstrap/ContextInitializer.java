package bootstrap;

import android.content.Context;

/** Stand-in for the class-loading installer: this runtime loads every class itself. */
public class ContextInitializer {
    public static void install(Context context) {
    }
}
