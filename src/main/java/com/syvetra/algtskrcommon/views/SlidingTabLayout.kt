/*
 * Shows one TextView tab per ViewPager page in a horizontally scrolling row and scrolls that row
 * to follow the current page. setViewPager clears the container, registers a TabPageChangeListener
 * built with this view, and builds tabs from the adapter's page titles, giving each the same
 * TabClickListener. Each tab reads equalWidthTabs and contentDescriptions only while it is built,
 * so changing them later affects only tabs built by a later setViewPager call. scrollToTab
 * positions the row, and onAttachedToWindow calls it for the pager's current item.
 */
package com.syvetra.algtskrcommon.views

import app.ui.TabClickListener
import app.ui.TabPageChangeListener
import app.ui.TabIndicatorView
import com.syvetra.algtskrcommon.R
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

/**
 * A horizontally scrolling row of tabs bound to a ViewPager.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs, 0) {

    /**
     * Serves as the zero for both index and offset checks in scrollToTab.
     */
    companion object {
        const val defaultIndex = 0
    }

    val tabContainer: TabIndicatorView = TabIndicatorView(context)
    /**
     * 24dp in pixels, subtracted in scrollToTab so that space is left before the selected tab.
     */
    val scrollPadding: Int =
        (24 * resources.displayMetrics.density).toInt()
    /**
     * Optional accessibility text per tab position, and a position without an entry gets none.
     */
    val contentDescriptions = SparseArray<String>()
    val tabTypeface: Typeface?
    var equalWidthTabs: Boolean = false
    var viewPager: ViewPager? = null
        private set

    init {
        isHorizontalScrollBarEnabled = false
        // Stretches the tab container to the scroll view's width, which lets weighted equal-width
        // tabs fill the row.
        isFillViewport = true
        addView(
            tabContainer,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SlidingTabLayout,
            0,
            0
        )
        // Only a positive tabLabelFont resource id loads a font. The array is recycled in
        // finally even if loading throws.
        tabTypeface = try {
            val fontRes = typedArray.getResourceId(
                R.styleable.SlidingTabLayout_tabLabelFont,
                -1
            )
            if (fontRes > 0) {
                ResourcesCompat.getFont(context, fontRes)
            } else {
                null
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Returns without scrolling when there are no tabs or position is outside 0 until tabCount.
     * The target is the tab's left edge plus positionOffset, minus scrollPadding unless this is
     * tab 0 with no offset. For example, tab 2 at left 300px with density 2 scrolls to 300 - 48 =
     * 252.
     */
    fun scrollToTab(position: Int, positionOffset: Int) {
        val container = tabContainer
        val tabCount = container.childCount
        if (tabCount == defaultIndex || position < defaultIndex || position >= tabCount) {
            return
        }

        val selectedTab = container.getChildAt(position) ?: return
        val extraOffset = selectedTab.left + positionOffset
        val adjustedOffset = if (position > defaultIndex || positionOffset > defaultIndex) {
            extraOffset - scrollPadding
        } else {
            extraOffset
        }
        // HorizontalScrollView clamps scrollTo to its scrollable range, so a negative offset ends
        // at 0.
        scrollTo(adjustedOffset, 0)
    }

    fun setViewPager(viewPager: ViewPager) {
        // Drops tabs from any earlier binding before building new ones.
        tabContainer.removeAllViews()
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        val adapter = this.viewPager?.adapter
        val tabClickListener = TabClickListener(this)

        // A pager without an adapter yields zero tabs.
        val tabCount = adapter?.count ?: 0
        for (i in 0 until tabCount) {
            val tabContext = context
            val tabView = TextView(tabContext).apply {
                gravity = android.view.Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                typeface = tabTypeface
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setTextColor(
                    resources.getColorStateList(
                        R.color.white_secondary_tab_label,
                        tabContext.theme
                    )
                )
                setBackgroundResource(R.drawable.view_tab_selector)
                // Converts 14dp to pixels and applies it on all four sides.
                val paddingPx = (14 * resources.displayMetrics.density).toInt()
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            }

            // With width 0 and weight 1 on every tab, the container width is split evenly among
            // the tabs.
            if (equalWidthTabs) {
                val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = 0
                layoutParams.weight = 1f
            }

            tabView.text = adapter?.getPageTitle(i)

            tabView.setOnClickListener(tabClickListener)
            val description = contentDescriptions[i, null]
            if (description != null) {
                tabView.contentDescription = description
            }
            tabContainer.addView(tabView)

            // Only the pager's current page starts selected, which picks the selected state of the
            // selector drawable and color list.
            if (i == this.viewPager?.currentItem) {
                tabView.isSelected = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager?.let {
            scrollToTab(it.currentItem, defaultIndex)
        }
    }
}
