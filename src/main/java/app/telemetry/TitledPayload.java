/*
 * Payload written as a JSON object with the title under "tit" followed by the time under "t", for
 * example {"tit":"Main","t":1500}.
 */
package app.telemetry;

import android.util.JsonWriter;

import androidx.datastore.preferences.protobuf.H_2;

import com.belnevio.uba.Payload;

import java.io.IOException;

public final class TitledPayload
    extends Payload {

    public static int check;
    public static int seed = 12;
    public long time;
    public String title;
    /**
     * Leaves title null and time 0 until the public fields are assigned.
     */
    public TitledPayload() {
        super();
    }

    @Override
    public final void serializeToJsonWriter(JsonWriter jsonWriter) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("tit").value(this.title);
        jsonWriter.name("t").value(this.time);
        if (check != 0) {
            int current = seed;
            if (H_2.F(current, 1, current, 2) != 0) {
                seed = 43;
                check = 43;
            }
            check = 78;
        }
        jsonWriter.endObject();
    }

}
