/*
 * Coroutine context element, registered under the key it is given, that receives uncaught
 * coroutine exceptions on behalf of the RealImageLoader it holds.
 */
package coil;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   final RealImageLoader imageLoader;

   /**
    * The key passed to super decides which slot of a coroutine context this element occupies.
    */
   public ImageLoaderExceptionHandler(CoroutineExceptionHandler.Key key, RealImageLoader owner) {
      super(key);
      this.imageLoader = owner;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      // The exception is swallowed; only the owner reference is touched.
      imageLoader.getClass();
   }
}
