package app.telemetry;

/**
 * Screen orientation as reported in orientation events.
 */
public enum ScreenOrientation {
    PORTRAIT("p"),
    LANDSCAPE("l");

    public final String value;

    ScreenOrientation(String value) {
        this.value = value;
    }
}
