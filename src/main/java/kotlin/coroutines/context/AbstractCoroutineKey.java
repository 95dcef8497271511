package kotlin.coroutines.context;

import functions.Function1;

import internal.Intrinsics;

public abstract class AbstractCoroutineKey implements CoroutineContext.Key {
   private final Function1 safeCast;
   private final CoroutineContext.Key topmostKey;

   public AbstractCoroutineKey(CoroutineContext.Key baseKey, Function1 safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      this.safeCast = safeCast;
      // A key built on another AbstractCoroutineKey shares its topmost key.
      boolean isAbstractKey = baseKey instanceof AbstractCoroutineKey;
      CoroutineContext.Key resolvedKey;
      if (isAbstractKey) {
         resolvedKey = ((AbstractCoroutineKey)baseKey).topmostKey;
      } else {
         resolvedKey = baseKey;
      }

      this.topmostKey = resolvedKey;
   }

   /**
    * True only for this key itself or its topmostKey. With B built on a plain key A and C built on
    * B, C.isSubKey(A) is true but C.isSubKey(B) is false.
    */
   public final boolean isSubKey(CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      boolean result = true;
      if (key != this) {
         if (this.topmostKey != key) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // Whatever safeCast returns is cast to Element, so a null result comes back as null.
      return (CoroutineContext.Element)this.safeCast.invoke(element);
   }
}
