/*
 * Relays view clicks to a shared Listener along with this instance's sourceId, and brackets each
 * call with the tracer's enter and exit calls.
 */
package com.jalvono.allegiant.generated.callback;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }

    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Trace the click around the listener call.
        ClickTracer.enter(view);
        try {
            mListener._internalCallbackOnClick(mSourceId, view);
        }finally {
            TraceEndTracer.exit(1);
        }
    }
}
