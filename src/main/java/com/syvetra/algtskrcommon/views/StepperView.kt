/*
 * Shows an integer counter with two clickable icons and reads its start value, maximum and text
 * color from XML. Clicks go to StepperClickListener instances built with this view and either 0 or
 * 1. updateDisplay redraws the number and enables iconView only when currentValue exceeds
 * maxValue.
 */
package com.syvetra.algtskrcommon.views

import app.binding.IconBindingBase
import app.ui.StepperClickListener
import com.syvetra.algtskrcommon.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class StepperView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var listener: StepperListener? = null
    var currentValue: Int
    val maxValue: Int
    val binding: IconBindingBase

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.stepperview_layout, this, true) as IconBindingBase

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepperView, 0, 0)
        // The start value defaults to initialValue and the max to 0.
        this.currentValue = typedArray.getInteger(R.styleable.StepperView_stepperStartValue, initialValue)
        this.maxValue = typedArray.getInteger(R.styleable.StepperView_stepperMaxValue, 0)
        val textColor = typedArray.getColor(R.styleable.StepperView_stepperTextColor, 0)
        // Must run after both values are read. For example, start 3 with max 5 shows 3 with
        // iconView disabled.
        this.updateDisplay()
        this.binding.titleView.setTextColor(textColor)
        typedArray.recycle()

        binding.apply {
            actionView.setOnClickListener(StepperClickListener(this@StepperView, 0))
            iconView.setOnClickListener(StepperClickListener(this@StepperView, 1))
        }
    }

    fun updateDisplay() {
        binding.titleView.setText(this.currentValue.toString())
        binding.apply {
            iconView.setEnabled(!(currentValue <= maxValue))
        }
    }

    companion object {
        const val initialValue: Int = 0
    }
}
