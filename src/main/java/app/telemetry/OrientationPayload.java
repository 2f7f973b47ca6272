/*
 * Writes one orientation reading as a JSON object: the orientation code under "o" and its
 * timestamp under "t"; a null orientation is written as JSON null.
 */
package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import java.io.IOException;

/**
 * The screen orientation ({@link ScreenOrientation#value}) at {@link #timestamp}.
 */
public final class OrientationPayload extends Payload {
    public static int guardValue = 24;
    public static int guardModulus = 2;
    public String orientation;
    public long timestamp;

    @Override
    public final void serializeToJsonWriter(JsonWriter w) throws IOException {
        w.beginObject();
        w.name("o").value(orientation);
        w.name("t").value(timestamp);
        w.endObject();
    }
}
