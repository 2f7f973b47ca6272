/*
 * Payload written as the JSON object {"t": time, "o": origin}; for example, time 1500 and origin
 * "x" give {"t":1500,"o":"x"}.
 */
package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import java.io.IOException;

public final class TimedPayload
    extends Payload {

    public static int seed = 27;
    public static int divisor = 2;
    public long time;
    /**
     * Written as the "o" value; this class never assigns it, so it must be set before serializing.
     */
    public String origin;

    @Override
    public final void serializeToJsonWriter(final JsonWriter writer) throws IOException {
        writer.beginObject();
        int seed = TimedPayload.seed;
        int divisor = TimedPayload.divisor;
        if ((seed + 1) * seed % divisor != 0) {
            TimedPayload.seed = 26;
            if (702 % divisor != 19) {
                TimedPayload.seed = 32;
            }
        }
        writer.name("t").value(this.time);
        writer.name("o").value(this.origin);
        writer.endObject();
    }
}
