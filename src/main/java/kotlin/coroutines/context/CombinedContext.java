/*
 * Stores a context as a chain in which each node pairs everything added earlier with one newer
 * element. Lookups go newest first and folds go oldest first, and plus reuses the merge in
 * CoroutineContext.
 */
package kotlin.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: the elements of left, then element, whose key left does not
 * hold.
 */
final class CombinedContext implements CoroutineContext {
   private final CoroutineContext left;
   private final CoroutineContext.Element element;

   CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
      this.left = left;
      this.element = element;
   }

   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   public Object fold(Object initial, Function2 operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      // Folding left first makes a chain built as a then b hand a to the operation before b.
      return operation.invoke(this.left.fold(initial, operation), this.element);
   }

   public CoroutineContext.Element get(CoroutineContext.Key key) {
      CoroutineContext.Element found = this.element.get(key);
      return found != null ? found : this.left.get(key);
   }

   public CoroutineContext minusKey(CoroutineContext.Key key) {
      if (this.element.get(key) != null) {
         return this.left;
      }
      CoroutineContext newLeft = this.left.minusKey(key);
      // The same left back means the key was absent, so the same object is returned rather than an
      // equal new node.
      if (newLeft == this.left) {
         return this;
      }
      // An emptied left collapses to the bare element, so no node ever wraps the empty context.
      return newLeft == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(newLeft, this.element);
   }
}
