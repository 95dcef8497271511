package kotlin.coroutines.context;

import core.Result;
import core.Unit;

import intrinsics.CoroutineIntrinsics;

import functions.Function2;

import internal.Intrinsics;

public abstract class ContinuationKt {
   public static final void startCoroutine(Function2 $this$startCoroutine, Object receiver, Continuation completion) {
      Intrinsics.checkNotNullParameter($this$startCoroutine, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      // The coroutine is created unintercepted, passed through its interceptor, then resumed once
      // with Result.a(Unit.INSTANCE) so it starts running.
      CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted($this$startCoroutine, receiver, completion)).resumeWith(Result.a(Unit.INSTANCE));
   }
}
