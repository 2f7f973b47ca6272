package com.jalvono.allegiant.generated.callback;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

/**
 * Forwards item clicks to the shared Listener with this instance's sourceId; parent is the
 * AdapterView and view the clicked item view.
 */
public final class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView parent, android.view.View view,
                int position, long id);
    }

    final Listener mListener;

    final int mSourceId;

    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View view, int position, long id) {
        // Trace the item click around the listener call.
        ClickTracer.onItemSelected(view);
        try {
            mListener._internalCallbackOnItemClick(mSourceId, parent, view, position, id);
        }finally {
            // Runs in finally so the trace opened above is closed even when the listener throws.
            TraceEndTracer.exit(2);
        }
    }
}
