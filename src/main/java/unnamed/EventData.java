/*
 * A JSON event payload, with one constructor for each kind of source record: device identity,
 * location, sensor, battery, Wi-Fi, screen size, or a typed event with nested attributes. Each
 * constructor copies fields into the object's own keys through JsonPayload helpers. Those helpers
 * drop null values and drop empty strings. The no-arg constructor gives an empty object that
 * InteractionEvent fills as an attribute bag.
 */
package unnamed;

import android.hardware.Sensor;
import android.os.Build;

import java.util.List;

import org.json.JSONArray;

public class EventData extends JsonPayload {
    public EventData(int id, int vendorId, String productName, String deviceName, String manufacturer, String deviceSerial) {
        // The int parameters are autoboxed, so id and vendorId are always written, while the
        // string fields appear only when non-empty.
        putIfNotNull(id, "id");
        putIfNotEmpty("productName", productName);
        putIfNotNull(vendorId, "vendorId");
        putIfNotEmpty("deviceName", deviceName);
        putIfNotEmpty("deviceSerial", deviceSerial);
        putIfNotEmpty("manufacturer", manufacturer);
    }

    public EventData(LocationData locData) {
        Long recordedAt = locData.getRecordedAt();
        // The location getters are passed as strings, so empty coordinates are dropped the same
        // way as null ones.
        putIfNotEmpty("latitude", locData.getLatitude());
        putIfNotEmpty("longitude", locData.getLongitude());
        putIfNotEmpty("altitude", locData.getAltitude());
        putIfNotEmpty("accuracy", locData.getAccuracy());
        // recordedAt is a boxed Long and may be null, in which case "recorded_at" is left out.
        putIfNotNull(recordedAt, "recorded_at");
        putIfNotEmpty("provider", locData.getProvider());
        putIfNotEmpty("error", locData.getError());
        List list = locData.getPermissions();
        // An empty permission list writes no key rather than an empty array.
        if (list != null && !list.isEmpty()) {
            putIfNotNull(new JSONArray(list), "permissions");
        }
    }

    public EventData(Sensor sensor) {
        putIfNotEmpty("name", sensor.getName());
        putIfNotEmpty("vendor", sensor.getVendor());
        // These Sensor getters return primitives, so each of these keys is always present after
        // boxing.
        putIfNotNull(sensor.getVersion(), "version");
        putIfNotNull(sensor.getType(), "type");
        putIfNotNull(sensor.getMaximumRange(), "maxRange");
        putIfNotNull(sensor.getResolution(), "resolution");
        putIfNotNull(sensor.getPower(), "power");
        putIfNotNull(sensor.getMinDelay(), "minDelay");
        // Sensor.getId exists from API 24 on; older devices get no "id" key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            putIfNotNull(sensor.getId(), "id");
        }
    }

    /**
     * Any of these boxed values may be null, and that key is then omitted.
     */
    public EventData(Boolean charging, Integer level, String health, Integer temperature, Integer voltage, Integer scale, String plugged, Boolean isPresent, Double capacity) {
        putIfNotNull(charging, "charging");
        putIfNotNull(level, "level");
        putIfNotEmpty("health", health);
        putIfNotNull(temperature, "temperature");
        putIfNotNull(voltage, "voltage");
        putIfNotNull(scale, "scale");
        putIfNotEmpty("plugged", plugged);
        putIfNotNull(isPresent, "isPresent");
        putIfNotNull(capacity, "capacity");
    }

    public EventData(Boolean isConnectedToWifi, String macAddr) {
        putIfNotNull(isConnectedToWifi, "isConnectedToWifi");
        putIfNotEmpty("macAddr", macAddr);
    }

    public EventData(Integer height, Integer width, Integer availHeight, Integer availWidth) {
        putIfNotNull(height, "height");
        putIfNotNull(width, "width");
        putIfNotNull(availHeight, "availHeight");
        putIfNotNull(availWidth, "availWidth");
    }

    public EventData(String type, Long timestamp, JsonPayload attributes) {
        putIfNotEmpty("type", type);
        // The attributes object nests as a JSON value, giving output such as
        // {"type":"interaction","attributes":{...},"timestamp":...}.
        putIfNotNull(attributes, "attributes");
        putIfNotNull(timestamp, "timestamp");
    }

    public EventData() {
    }
}
