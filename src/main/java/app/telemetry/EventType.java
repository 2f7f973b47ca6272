package app.telemetry;

/**
 * The kinds of UBA events; {@link #code} is the type written to the server.
 */
public enum EventType {
    APP_MINIMIZE("am"),
    APP_RESTORE("ar"),
    AUTOFILL("af"),
    BUTTON_CLICK("bc"),
    ERROR("er"),
    MOTION("mo"),
    ORIENTATION("or"),
    SWIPE("sw"),
    TAP("tp"),
    TEXT_INPUT("ti");

    public final String code;

    EventType(String code) {
        this.code = code;
    }
}
