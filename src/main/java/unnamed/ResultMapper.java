package unnamed;

import gesture.GestureEvent;
import gestures.GestureData;

/**
 * Maps a GestureEvent to GestureData; having one method, it can be given as a lambda.
 */
public interface ResultMapper {
    GestureData map(GestureEvent result);
}
