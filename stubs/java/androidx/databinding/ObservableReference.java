// Stand-in for the androidx databinding runtime (databinding-runtime is served by no registry here).
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

/** How a WeakListener starts and stops observing one kind of observable (Observable, LiveData). */
public interface ObservableReference<T> {
    WeakListener<T> getListener();

    void addListener(T target);

    void removeListener(T target);

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
