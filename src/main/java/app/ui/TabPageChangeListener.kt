/*
 * Keeps a tab strip in step with a ViewPager. While the pager scrolls, the indicator is drawn
 * between the current tab and the next by the scroll fraction, and the tab row scrolls to match.
 * The last reported scroll state decides whether a selection must also place the indicator itself.
 * Each selection marks only its own tab as selected.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

import com.syvetra.algtskrcommon.views.SlidingTabLayout

/**
 * Moves the tab indicator and the tab row along with the pager, and marks the current page's tab
 * selected.
 */
internal class TabPageChangeListener(private val tabs: SlidingTabLayout) : ViewPager.OnPageChangeListener {
    private var scrollState: Int = ViewPager.SCROLL_STATE_IDLE

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val container = tabs.tabContainer
        val tabCount = container.childCount
        // Positions with no matching tab are skipped, so `getChildAt` never reads past the
        // container.
        if (tabCount == 0 || position < 0 || position >= tabCount) {
            return
        }
        container.selectedIndex = position
        container.positionOffset = positionOffset
        container.invalidate()

        val selectedTab = container.getChildAt(position)
        // The extra scroll is the fraction of the tab's width, e.g. an offset of 0.25 on a
        // 200-pixel tab scrolls 50 pixels past that tab.
        val extraOffset = if (selectedTab != null) (positionOffset * selectedTab.width).toInt() else 0
        tabs.scrollToTab(position, extraOffset)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        val container = tabs.tabContainer
        // When the pager is idle, no scroll callbacks place the indicator, so it is put on the
        // selected tab here with no offset.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            container.selectedIndex = position
            container.positionOffset = 0f
            container.invalidate()
            tabs.scrollToTab(position, 0)
        }
        for (i in 0 until container.childCount) {
            container.getChildAt(i).isSelected = position == i
        }
    }
}
