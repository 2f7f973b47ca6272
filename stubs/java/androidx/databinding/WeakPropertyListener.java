// Stand-in for the androidx databinding runtime (databinding-runtime is served by no registry here).
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

/** Watches an Observable (BaseObservable, ObservableField, a binding...) for one field slot. */
public class WeakPropertyListener extends Observable.OnPropertyChangedCallback
        implements ObservableReference<Observable> {
    final WeakListener<Observable> mListener;

    public WeakPropertyListener(ViewDataBinding binder, int localFieldId,
            ReferenceQueue<ViewDataBinding> referenceQueue) {
        mListener = new WeakListener<>(binder, localFieldId, this, referenceQueue);
    }

    @Override
    public WeakListener<Observable> getListener() {
        return mListener;
    }

    @Override
    public void addListener(Observable target) {
        target.addOnPropertyChangedCallback(this);
    }

    @Override
    public void removeListener(Observable target) {
        target.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ViewDataBinding binder = mListener.getBinder();
        if (binder == null) {
            return;
        }
        Observable target = mListener.getTarget();
        if (target != sender) {
            return; // notification from an observable this slot no longer watches
        }
        binder.handleFieldChange(mListener.mLocalFieldId, sender, propertyId);
    }
}
