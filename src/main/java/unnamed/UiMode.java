/*
 * The UI toolkit in use: Compose, XML views, or both together.
 */
package unnamed;

public enum UiMode {
    COMPOSE,
    XML,
    COMBINED
}
