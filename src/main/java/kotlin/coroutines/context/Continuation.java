package kotlin.coroutines.context;

public interface Continuation {
   CoroutineContext getContext();

   /**
    * startCoroutine calls this once with Result.success(Unit.INSTANCE) to begin running.
    */
   void resumeWith(Object result);
}
