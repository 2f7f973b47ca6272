/*
 * Compound view that asks for the ages of one or two children. Its layout is inflated straight
 * into this LinearLayout. The second age selector starts hidden, addChild shows it, and
 * removeChild hides it again. hasOnlyOne records which of these states is current, and
 * getChildAges uses it to decide how many ages to read, flagging each negative one.
 */
package com.jalvono.allegiant.modules.hotelsold

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.ChildAgeselectLayoutBinding

class RoomChildManager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ChildAgeselectLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.child_ageselect_layout,
            this, true)

    /**
     * True while the second selector is hidden.
     */
    private var hasOnlyOne = true

    init {
        binding.child2Age.visibility = View.GONE
        binding.child2Num.visibility = View.GONE
    }

    fun addChild(num: Int) {
        binding.child2Age.visibility = View.VISIBLE
        binding.child2Num.visibility = View.VISIBLE
        // Fills the child_age format string with num to label the second selector.
        binding.child2Num.text = String.format(resources.getString(R.string.child_age), num)
        hasOnlyOne = false
    }

    fun removeChild() {
        binding.child2Age.visibility = View.GONE
        binding.child2Num.visibility = View.GONE
        // Only hides the second selector; whatever age it held stays set.
        hasOnlyOne = true
    }

    fun setInitialChild(num: Int) {
        binding.child1Num.text = String.format(resources.getString(R.string.child_age), num)
    }

    /**
     * Returns one entry per visible selector. Each entry starts at -1 and follows that
     * selector's selectedAge(); the error flag is set only when it is negative.
     */
    fun getChildAges(): List<Int>  {
        // Both starting values are overwritten before use. A negative age counts as unselected:
        // for example, age -1 gets updateBackground(true) and -1 still goes into the result, so
        // callers must check for negatives themselves.
        var child1age = -1
        var child2age = -1
        if (binding.child1Age.age < 0) {
            binding.child1Age.updateBackground(true)
            child1age = binding.child1Age.age
        }
        else {
            binding.child1Age.updateBackground(false)
            child1age = binding.child1Age.age
        }

        // A hidden second selector is neither read nor flagged.
        if (!hasOnlyOne) {
            if (binding.child2Age.age < 0) {
                binding.child2Age.updateBackground(true)
                child2age = binding.child2Age.age
            }
            else {
                binding.child2Age.updateBackground(false)
                child2age = binding.child2Age.age
            }
            return listOf(child1age, child2age)
        }
        else return listOf(child1age)
    }
}
