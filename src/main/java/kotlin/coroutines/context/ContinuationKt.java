package kotlin.coroutines.context;

import core.Result;
import kotlin.Unit;

import intrinsics.CoroutineIntrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationKt {
   public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      // The coroutine is created unintercepted, passed through its interceptor, then resumed once
      // with Result.success(Unit.INSTANCE) so it starts running.
      CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion)).resumeWith(Result.success(Unit.INSTANCE));
   }
}
