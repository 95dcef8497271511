package functions;

/** Stand-in for the Kotlin runtime's one-argument function type. */
public interface Function1 {
   Object invoke(Object p1);
}
