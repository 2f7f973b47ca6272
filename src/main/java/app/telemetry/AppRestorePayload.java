package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import java.io.IOException;

/**
 * The app came back to the foreground at {@link #timestamp}.
 */
public final class AppRestorePayload extends Payload {
    public static int guardValue = 13;
    public static int guardCheck = 0;
    public long timestamp;

    @Override
    public final void serializeToJsonWriter(JsonWriter w) throws IOException {
        w.beginObject();
        w.name("t").value(timestamp);
        w.endObject();
    }
}
