package coil;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Registered under the given key, so a coroutine context holding this element uses it as its
 * exception handler.
 */
public final class l_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   final RealImageLoader this$0;

   public l_2(CoroutineExceptionHandler.Key key, RealImageLoader owner) {
      super(key);
      this.this$0 = owner;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      // The exception is swallowed; only the owner reference is touched.
      this$0.getClass();
   }
}
