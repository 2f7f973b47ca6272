/*
 * Base for payloads that give back a payload for a given time through withTimestamp.
 */
package app.telemetry;

import com.belnevio.uba.Payload;

public abstract class TimestampedPayloadBase extends Payload {

    public abstract TimestampedPayloadBase withTimestamp(long time);
}
