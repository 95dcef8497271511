/*
 * Base class for a coroutine context element that carries a fixed key. plus, fold, get and
 * minusKey all delegate to Element.DefaultImpls, so a subclass only has to supply its key.
 */
package kotlin.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineElement implements CoroutineContext.Element {
   private final CoroutineContext.Key key;

   public AbstractCoroutineElement(CoroutineContext.Key key) {
      // Rejects a null key at construction, naming the parameter "key" in the error.
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   public Object fold(Object initial, Function2 operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }

   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   public CoroutineContext.Key getKey() {
      return this.key;
   }

   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }
}
