/*
 * Tests the context model with two distinct keys and throwaway elements. It covers the empty
 * context, holding and removing under different keys, replacement under one key,
 * AbstractCoroutineKey's sub-key matching and startCoroutine's single resume.
 */
package kotlin.coroutines.context;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoroutineContextTest {
   /**
    * Anonymous subclasses make A and B distinct objects, and keys match by identity.
    */
   private static final CoroutineContext.Key A = new CoroutineContext.Key() {
   };
   private static final CoroutineContext.Key B = new CoroutineContext.Key() {
   };

   private static CoroutineContext.Element element(CoroutineContext.Key key) {
      // Each call makes a new anonymous element, so two elements under the same key are still
      // distinct objects.
      return new AbstractCoroutineElement(key) {
      };
   }

   @Test
   public void emptyContextHoldsNothing() {
      CoroutineContext a = element(A);
      assertSame(a, EmptyCoroutineContext.INSTANCE.plus(a));
      // The operation throws, so passing proves the empty context never calls it.
      assertEquals("initial", EmptyCoroutineContext.INSTANCE.fold("initial", (acc, e) -> {
         throw new AssertionError("folded " + e);
      }));
      assertNull(EmptyCoroutineContext.INSTANCE.get(A));
   }

   @Test
   public void elementsUnderDifferentKeysAreBothHeld() {
      CoroutineContext.Element a = element(A);
      CoroutineContext.Element b = element(B);
      CoroutineContext both = a.plus(b);
      assertSame(a, both.get(A));
      assertSame(b, both.get(B));
      assertEquals(Arrays.asList(a, b), both.fold(new ArrayList<Object>(), (acc, e) -> {
         ((List<Object>)acc).add(e);
         return acc;
      }));
      // Removing either key of a two-element chain leaves the bare other element, not a one-node
      // chain.
      assertSame(b, both.minusKey(A));
      assertSame(a, both.minusKey(B));
      assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(A));
      assertSame(a, a.minusKey(B));
   }

   @Test
   public void laterElementUnderTheSameKeyWins() {
      CoroutineContext.Element first = element(A);
      CoroutineContext.Element second = element(A);
      assertSame(second, first.plus(second));
      // first plus b gives CombinedContext(first, b). Adding second strips first, which leaves b,
      // and then yields CombinedContext(b, second).
      assertSame(second, first.plus(element(B)).plus(second).get(A));
   }

   @Test
   public void abstractKeyMatchesItselfAndItsTopmostKeyAndCastsThroughSafeCast() {
      AbstractCoroutineKey b = new AbstractCoroutineKey(A, e -> e) {
      };
      AbstractCoroutineKey c = new AbstractCoroutineKey(b, e -> null) {
      };
      // c is built over b and b over A. c matches itself and the topmost key A, but not the
      // intermediate key b.
      assertTrue(c.isSubKey(A));
      assertTrue(c.isSubKey(c));
      assertFalse(c.isSubKey(b));
      CoroutineContext.Element a = element(A);
      // tryCast gives what the key's function returns: the element itself for b, and null for c.
      assertSame(a, b.tryCast(a));
      assertNull(c.tryCast(a));
   }

   @Test
   public void startCoroutineResumesTheCompletionOnceWithTheResult() {
      List<Object> results = new ArrayList<>();
      ContinuationKt.startCoroutine((receiver, continuation) -> "ran " + receiver, "job", new Continuation() {
         public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
         }

         public void resumeWith(Object result) {
            results.add(result);
         }
      });
      // The completion receives the bare string, not a wrapper, matching Result.success, which
      // returns the value as it is.
      assertEquals(Arrays.asList("ran job"), results);
   }

   @Test(expected = NullPointerException.class)
   public void nullKeyIsRefused() {
      element(null);
   }
}
