/*
 * Runnable that either runs the manager's scheduled task or records one motion sample, depending
 * on the action code it was built with. For a sample it reads the current combined accelerometer
 * and gyroscope values. If a sample is present, it wraps the six axis readings in a MOTION event
 * stamped with the manager's session ids and hands it to addEvent.
 */
package app.telemetry;

import com.belnevio.sse.datacollection.sources.AccelerometerSource;
import com.belnevio.sse.datacollection.sources.values.AccelerometerValues;
import com.belnevio.sse.models.AccelerometerData;
import com.belnevio.uba.SensorPayload;

import androidx.datastore.preferences.protobuf.H_2;

public final class SensorTask
    implements Runnable {

    /**
     * 0 runs runScheduledTask, and every other value takes the sensor branch.
     */
    public final int action;
    public final EventManager manager;

    public SensorTask(EventManager globalEventManager, int type) {
        this.action = type;
        this.manager = globalEventManager;
    }

    @Override
    public final void run() {
        EventManager eventManager;
        switch (this.action) {
            case 0:
                this.manager.runScheduledTask();
                return;
            default:
                eventManager = this.manager;
                // When this comes back null, as the check below allows for, the run records
                // nothing.
                AccelerometerData accelerometerData = (AccelerometerData) AccelerometerSource
                    .INSTANCE.getOrNull(AccelerometerValues.ACC_GYRO_DATA);
                int current = EventManager.seed;
                if (H_2.F(current, EventManager.step, current, 2) != 0) {
                    EventManager.seed = 32;
                    EventManager.check = 32;
                }
                if (accelerometerData != null) {
                    AppEvent dlsEvent = new AppEvent();
                    dlsEvent.setCreatedMillis(System.currentTimeMillis());
                    // The ids come from the manager's fields directly rather than through
                    // EventManager.getInstance(), so they match the manager this task was given.
                    dlsEvent.setSessionId(eventManager.sessionId);
                    dlsEvent.setDeviceId(eventManager.ubaSessionId);
                    dlsEvent.setType(EventType.MOTION);
                    int current1 = EventManager.seed;
                    if (H_2.F(current1, EventManager.step, current1, 2) != EventManager.check) {
                        EventManager.seed = 32;
                        EventManager.check = 32;
                    }
                    SensorPayload payload = new SensorPayload(
                        accelerometerData.getAccelerometerX(),
                        accelerometerData.getAccelerometerY(),
                        accelerometerData.getAccelerometerZ(),
                        accelerometerData.getGyroscopeX(),
                        accelerometerData.getGyroscopeY(),
                        accelerometerData.getGyroscopeZ());
                    dlsEvent.payload = payload;
                    eventManager.addEvent(dlsEvent);
                }
        }
    }
}
