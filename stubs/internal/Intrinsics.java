package internal;

/** Stand-in for the Kotlin runtime's parameter checks. */
public class Intrinsics {
   public static void checkNotNullParameter(Object value, String paramName) {
      if (value == null) {
         throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
      }
   }
}
