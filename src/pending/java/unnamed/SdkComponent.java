/*
 * Holds the Context, CoroutineTaskRunner and JsonPayload given at construction, plus a mutable int
 * state that starts at 1. The class also exposes a shared static ObjectWrapper and a Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.support.ObjectWrapper;
import tasks.CoroutineTaskRunner;

public final class SdkComponent {

    public final Context context;
    public int state = 1;
    public final CoroutineTaskRunner helper;
    public final JsonPayload eventData;

    public SdkComponent(Context context, CoroutineTaskRunner helper, JsonPayload jsonPayload) {
        this.context = context;
        this.helper = helper;
        this.eventData = jsonPayload;

    }

    public static final ObjectWrapper
            POOL = new ObjectWrapper(14);
    /**
     * Created at class load on the main Looper, so work posted through it runs on the UI thread
     * whichever thread first touches the class.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
