package core;

/** Stand-in for the Kotlin runtime's Result: a successful result is the value itself. */
public final class Result {
   public static Object a(Object value) {
      return value;
   }
}
