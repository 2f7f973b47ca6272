package com.jalvono.allegiant.modules.hotelsold

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
  A [androidx.recyclerview.widget.RecyclerView.OnScrollListener] to add endless scrolling behavior,
  when scrolling a [StaggeredGridLayoutManager].

  This `EndlessRecyclerViewScrollListener` can be added to a `RecyclerView`
 like so:

 ```
  recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
 override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        loadMoreData()
    }
 });
 ```

 Make sure to specify a unique `EndlessRecyclerViewScrollListener` when adding multiple sources.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 2

    // The current page index
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // The starting page index
    private var startingPageIndex = 0

    private var layoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
        // The threshold counts items, so it scales with columns: 3 spans turn the default 2 into 6
        // items, about two rows.
        visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    /**
     * Each span reports its own last position, and this takes the largest; an empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        if(layoutManager is StaggeredGridLayoutManager){
            // Passing null lets the layout manager allocate an array with one slot per span.
            var lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager){
            lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager){
            lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // If the total item count has dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            // Once the list is emptied, loading stays true, so no page is requested until items
            // arrive.
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition  + visibleThreshold > totalItemCount) {
            // With the last visible item at 18, threshold 6 and 20 items, 24 > 20 triggers a load.
            // Pages start at startingPageIndex + 1. Loading then blocks repeat calls until the
            // count grows past 20.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    // Call this method whenever performing new searches
    fun resetState() {
        // With the count reset to 0, the first non-empty count seen ends the loading state.
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
