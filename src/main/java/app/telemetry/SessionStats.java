package app.telemetry;

/**
 * One sample of an {@link EventTimingPayload}: its offset from the batch start and two values.
 */
public final class SessionStats {
    public static int guardSeed = 16;
    public static int guardValue = 0;
    public long elapsedMillis;
    public int sampleCount;
    public int errorCount;
}
