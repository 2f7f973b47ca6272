/*
 * Adapts the platform checked-change callback to one shared Listener, passing this instance's
 * fixed sourceId so that a single Listener can tell which view fired.
 */
package com.jalvono.allegiant.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton compoundButton, boolean isChecked);
    }

    final Listener mListener;

    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        // A null listener is accepted by the constructor and fails only here, when the first event
        // arrives.
        mListener._internalCallbackOnCheckedChanged(mSourceId, compoundButton, isChecked);
    }
}
