/*
 * Defines a key-indexed set whose smallest non-empty form is a single element, which is itself a
 * one-entry context. Larger sets are CombinedContext chains, and EmptyCoroutineContext is the
 * empty set. Element's DefaultImpls gives the one-entry behaviour, matching keys by identity, and
 * also the merge behind every plus.
 */
package kotlin.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A set of elements, each held under its key. Adding an element under a key already held replaces
 * the one before.
 */
public interface CoroutineContext {
   CoroutineContext plus(CoroutineContext context);

   Object fold(Object initial, Function2 operation);

   Element get(Key key);

   CoroutineContext minusKey(Key key);

   interface Key {
   }

   /** A context that holds only itself, under its key. */
   interface Element extends CoroutineContext {
      Key getKey();

      final class DefaultImpls {
         /** Each of the other context's elements, in order, replaces what is held under its key. */
         public static CoroutineContext plus(CoroutineContext $this, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Folds the other context into this one: each of its elements is first removed by key
            // from the accumulator, then appended. Example: a under A plus b under B gives
            // CombinedContext(a, b). Adding a2 under A then strips a, which leaves b, and yields
            // CombinedContext(b, a2).
            return (CoroutineContext)context.fold($this, new Function2() {
               public Object invoke(Object acc, Object element) {
                  CoroutineContext.Element added = (CoroutineContext.Element)element;
                  CoroutineContext removed = ((CoroutineContext)acc).minusKey(added.getKey());
                  return removed == EmptyCoroutineContext.INSTANCE ? added : new CombinedContext(removed, added);
               }
            });
         }

         public static Object fold(Element $this, Object initial, Function2 operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return operation.invoke(initial, $this);
         }

         public static Element get(Element $this, Key key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Keys match by identity, so two distinct key objects never match, even if they are
            // equal.
            return $this.getKey() == key ? $this : null;
         }

         public static CoroutineContext minusKey(Element $this, Key key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return $this.getKey() == key ? EmptyCoroutineContext.INSTANCE : $this;
         }

         private DefaultImpls() {
         }
      }
   }
}
