package androidx.datastore.preferences.protobuf;

/**
 * Arithmetic helper of the opaque guard checks: ((a + b) * c) % d.
 */
public final class H_2 {
    private H_2() {
    }

    public static int F(int a, int b, int c, int d) {
        return ((a + b) * c) % d;
    }
}
