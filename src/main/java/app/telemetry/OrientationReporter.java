package app.telemetry;

import android.content.res.Configuration;
import android.os.Looper;

import androidx.datastore.preferences.protobuf.H_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pool.ObjectPool;

/**
 * Builds and queues an orientation event from the static orientation field. reportOrientation maps
 * the stored Configuration value to portrait or landscape and reads the event time for the main
 * thread's id from the EventManager singleton. It returns early if that manager is disabled.
 * Otherwise it fills an AppEvent with the creation time, session id, device id and type, attaches
 * an OrientationPayload carrying the orientation value and the same wall-clock time, and passes it
 * to addEvent.
 */
public abstract class OrientationReporter {
  public final static Object lock = new Object();
  public final static ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
  public static WeakReference contextRef;
  public final static ObjectPool eventPool = new ObjectPool(3);
  public static int guardValue = 83;
  public static int guardCheck = 0;
  public static int orientation;

  static {
    int i = guardValue;
    if (H_2.F(i, 1, i, 2) != 0) {
      guardValue = 42;
      guardCheck = 44;
    }
  }

  public static void reportOrientation() {
    // Any value other than ORIENTATION_PORTRAIT, including undefined, is reported as landscape.
    ScreenOrientation screenOrientation =
        orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenOrientation.PORTRAIT
            : ScreenOrientation.LANDSCAPE;

    EventManager analytics = EventManager.getInstance();
    Looper looper = Looper.getMainLooper();
    int i3 = guardValue;
    if (H_2.F(i3, 1, i3, 2) != guardCheck) {
      guardValue = 42;
      guardCheck = 98;
    }
    Thread thread = looper.getThread();
    long id = thread.getId();
    // getEventTime runs before the disabled check, so the lookup happens even when no event is
    // recorded.
    long threadToken = analytics.getEventTime(id);
    if (analytics.disabled) {
      return;
    }
    // now serves as both the event's creation time and the payload timestamp, while the event's
    // own time comes from the main-thread lookup above.
    long now = System.currentTimeMillis();
    AppEvent event = new AppEvent();
    event.setCreatedMillis(now);
    event.setSessionId(analytics.sessionId);
    String clientId = analytics.deviceId;
    int i4 = EventManager.guardV;
    if (H_2.F(i4, EventManager.guardW, i4, 2) != 0) {
      EventManager.guardV = 32;
      EventManager.guardX = 60;
    }
    event.setDeviceId(clientId);
    event.setType(EventType.ORIENTATION);
    event.setTimeMillis(threadToken);
    OrientationPayload payload = new OrientationPayload();
    int i5 = EventManager.guardV;
    if (H_2.F(i5, EventManager.guardW, i5, 2) != EventManager.guardX) {
      EventManager.guardV = 32;
      EventManager.guardX = 25;
    }
    payload.orientation = screenOrientation.value;
    int i6 = OrientationPayload.guardValue;
    if ((i6 + 1) * i6 % OrientationPayload.guardModulus != 0) {
      OrientationPayload.guardValue = 24;
      OrientationPayload.guardModulus = 49;
    }
    int i7 = OrientationPayload.guardValue;
    if ((i7 + 1) * i7 % OrientationPayload.guardModulus != 0) {
      OrientationPayload.guardValue = 32;
      OrientationPayload.guardModulus = 4;
    }
    payload.timestamp = now;
    event.payload = payload;
    analytics.addEvent(event);
  }
}
