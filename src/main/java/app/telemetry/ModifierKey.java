/*
 * Key modifiers and input flags; every constant except NONE owns its own bit, so their masks can
 * be ORed together.
 */
package app.telemetry;

public enum ModifierKey {
    NONE(0),
    ALT_KEY_BM(1),
    CTRL_KEY_BM(2),
    META_KEY_BM(4),
    SHIFT_KEY_BM(8),
    REPEAT_BM(16),
    COMPOSING_BM(32);

    public final int mask;

    ModifierKey(int mask) {
        this.mask = mask;
    }
}
