/*
 * Starts a coroutine by intercepting it and resuming it once with Unit through
 * DispatchedContinuationKt.resumeCancellableWith. The coroutine can come from an existing
 * continuation, from a block plus a completion, or from a receiver block with an optional
 * completion callback. If creation, interception or dispatch throws, resumeWithException first
 * resumes the completion with a failure Result and then rethrows the same throwable. The failure
 * therefore reaches both the completion and the caller.
 */
package app.coroutines;

import app.coroutines2.Continuation;

import app.util.Result;
import app.util.ResultKt;
import app.util.Unit;

import app.invoke.ItemClickListener;
import app.invoke.SuspendFunction2;

import intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutinesKt {
   /**
    * The coroutine is already created here, so completion is used only when starting throws.
    */
   public static final void startCoroutineOrResume(Continuation coroutine, Continuation completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(coroutine);
         Result.Companion companion = Result.Companion;
         Unit unit = Unit.INSTANCE;
         // Mask 2 marks the third argument as defaulted, so the null passed there is replaced by
         // the declared default rather than used.
         DispatchedContinuationKt.resumeCancellableWith$default(intercepted, Result.of(unit), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   public static final void startCoroutineCatching(ItemClickListener block, Continuation completion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutine(block, completion));
         Result.Companion companion = Result.Companion;
         Unit unit = Unit.INSTANCE;
         DispatchedContinuationKt.resumeCancellableWith$default(intercepted, Result.of(unit), null, 2, null);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   public static final void startReceiverCoroutine(SuspendFunction2 block, Object receiver, Continuation completion, ItemClickListener onCompletion) {
      try {
         Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createReceiverCoroutine(block, receiver, completion));
         Result.Companion companion = Result.Companion;
         Unit unit = Unit.INSTANCE;
         // Unlike the two starters above, onCompletion is passed straight through and may be null.
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.of(unit), onCompletion);
      } catch (Throwable e) {
         resumeWithException(completion, e);
      }

   }

   // Drops the completion callback when bit 4 of the mask is set.
   public static void startReceiverCoroutine$default(SuspendFunction2 block, Object receiver, Continuation completion, ItemClickListener onCompletion, int mask, Object unused) {
      if((mask & 4) != 0) {
         onCompletion = null;
      }

      startReceiverCoroutine(block, receiver, completion, onCompletion);
   }

   private static final void resumeWithException(Continuation continuation, Throwable exception) {
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(Result.of(ResultKt.createFailure(exception)));
      // sneakyThrow never returns; the throw only satisfies the compiler's flow check, and callers
      // see the original exception.
      throw sneakyThrow(exception);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at run time, so checked exceptions pass through unwrapped and no
      // ClassCastException can occur.
      throw (T) thrown;
   }
}
