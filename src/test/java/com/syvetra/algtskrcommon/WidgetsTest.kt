package com.syvetra.algtskrcommon

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.jalvono.allegiant.R
import com.syvetra.algtskrcommon.views.DropdownAgeSelectView
import com.syvetra.algtskrcommon.views.StepperListener
import com.syvetra.algtskrcommon.views.StepperView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shows the app's own layouts that hold the widget library's stepper and age dropdown, and drives each through its rule. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private fun show(layout: Int): View {
        // Nothing registered here: DataBindingUtil's mapper merges the app's, whose collectDependencies adds this
        // library's mapper, so the widgets' contents bind.
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val root = LayoutInflater.from(controller.get()).inflate(layout, null)
        controller.get().setContentView(root)
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    @Test
    fun roomChildStepperStopsAtItsBound() {
        val stepper = show(R.layout.room_select_layout).findViewById<StepperView>(R.id.childStepper)
        val events = mutableListOf<String>()
        stepper.listener = object : StepperListener {
            override fun onIncrement(id: Int, count: Int) { events.add("+$count@${id == R.id.childStepper}") }
            override fun onDecrement(id: Int, count: Int) { events.add("-$count@${id == R.id.childStepper}") }
        }
        // room_select_layout sets no start or bound, so the child count starts at its bound, 0, with minus off.
        assertEquals("0", stepper.binding.titleView.text.toString())
        assertFalse(stepper.binding.iconView.isEnabled)
        stepper.binding.iconView.performClick()
        assertEquals(0, stepper.currentValue)

        stepper.binding.actionView.performClick()
        assertEquals("1", stepper.binding.titleView.text.toString())
        assertTrue(stepper.binding.iconView.isEnabled)
        stepper.binding.iconView.performClick()
        stepper.binding.iconView.performClick()
        assertEquals("0", stepper.binding.titleView.text.toString())
        assertFalse(stepper.binding.iconView.isEnabled)
        // The tap at the bound tells the listener nothing.
        assertEquals(listOf("+1@true", "-0@true"), events)
    }

    @Test
    fun childAgeDropdownGivesTheAgeOfThePickedRow() {
        val age = show(R.layout.child_ageselect_layout).findViewById<DropdownAgeSelectView>(R.id.child1_age)
        val picked = listOf(0, 1, 5, 19).map { row ->
            age.binding.spinner.setSelection(row)
            shadowOf(Looper.getMainLooper()).idle()
            age.age
        }
        // The placeholder row is no age (-1, which RoomChildManager marks as an error), "< 1" is 0.
        assertEquals(listOf(-1, 0, 4, 18), picked)
    }
}
