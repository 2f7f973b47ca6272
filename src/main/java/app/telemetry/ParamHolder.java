package app.telemetry;

import java.util.HashMap;

public final class ParamHolder {
    public static int stateB = 36, stateC = 1, stateD;

    /**
     * The field reference is fixed, but the map itself stays mutable.
     */
    public final HashMap values = new HashMap();
}
