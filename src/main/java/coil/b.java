/*
 * Holds one shared instance of b in the static field a, created when the class loads.
 */
package coil;

public final class b {
   public static final b a = new b();
}
