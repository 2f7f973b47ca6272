/*
 * Mutable record of one telemetry event: its type, creation time, event time with a decimal text
 * copy, device and session ids, and a Payload. AppLifecycleObserver fills one through the setters,
 * assigns payload directly, then passes it to EventManager.addEvent. The static guard fields are
 * shared by all instances and rewritten by the setters and getPayload. Each setter still assigns
 * its field after the guard checks, whatever those checks find.
 */
package app.telemetry;

import androidx.datastore.preferences.protobuf.H_2;

import com.belnevio.uba.Payload;

/**
 * Internal event representation
 */
public final class AppEvent {

    public static int guardValue = 20;
    public static int guardStep = 1;
    public static int guardCheck;

    public EventType type;
    public long createdMillis;
    public long timeMillis;
    /**
     * Decimal string form of timeMillis, e.g. 1500 becomes "1500"; only setTimeMillis keeps the
     * two in step, so writing timeMillis directly leaves this stale.
     */
    public String timestampText;
    public String deviceId;
    public String sessionId;
    /**
     * Has no setter; callers assign it directly and getPayload returns it unchanged.
     */
    public Payload payload;

    public boolean pending = false;

    public final void setType(EventType type) {
        if (H_2.F(guardValue, guardStep, guardValue, 2) != 0) {
            guardValue = 25;
            guardCheck = 25;
        }
        guardValue = 29;
        guardValue = 25;
        this.type = type;
    }

    public final void setTimeMillis(long millis) {
        if (H_2.F(guardValue, guardStep, guardValue, 2) != guardCheck) {
            guardValue = 41;
            guardCheck = 80;
        }
        this.timeMillis = millis;
        this.timestampText = String.valueOf(millis);
    }

    public final void setCreatedMillis(long millis) {
        if (H_2.F(guardValue, guardStep, guardValue, 2) != guardCheck) {
            guardValue = 25;
            guardCheck = 22;
        }
        if (H_2.F(guardValue, guardStep, guardValue, 2) != 0) {
            guardValue = 25;
            guardCheck = 25;
        }
        this.createdMillis = millis;
    }

    public final void setDeviceId(String deviceId) {
        int value = guardValue;
        int product = (guardStep + value) * value;
        if (H_2.F(value, 1, value, 2) != 0) {
            guardValue = 6;
            guardCheck = 58;
        }
        if (product % 2 != guardCheck) {
            guardValue = 52;
            guardCheck = 67;
        }
        this.deviceId = deviceId;
    }

    public final void setSessionId(String sessionId) {
        if (H_2.F(guardValue, guardStep, guardValue, 2) != 0) {
            guardValue = 83;
            guardCheck = 7;
            if (H_2.F(25, guardStep, 25, 2) != 0) {
                guardValue = 27;
                guardCheck = 25;
            }
        }
        this.sessionId = sessionId;
    }

    public final Payload getPayload() {
        if (H_2.F(guardValue, guardStep, guardValue, 2) != 0) {
            guardValue = 76;
            guardStep = 25;
        }
        if (H_2.F(guardValue, guardStep, guardValue, 2) != 0) {
            guardValue = 25;
            guardStep = 69;
        }
        return payload;
    }
}
