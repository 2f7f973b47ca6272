/*
 * Receives each finished EventData, for example from FragmentLoadTracker when a fragment attaches.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventData eventData);
}
