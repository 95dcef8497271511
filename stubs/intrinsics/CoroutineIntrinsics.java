package intrinsics;

import core.Result;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.context.Continuation;
import kotlin.coroutines.context.CoroutineContext;

/** Stand-in for the Kotlin runtime's coroutine intrinsics, over the project's own Continuation. */
public class CoroutineIntrinsics {
   /** Resuming it invokes the function with the receiver and the completion, then resumes the completion with what it returned. */
   public static Continuation createCoroutineUnintercepted(final Function2 function, final Object receiver, final Continuation completion) {
      return new Continuation() {
         public CoroutineContext getContext() {
            return completion.getContext();
         }

         public void resumeWith(Object result) {
            // Always resumes; Kotlin's skips the completion when the block returns
            // COROUTINE_SUSPENDED.
            completion.resumeWith(Result.success(function.invoke(receiver, completion)));
         }
      };
   }

   /** This context model has no interceptor, so the continuation comes back as it is. */
   public static Continuation intercepted(Continuation continuation) {
      return continuation;
   }
}
