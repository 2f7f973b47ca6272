/*
 * Sizes each child to 93% of the list's padded space along its scroll axis, so part of the next
 * item stays visible. All three layout-params factory overrides pass through scaledLayoutParams,
 * so children get the scaled size however their params are created. Only the main-axis dimension
 * changes; the cross-axis size is kept as created.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    @JvmOverloads
    constructor(context: Context?, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    // Fraction of the available space each item takes, so the next item peeks into view
    private val ratio = .93F

    /**
     * Width inside horizontal padding, recomputed each time it is read.
     */
    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                // With 400 px of padded width, each item becomes 372 px wide.
                val size = (horizontalSpace * ratio).toInt()
                layoutParams.width = size
                return layoutParams
            }
            RecyclerView.VERTICAL -> {
                // Vertical lists scale height instead; 1000 px of padded height gives 930 px
                // items.
                val size = (verticalSpace * ratio).toInt()
                layoutParams.height = size
                return layoutParams
            }
            else -> return layoutParams
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Super supplies the base params; only the main-axis size is replaced.
        val params = super.generateDefaultLayoutParams()
        return scaledLayoutParams(params)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return scaledLayoutParams(params)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(params)
    }
}
