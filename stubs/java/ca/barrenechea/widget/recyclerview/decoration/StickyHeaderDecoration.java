// Stand-in for header-decor's StickyHeaderDecoration (ca.barrenechea.header-decor, not served by Maven Central): the members the app calls.
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the header of each group of items above the group's first item and keeps the header of the
 * topmost visible group pinned to the top of the list until the next group's header pushes it up.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    /** Forgets the header views built so far; they are built and bound again when next drawn. */
    public void invalidateHeaders() {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = 0;
        // In this stub, every item that starts a run of equal header ids gets a header.
        // header-decor treats a header id of -1, its NO_HEADER_ID, as "no header" and gives that
        // item neither an offset nor a drawn header.
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            top = getHeader(parent, position).itemView.getHeight();
        }
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        long previousHeaderId = -1;
        boolean first = true;
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos == RecyclerView.NO_POSITION) {
                continue;
            }
            long headerId = adapter.getHeaderId(adapterPos);
            if (!first && headerId == previousHeaderId) {
                continue;
            }
            if (first || startsGroup(adapterPos)) {
                View header = getHeader(parent, adapterPos).itemView;
                int left = child.getLeft();
                int top = headerTop(parent, child, header, adapterPos, layoutPos, first);
                canvas.save();
                canvas.translate(left, top);
                header.draw(canvas);
                canvas.restore();
            }
            previousHeaderId = headerId;
            first = false;
        }
    }

    private boolean startsGroup(int position) {
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long key = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerCache.put(key, holder);
        }
        return holder;
    }

    /** The header sits just above its group's first item; the topmost one sticks to the top and is pushed up by the next group. */
    private int headerTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos, boolean first) {
        int headerHeight = header.getHeight();
        int top = (int) child.getY() - headerHeight;
        if (first) {
            long currentId = adapter.getHeaderId(adapterPos);
            for (int i = layoutPos + 1; i < parent.getChildCount(); i++) {
                View next = parent.getChildAt(i);
                int nextPos = parent.getChildAdapterPosition(next);
                if (nextPos != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPos) != currentId) {
                    int nextHeaderHeight = getHeader(parent, nextPos).itemView.getHeight();
                    int limit = (int) next.getY() - nextHeaderHeight - headerHeight;
                    return Math.min(Math.max(0, top), limit);
                }
            }
            top = Math.max(0, top);
        }
        return top;
    }
}
