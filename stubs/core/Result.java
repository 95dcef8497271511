package core;

/** Stand-in for the Kotlin runtime's Result: a successful result is the value itself. */
public final class Result {
   public static Object success(Object value) {
      return value;
   }
}
