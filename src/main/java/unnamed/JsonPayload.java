package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonPayload - A JSONObject wrapper with null-safety helpers.
 *
 * <p>This class extends {@link JSONObject} and provides convenience methods for
 * adding values only when they are non-null or non-empty. The put methods:
 * <ul>
 *   <li>Silently ignore JSONException</li>
 *   <li>Check for null before adding values</li>
 * </ul>
 */
public class JsonPayload extends JSONObject {

    // =============================================================================================
    // SAFE PUT METHODS
    // =============================================================================================

    /**
     * Puts a string into the object only if it is not null or empty.
     */
    public final void putIfNotEmpty(String key, String value) {
        // Argument order here is key then value, but putIfNotNull takes value then key.
        if (value != null && !value.isEmpty()) {
            putIfNotNull(value, key);
        }
    }

    /**
     * Puts an object into the object only if it is not null.
     */
    public final JSONObject putIfNotNull(Object value, String key) {
        if (value != null) {
            try {
                // This must call super.put: put(String, Object) is overridden to come here, so
                // calling it would recurse without end.
                return super.put(key, value);
            } catch (JSONException e) {
            }
        }
        // Returns this both when the value is null and when the write fails, so callers cannot
        // tell the two apart.
        return this;
    }

    /**
     * Saves the list as a JSON array.
     */
    public final void putList(String key, ArrayList values) {
        // values must not be null; only JSONException is caught, so a null list throws.
        try {
            JSONArray array = new JSONArray();
            for (Object value : values) {
                array.put(value);
            }
            super.put(key, array);
        } catch (JSONException e) {
        }
    }

    /**
     * Saves the map as a JSON array of objects holding "key" and "value".
     */
    public final void putMap(String key, Map values) {
        // {a=1, b=null} gives [{"key":"a","value":1},{"key":"b"}], because the plain JSONObject
        // drops a null value. A failure on any entry drops the whole map.
        if (values != null) {
            try {
                JSONArray array = new JSONArray();
                Set<Map.Entry> entries = values.entrySet();
                for (Map.Entry entry : entries) {
                    JSONObject object = new JSONObject();
                    object.put("key", entry.getKey());
                    object.put("value", entry.getValue());
                    array.put(object);
                }
                super.put(key, array);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Adds an array of strings into the object as a JSONArray.
     */
    public final void putStringArray(String key, String[] values) {
        if (values != null) {
            try {
                JSONArray array = new JSONArray();
                for (String value : values) {
                    // Null elements stay in the array as entries.
                    array.put(value);
                }
                super.put(key, array);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Safely adds a float value by converting it to a double.
     */
    public final void putFloat(String key, float value) {
        try {
            // There is no float put, so the value is widened: 0.1f is written as
            // 0.10000000149011612. NaN or infinity makes put throw, and then the key is skipped.
            super.put(key, (double) value);
        } catch (JSONException e) {
        }
    }

    // =============================================================================================
    // OVERRIDDEN NATIVE PUT METHODS (ignore JSONException)
    // =============================================================================================

    /**
     * Adds an object into this object; null values are skipped.
     *
     * @param key   The name of the property.
     * @param value An object representing a value. This can be null.
     * @return This object.
     */
    @Override
    public final JSONObject put(String key, Object value) {
        // Unlike the base method, a null value leaves any existing mapping in place instead of
        // removing it.
        return putIfNotNull(value, key);
    }

    /**
     * Adds an int into this object.
     *
     * @param key   The name of the property.
     * @param value An int that represents the value.
     * @return This object.
     */
    @Override
    public final JSONObject put(String key, int value) {
        try {
            // The base put throws only for a null key, and here that becomes a no-op.
            return super.put(key, value);
        } catch (JSONException e) {
            return this;
        }
    }

    /**
     * Adds a boolean into this object.
     *
     * @param key   The name of the property.
     * @param value A boolean that represents the value.
     * @return This object.
     */
    @Override
    public final JSONObject put(String key, boolean value) {
        try {
            return super.put(key, value);
        } catch (JSONException e) {
            return this;
        }
    }
}
