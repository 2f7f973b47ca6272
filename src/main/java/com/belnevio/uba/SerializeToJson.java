package com.belnevio.uba;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Something that writes itself as one JSON value.
 */
public interface SerializeToJson {
    void serializeToJsonWriter(JsonWriter writer) throws IOException;
}
