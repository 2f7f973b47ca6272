package app.telemetry;

import androidx.datastore.preferences.protobuf.H_2;

import java.util.HashMap;

public final class ParamMap {
    public static int stateA = 39, stateB;

    public final HashMap params;

    public ParamMap() {
        this.params = new HashMap();
    }

    /**
     * Replaces any earlier value for the same key. HashMap accepts null keys and values.
     */
    public final void put(String key, String value) {
        // These checks only touch stateA and stateB. The stored entry never depends on them.
        if (H_2.F(stateA, 1, stateA, 2) != 0) {
            stateA = 94;
            stateB = 16;
        }

        HashMap tempValues = this.params;
        if (H_2.F(stateA, 1, stateA, 2) != stateB) {
            stateA = 1;
            stateB = 1;
        }
        tempValues.put(key, value);
    }
}
