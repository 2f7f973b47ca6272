/*
 * Lets the user pick an age from a fixed label list in a data-bound spinner and turns the chosen
 * row into a number. The constructor reads the text color and start row from XML, fills the
 * spinner from ageLabels and registers the view itself as the selection listener. Each selection
 * stores its row in selectedPosition, which the age getter maps back to an integer, and
 * updateBackground only swaps the spinner's border drawable.
 */
package com.syvetra.algtskrcommon.views

import analytics.segment.ClickTracer
import analytics.segment.TraceEndTracer
import app.binding.SpinnerBindingBase
import com.syvetra.algtskrcommon.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

class DropdownAgeSelectView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    AdapterView.OnItemSelectedListener {
    val binding: SpinnerBindingBase
    val textColor: Int
    /**
     * Holds the row index into ageLabels and is only as current as the last onItemSelected
     * callback.
     */
    var selectedPosition: Int

    init {
        val inflater = LayoutInflater.from(context)
        // The cast requires the layout's generated binding to extend SpinnerBindingBase, and
        // attachToRoot true makes the inflated layout a child of this view.
        this.binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dropdown_ageselect_layout, this, true) as SpinnerBindingBase

        // Parse XML attributes
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.DropdownAgeSelectView, 0, 0)
        this.textColor = attrsArray.getColor(R.styleable.DropdownAgeSelectView_dropdownTextColor, 0)
        // The starting position and the text color both default to 0.
        this.selectedPosition = attrsArray.getInteger(R.styleable.DropdownAgeSelectView_dropdownSelectedPosition, 0)
        attrsArray.recycle()

        // Initialize the spinner
        val adapter =
            ArrayAdapter(context, R.layout.layout_spinner_row_dropdown, R.id.textViewAge, ageLabels).apply {
                setDropDownViewResource(R.layout.layout_spinner_row_dropdown)
            }
        binding.spinner.setAdapter(adapter)
        binding.spinner.setSelection(this.selectedPosition)

        binding.spinner.setOnItemSelectedListener(this)
    }

    /**
     * Rows 0 and 1 hold non-numeric labels and map to -1 and 0, while every other row parses its
     * label, so row 5, labelled "4", gives 4.
     */
    val age: Int
        get() =
            when (selectedPosition) {
                0 -> -1 // Select Age
                1 -> 0 // < 1
                else -> ageLabels[selectedPosition].toInt()
            }

    /**
     * Takes the parent's first child as the shown row and applies the XML text color to it.
     * TraceEndTracer.exit runs in finally even if the cast throws.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracer.onItemSelected(view)
        try {
            selectedPosition = position
            (parent?.getChildAt(0) as TextView).setTextColor(textColor)
        } finally {
            TraceEndTracer.exit(3)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    fun updateBackground(hasError: Boolean) {
        if (hasError) {
            this.binding.spinner.setBackground(this.context.resources.getDrawable(R.drawable.input_inner_border_red))
        } else {
            this.binding.spinner.setBackground(this.context.resources.getDrawable(R.drawable.input_inner_border_green))
        }
    }

    companion object {
        /**
         * The age getter depends on this order: the placeholder at 0, "< 1" at 1, and parseable
         * numbers from index 2 on.
         */
        @JvmField
        val ageLabels =
            arrayOf(
                "Select Age",
                "< 1",
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "10",
                "11",
                "12",
                "13",
                "14",
                "15",
                "16",
                "17",
                "18"
            )
    }
}
