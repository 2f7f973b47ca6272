/*
 * Shows or hides a scroll-back indicator while a RecyclerView scrolls, depending on how far the
 * first visible item is from a target position. The host context must implement ScrollBackAction.
 * Each scroll event calls either showIndicator, with the target and a direction message, or
 * hideIndicator.
 */
package com.jalvono.allegiant.cards.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;

public class ScrollBackListener extends RecyclerView.OnScrollListener {

    private Context context;
    private int indexToScrollBackTo;
    private ScrollBackAction scrollBackAction;

    public ScrollBackListener(Context context, int indexToScrollBackTo) {
        super();
        this.context = context;
        // The cast throws ClassCastException at construction if the context does not implement
        // ScrollBackAction.
        this.scrollBackAction = (ScrollBackAction)context;
        this.indexToScrollBackTo = indexToScrollBackTo;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A negative target disables the indicator, which is then hidden on every scroll.
        if(indexToScrollBackTo < 0) {
            scrollBackAction.hideIndicator();
            return;
        }

        RecyclerViewPositionHelper recyclerViewPositionHelper = RecyclerViewPositionHelper.createHelper(recyclerView);
        int firstVisibleItemPosition = recyclerViewPositionHelper.findFirstVisibleItemPosition();

        int gapSize = 14; // Scrolling more than this many items away from the target (up or down) shows the scroll back indicator.
        // With target 20: a first visible position of 35 shows the scroll-up message, 5 shows the
        // scroll-down message, and anything from 6 to 34 hides the indicator.
        if (firstVisibleItemPosition > indexToScrollBackTo+gapSize) {
           scrollBackAction.showIndicator(indexToScrollBackTo, context.getString(R.string.should_scroll_up_to_return));
        } else if(firstVisibleItemPosition < indexToScrollBackTo-gapSize) {
           scrollBackAction.showIndicator(indexToScrollBackTo, context.getString(R.string.should_scroll_down_to_return));
        } else {
           scrollBackAction.hideIndicator();
        }
    }

    public interface ScrollBackAction {

        void showIndicator(int _indexToScrollBackTo, String _scrollDirection);

        void hideIndicator();
    }
}
