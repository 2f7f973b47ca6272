/*
 * Payload carrying one long timestamp, written by serializeToJsonWriter as a single-key object,
 * e.g. timestamp 1000 gives {"t":1000}.
 */
package app.telemetry;

import android.util.JsonWriter;

import androidx.datastore.preferences.protobuf.H_2;

import com.belnevio.uba.Payload;

import java.io.IOException;

/**
 * Timestamp-based payload.
 */
public final class TimestampPayload extends Payload {

    public static int guardValue = 8;
    public static int guardCheck;
    public long timestamp;

    @Override
    public final void serializeToJsonWriter(JsonWriter w) throws IOException {
        if (H_2.F(guardValue, 1, guardValue, 2) != guardCheck) {
            guardValue = 83;
            guardCheck = 83;
        }
        // Opens and closes its own object, so the caller must position the writer where a value is
        // expected.
        w.beginObject();
        w.name("t").value(timestamp);
        w.endObject();
        if (H_2.F(guardValue, 1, guardValue, 2) != guardCheck) {
            guardValue = 21;
            guardCheck = 83;
        }
    }
}
