/*
 * Polymorphic context key that records the topmost key of its hierarchy. isSubKey accepts either
 * this key or that topmost key, and tryCast narrows an element through the supplied safeCast
 * function.
 */
package kotlin.coroutines.context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineKey implements CoroutineContext.Key {
   /**
    * Applied as given by tryCast; its result is cast to Element.
    */
   private final Function1 safeCast;
   private final CoroutineContext.Key topmostKey;

   public AbstractCoroutineKey(CoroutineContext.Key baseKey, Function1 safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      this.safeCast = safeCast;
      // A key built on another AbstractCoroutineKey shares its topmost key.
      this.topmostKey = baseKey instanceof AbstractCoroutineKey ? ((AbstractCoroutineKey)baseKey).topmostKey : baseKey;
   }

   public final boolean isSubKey(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Example: A is built on base key K and B on A, so B's topmost key is K; B.isSubKey(K) is
      // true, but B.isSubKey(A) is false, since only identity with this key or the topmost key
      // counts.
      return key == this || this.topmostKey == key;
   }

   public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return (CoroutineContext.Element)this.safeCast.invoke(element);
   }
}
