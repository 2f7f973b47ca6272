/*
 * Finds the tapped view's index among the tab container's children and shows that pager page; a
 * view outside the container, or a missing pager, changes nothing.
 */
package app.ui

import android.view.View

import com.syvetra.algtskrcommon.views.SlidingTabLayout

/**
 * Shows the pager page of the tapped tab.
 */
internal class TabClickListener(private val tabs: SlidingTabLayout) : View.OnClickListener {
    override fun onClick(view: View) {
        val container = tabs.tabContainer
        for (i in 0 until container.childCount) {
            if (view == container.getChildAt(i)) {
                tabs.viewPager?.currentItem = i
                return
            }
        }
    }
}
