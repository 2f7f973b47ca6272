/*
 * An EventData whose "attributes" object describes one user interaction; the type is "interaction"
 * unless a caller passes its own. Static builders create the attribute object before the super
 * call, because a constructor cannot run instance code before calling super. There are four kinds
 * of event: an input event with a length; a plain event with an interaction type and location,
 * which FragmentLoadTracker uses with "fragment_load"; a touch event with target and MotionEvent
 * detail; and a caller-typed event.
 */
package unnamed;

import android.view.MotionEvent;

import java.text.DecimalFormat;

public final class InteractionEvent extends EventData {
    private static JsonPayload buildAttributes(String interactionType, String location) {
        // A plain EventData serves as the attribute bag, so empty strings are skipped.
        JsonPayload jsonPayload = new EventData();
        jsonPayload.putIfNotEmpty("interaction_type", interactionType);
        jsonPayload.putIfNotEmpty("location", location);
        return jsonPayload;
    }

    private static JsonPayload buildInputAttributes(String location, Integer length) {
        JsonPayload jsonPayload = new EventData();
        jsonPayload.putIfNotEmpty("interaction_type", "input");
        if (location != null) {
            jsonPayload.putIfNotEmpty("location", location);
        }
        // length arrives boxed from an int, so it is always written, 0 included.
        jsonPayload.putIfNotNull(length, "length");
        return jsonPayload;
    }

    private static JsonPayload buildTargetAttributes(String interactionType, String targetId, String targetType, MotionEvent motionEvent, boolean overlayDetected, int keyboardHeight) {
        JsonPayload jsonPayload = new EventData();
        jsonPayload.putIfNotEmpty("interaction_type", interactionType);
        if (targetId != null) {
            jsonPayload.putIfNotEmpty("target_id", targetId);
        }
        if (targetType != null) {
            jsonPayload.putIfNotEmpty("target_type", targetType);
        }
        // These two keys are written every time, even as false or 0, unlike the optional target
        // strings.
        jsonPayload.put("isOverlayDetected", overlayDetected);
        jsonPayload.put("keyboardHeight", keyboardHeight);
        // "0.##" keeps up to two decimals and drops trailing zeros, so pressure 0.456 becomes
        // "0.46" and 1.0 becomes "1". The value is stored as a string and uses the default
        // locale's decimal separator.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        if (motionEvent != null) {
            // The raw values are screen coordinates, while offsetX and offsetY below are relative
            // to the view that received the event; putFloat widens each to double.
            jsonPayload.putFloat("x", motionEvent.getRawX());
            jsonPayload.putFloat("y", motionEvent.getRawY());
            jsonPayload.putIfNotEmpty("pressure", decimalFormat.format(motionEvent.getPressure()));
            jsonPayload.putIfNotEmpty("size", decimalFormat.format(motionEvent.getSize()));
            jsonPayload.putFloat("offsetX", motionEvent.getX());
            jsonPayload.putFloat("offsetY", motionEvent.getY());
            // Records the tool type of the pointer that caused this action, such as a finger or a
            // stylus.
            jsonPayload.put("toolType", motionEvent.getToolType(motionEvent.getActionIndex()));
        }
        return jsonPayload;
    }

    public InteractionEvent(Long timestamp, String location, int length) {
        super("interaction", timestamp, buildInputAttributes(location, length));
    }

    public InteractionEvent(String interactionType, Long timestamp, String location) {
        super("interaction", timestamp, buildAttributes(interactionType, location));
    }

    public InteractionEvent(String interactionType, Long timestamp, String targetId, String targetType, MotionEvent motionEvent, boolean overlayDetected, int keyboardHeight) {
        super("interaction", timestamp, buildTargetAttributes(interactionType, targetId, targetType, motionEvent, overlayDetected, keyboardHeight));
    }

    public InteractionEvent(String type, Long timestamp, JsonPayload attributes) {
        super(type, timestamp, attributes);
    }
}
