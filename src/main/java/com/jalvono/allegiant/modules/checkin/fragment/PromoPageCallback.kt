/*
 * Auto-advances a LauncherFragment's promotion carousel by sharing the fragment's handler and
 * runnable. Each page selection cancels the pending runnable and schedules a new one 30 seconds
 * later. That runnable logs a promotion impression for the selected position, then moves to the
 * next page and wraps to the first.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import androidx.viewpager2.widget.ViewPager2

class PromoPageCallback(
    private val fragment: LauncherFragment,
    private val itemCount: Int
) : ViewPager2.OnPageChangeCallback() {

    // Restarts the delayed carousel rotation each time a page is shown
    override fun onPageSelected(position: Int) {
        // Removing the previous runnable first keeps a single rotation pending.
        fragment.handler!!.removeCallbacks(fragment.runnable)
        fragment.runnable = Runnable { dispatchPromoRotation(position, itemCount) }
        fragment.handler!!.postDelayed(fragment.runnable, 30000L)
    }

    /**
     * With count 3 and currentItem 2, (2 + 1) % 3 gives 0, so the carousel returns to the first
     * page.
     */
    private fun dispatchPromoRotation(position: Int, count: Int) {
        fragment.carousalViewPager?.apply {
            (adapter as CarousalAdapter)
                .logPromoEvents(position, "promotion_impression")

            setCurrentItem(
                (currentItem + 1) % count,
                true
            )
        }
    }
}
