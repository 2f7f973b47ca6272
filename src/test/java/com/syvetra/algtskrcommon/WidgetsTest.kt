package com.syvetra.algtskrcommon

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.AnalyticsTracker
import app.ui.LinkItem
import androidx.databinding.DataBindingUtil
import com.syvetra.algtskrcommon.views.DesignTimeOnlyViewFlipper
import com.syvetra.algtskrcommon.views.DropdownAgeSelectView
import com.syvetra.algtskrcommon.views.LinkTextView
import com.syvetra.algtskrcommon.views.SlidingTabLayout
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
import pricing.AnalyticsData

/** Inflates the widget library's views from XML and drives each through its own rule. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private fun inflate(): Pair<Activity, View> {
        // The app's mapper lists this library's mapper among its dependencies; the test adds it
        // itself, so the stepper and dropdown get their bindings.
        DataBindingUtil.sMapper.addMapper(DataBinderMapperImpl())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val themed = ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light)
        val root = LayoutInflater.from(themed).inflate(R.layout.l06_widgets_test, null)
        return activity to root
    }

    @Test
    fun flipperShowsItsStartChildModuloTheChildCount() {
        val (_, root) = inflate()
        val flipper = root.findViewById<DesignTimeOnlyViewFlipper>(R.id.l06_flipper)!!
        assertEquals(3, flipper.childCount)
        // designStartChild is 5, and 5 % 3 children shows the third one.
        assertEquals(2, flipper.displayedChild)
    }

    @Test
    fun linkTextViewLinksTheFirstOccurrenceAndTracksTheTap() {
        val (activity, root) = inflate()
        val linkText = root.findViewById<LinkTextView>(R.id.l06_link_text)!!
        val tracked = mutableListOf<AnalyticsData>()
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(analytics: AnalyticsData) {
                tracked.add(analytics)
            }
        }
        val analytics = AnalyticsData("Site Click Tracking", "Link", "terms")
        linkText.applyLinks(listOf(
                LinkItem("terms", "https://example.com/terms", analytics, tracker),
                LinkItem("not in the text", "https://example.com/none", null, null)))

        val text = linkText.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Only the first "terms" is linked; the segment missing from the text is skipped.
        assertEquals(1, spans.size)
        assertEquals(text.toString().indexOf("terms"), text.getSpanStart(spans[0]))
        assertEquals(text.toString().indexOf("terms") + 5, text.getSpanEnd(spans[0]))

        spans[0].onClick(linkText)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/terms", started.dataString)
        assertEquals(listOf(analytics), tracked)
    }

    @Test
    fun slidingTabLayoutBuildsOneTabPerPageAndFollowsTheTappedTab() {
        val (_, root) = inflate()
        val tabs = root.findViewById<SlidingTabLayout>(R.id.l06_tabs)!!
        val pager = root.findViewById<ViewPager>(R.id.l06_pager)!!
        val titles = listOf("Depart", "Return", "Review")
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    TextView(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                    container.removeView(item as View)
        }
        tabs.setViewPager(pager)

        val container = tabs.tabContainer
        assertEquals(3, container.childCount)
        assertEquals(titles, (0 until 3).map { (container.getChildAt(it) as TextView).text.toString() })
        assertTrue(container.getChildAt(0).isSelected)

        container.getChildAt(2).performClick()
        assertEquals(2, pager.currentItem)
        assertTrue(container.getChildAt(2).isSelected)
        assertFalse(container.getChildAt(0).isSelected)
        assertEquals(2, container.selectedIndex)
    }

    @Test
    fun stepperStopsAtItsLowerBound() {
        val (_, root) = inflate()
        val stepper = root.findViewById<StepperView>(R.id.l06_stepper)!!
        val events = mutableListOf<String>()
        stepper.listener = object : StepperListener {
            override fun onIncrement(id: Int, count: Int) { events.add("+$count") }
            override fun onDecrement(id: Int, count: Int) { events.add("-$count") }
        }
        // stepperStartValue is 2 and the bound (stepperMaxValue) is 1.
        assertEquals(2, stepper.currentValue)
        assertEquals("2", stepper.binding.titleView.text.toString())
        assertTrue(stepper.binding.iconView.isEnabled)

        stepper.binding.iconView.performClick()
        assertEquals(1, stepper.currentValue)
        assertEquals("1", stepper.binding.titleView.text.toString())
        // At the bound the minus control is disabled, and a further tap changes nothing.
        assertFalse(stepper.binding.iconView.isEnabled)
        stepper.binding.iconView.performClick()
        assertEquals(1, stepper.currentValue)

        stepper.binding.actionView.performClick()
        assertEquals(2, stepper.currentValue)
        assertTrue(stepper.binding.iconView.isEnabled)
        assertEquals(listOf("-1", "+2"), events)
    }

    @Test
    fun ageDropdownStartsAtItsXmlPosition() {
        val (_, root) = inflate()
        val age = root.findViewById<DropdownAgeSelectView>(R.id.l06_age)!!
        // Position 4 is the label "3"; the spinner shows the row after it.
        assertEquals(3, age.age)
        assertEquals(DropdownAgeSelectView.ageLabels.size, age.binding.spinner.adapter.count)
        assertEquals(5, age.binding.spinner.selectedItemPosition)
    }
}
