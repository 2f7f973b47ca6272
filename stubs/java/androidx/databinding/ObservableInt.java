// Stand-in for the androidx databinding runtime (databinding-runtime is served by no registry here).
package androidx.databinding;

import java.io.Serializable;

/** Holds an int and notifies its observers when it changes. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
