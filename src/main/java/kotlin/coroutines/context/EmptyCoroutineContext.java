/*
 * Singleton coroutine context with no elements. plus returns the other context, fold returns the
 * initial value without calling the operation, get yields null for every key, and minusKey returns
 * this instance. The private constructor and readResolve keep a single instance, even across
 * serialization.
 */
package kotlin.coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Adding anything to the empty context gives back that same context object; no new context
      // is built.
      return context;
   }

   public Object fold(Object initial, Function2 operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return initial;
   }

   public CoroutineContext.Element get(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return null;
   }

   public int hashCode() {
      // Constant, since only one instance exists; equals is not overridden, so equality is
      // identity.
      return 0;
   }

   public CoroutineContext minusKey(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this;
   }

   public String toString() {
      return "EmptyCoroutineContext";
   }

   private EmptyCoroutineContext() {
   }

   /** Deserialization hands back INSTANCE, so identity equality still holds. */
   private Object readResolve() {
      return INSTANCE;
   }
}
