// Stand-in for the androidx databinding runtime (databinding-runtime is served by no registry here).
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/** Makes the listener that watches one observed field (localFieldId) of a binding. */
public interface CreateWeakListener {
    WeakListener<?> create(ViewDataBinding viewDataBinding, int localFieldId,
            ReferenceQueue<ViewDataBinding> referenceQueue);
}
