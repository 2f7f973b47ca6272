// Stand-in for the androidx databinding runtime (databinding-runtime is served by no registry here).
package androidx.databinding;

/**
 * Passed through inflate/bind to every binding. The app declares no instance binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
