/*
 * Draws a month grid of 42 day buttons in six week rows. The user can step through months with
 * previous and next buttons or pick a year from a spinner, and the view tracks a check-in and
 * check-out selection. Dates are held as three-int arrays of day, zero-based month and year.
 * populateMonth rebuilds every cell's text, tag and look, then paintRange draws the selection over
 * it. onDayClicked moves the selection through the values of selectionState and reports changes to
 * listener. It needs populateMonth to have tagged every button first, because the painting loops
 * read each tag with no null check.
 */
package com.syvetra.algtskrcommon.views

import app.binding.FormBindingBase

import app.ui.CalendarClickListener

import analytics.segment.ClickTracer
import analytics.segment.TraceEndTracer

import com.syvetra.algtskrcommon.R

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import java.util.Calendar
import java.util.Date

class CustomCalendarView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    AdapterView.OnItemSelectedListener
{
	private val logTag = "CustomCalendarView"
	private val binding: FormBindingBase
	private val typeface: Typeface?
	private val weekRows = arrayOfNulls<LinearLayout>(6)
	private val dayButtons = arrayOfNulls<Button>(42)
	// The day slot of displayedDate keeps the day the view was built; navigation only changes
	// month and year.
	private val displayedDate = intArrayOf(0, 0, 0)
	// populateMonth overwrites this with the year, month and day it draws, so after the first call
	// it holds the shown month, not the current date.
	private val today = intArrayOf(0, 0, 0)
	// Day 0 means unset for both dates; onDayClicked replaces them with copies of button tags.
	var checkinDate = intArrayOf(0, 0, 0)
	var checkoutDate = intArrayOf(0, 0, 0)
	var selectionState = 0
	private val calendar: Calendar
	// When not null it must implement CalendarSelectionListener, because onDayClicked casts it and
	// the cast throws otherwise.
	var listener: Any? = null

	init
	{
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.custom_calendar_layout,
			this,
			true
		)

		//
		// Obtain styled attributes from layout and extract the font
		// resource id.
		//
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView, 0, 0)
		try
		{
			// The default is -1 when the attribute is absent, so only a positive id loads a font;
			// otherwise typeface stays null and the default fonts are kept.
			val fontId = typedArray.getResourceId(R.styleable.CustomCalendarView_calendarFont, -1)
			typeface = if (fontId > 0) ResourcesCompat.getFont(context, fontId) else null
		} finally
		{
			// Recycled in finally so the TypedArray is returned even if font loading throws.
			typedArray.recycle()
		}
		val dm = resources.displayMetrics
		calendar = Calendar.getInstance()
		today[ADAY] = calendar[Calendar.DAY_OF_MONTH]
		displayedDate[ADAY] = today[ADAY]
		today[AMONTH] = calendar[Calendar.MONTH]
		displayedDate[AMONTH] = today[AMONTH]
		today[AYEAR] = calendar[Calendar.YEAR]
		displayedDate[AYEAR] = today[AYEAR]
		if (typeface != null)
		{
			binding.currentMonth.typeface = typeface
		}
		binding.currentMonth.text = MONTH_NAMES[displayedDate[AMONTH]]
		weekRows[0] = binding.week1
		weekRows[1] = binding.week2
		weekRows[2] = binding.week3
		weekRows[3] = binding.week4
		weekRows[4] = binding.week5
		weekRows[5] = binding.week6
		// All 42 cells start with this one params object; paintRange and resetDayStyles assign
		// fresh objects when they change margins, so one cell's change does not move the others.
		val lp: LinearLayout.LayoutParams = createButtonLayoutParams()
		var cnt = 0
		for (i in 0..5)
		{
			for (j in 0..6)
			{
				val day = Button(context)
				day.setTextColor(Color.WHITE)
				day.setBackgroundColor(Color.TRANSPARENT)
				day.layoutParams = lp
				day.textSize = 6 * dm.density
				day.setPadding(12, 12, 12, 12)
				if (typeface != null)
				{
					day.setTypeface(typeface)
				}
				day.setSingleLine()
				dayButtons[cnt++] = day
				if (weekRows[i] != null)
				{
					weekRows[i]!!.addView(day)
				}
			}
		}

		// Must run after the buttons exist, since it tags all 42 cells and then paints the range.
		populateMonth(today[AYEAR], today[AMONTH], today[ADAY])
		val adapter = ArrayAdapter(
			context,
			R.layout.spinner_row,
			R.id.spinner_text,
			YEAR_OPTIONS
		)
		adapter.setDropDownViewResource(R.layout.spinner_row)
		binding.yearSpinner.adapter = adapter
		binding.yearSpinner.onItemSelectedListener = this
		binding.yearSpinner.setSelection(0)
		selectionState = STATE_RANGE
		binding.previousButton.setOnClickListener(
			CalendarClickListener(
				this,
				1
			)
		)
		binding.nextButton.setOnClickListener(
			CalendarClickListener(
				this,
				2
			)
		)
	}

	/**
	 * ************* Item Selected Listeners *****************
	 */
	override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long)
	{
		// ClickTracer.enter and TraceEndTracer.exit in finally bracket the handler, so exit runs
		// even if parsing or the cast throws.
		ClickTracer.enter(v)


		// Fetch from the strings container.
		try
		{
			// Position 0 is currentYear, so position 2 sets the year to currentYear + 2.
			displayedDate[AYEAR] = Integer.parseInt(YEAR_OPTIONS[position])
			val parentText = parent?.getChildAt(0) as TextView
			if (typeface != null) {
				parentText.typeface = typeface
			}

			// today[AMONTH] still holds the month drawn last, so only the year changes.
			populateMonth(displayedDate[AYEAR], today[AMONTH], today[ADAY])
			updateMonthYearPickers()
		} finally {
			TraceEndTracer.exit(3)
		}
	}

	override fun onNothingSelected(parent: AdapterView<*>?)
	{
		// nothing
	}

	private fun updateMonthYearPickers()
	{
		// The spinner index is the year's offset from currentYear; onNavClick keeps the year
		// within YEAR_OPTIONS, so the index stays 0 to 5.
		binding.yearSpinner.setSelection(displayedDate[AYEAR] - currentYear)
		binding.currentMonth.text = MONTH_NAMES[displayedDate[AMONTH]]
	}

	private fun getDrawableCompat(id: Int): Drawable
	{
		return resources.getDrawable(id, null)
	}

	// Paints every cell whose tag equals dateTime, which can include a greyed adjacent-month cell
	// with the same date, and sets full margins on it.
	private fun applyDayBackground(res: Int, dateTime: IntArray)
	{
		var dateToCheck: IntArray
		for (b in dayButtons)
		{
			dateToCheck = b!!.tag as IntArray
			if (sameDate(dateTime, dateToCheck))
			{
				b.background = getDrawableCompat(res)
				val bParms = b.layoutParams as LinearLayout.LayoutParams
				bParms.setMargins(MARGIN, MARGIN, MARGIN, MARGIN)
				b.layoutParams = bParms
			}
		}
	}

	private fun paintRange()
	{
		var dateToCheck: IntArray
		// Day 0 marks an unset date, so nothing is painted for it.
		if (checkinDate[ADAY] != 0)
		{
			applyDayBackground(R.drawable.cal_mid_range_29_3_darkstart, checkinDate)
		}
		if (checkoutDate[ADAY] != 0)
		{
			for (b in dayButtons)
			{
				dateToCheck = b!!.tag as IntArray
				if (sameDate(checkoutDate, dateToCheck))
				{
					Log.d(
						logTag,
						"Painting End" + dateToCheck[ADAY] + "-" + dateToCheck[AMONTH] + "-" + dateToCheck[AYEAR]
					)
					b.background = getDrawableCompat(R.drawable.cal_end_29_3)
					val params = createButtonLayoutParams()
					// No left margin, so the check-out background meets the range cell before it.
					params.setMargins(0, MARGIN, MARGIN, MARGIN)
					b.layoutParams = params
				}
			}
			val displayedMonth = displayedDate[AMONTH]
			for (b in dayButtons)
			{
				dateToCheck = b!!.tag as IntArray
				// Only cells of the shown month get range backgrounds; leading and trailing cells
				// stay greyed.
				if (dateToCheck[ADAY] > 0 && dateToCheck[AMONTH] == displayedMonth)
				{
					// compareDates(a, b) > 0 means b is after a, so this keeps days strictly
					// between the two dates; a range from 10 to 14 paints 11, 12 and 13.
					if (compareDates(checkinDate, dateToCheck) > 0 && compareDates(
							checkoutDate,
							dateToCheck
						) < 0
					)
					{
						if (dateToCheck[ADAY] > 0)
						{
							val dayCal = Calendar.getInstance()
							dayCal[dateToCheck[AYEAR], dateToCheck[AMONTH]] = dateToCheck[ADAY]
							val dayOfWeek = dayCal[Calendar.DAY_OF_WEEK]
							// Column 0 holds Sunday because populateMonth places day 1 at
							// DAY_OF_WEEK - 1, so Sunday and Saturday cells sit at row edges and
							// get end-cap drawables.
							if (dayOfWeek == Calendar.SUNDAY)
							{
								b.background = getDrawableCompat(R.drawable.cal_range_29_3_left)
								Log.d("MJR", "Day = " + dateToCheck[ADAY] + "-" + dateToCheck[AMONTH] + " MID LEFT BKG")
							} else if (dayOfWeek == Calendar.SATURDAY)
							{
								b.background = getDrawableCompat(R.drawable.cal_range_29_3_right)
								Log.d("MJR", "Day = " + dateToCheck[ADAY] + "-" + dateToCheck[AMONTH] + " MID RIGHT BKG")
							} else
							{
								b.background = getDrawableCompat(R.drawable.cal_range_29_3_center)
								Log.d("MJR", "Day = " + dateToCheck[ADAY] + "-" + dateToCheck[AMONTH] + " MIDDLE BKG")
							}
						} else
						{
							b.background = getDrawableCompat(R.drawable.cal_range_29_3_center)
							Log.d("MJR", "Day = " + dateToCheck[ADAY] + "-" + dateToCheck[AMONTH] + " MIDDLE BKG")
						}
						val params = createButtonLayoutParams()
						// Zero side margins let neighbouring range cells join into one band.
						params.setMargins(0, MARGIN, 0, MARGIN)
						b.layoutParams = params
						b.setTextColor(resources.getColor(R.color.white, null))
					}
				} else
				{
					Log.d("MJR", "Day = " + dateToCheck[ADAY] + "-" + dateToCheck[AMONTH] + " NOT PAINTED")
				}
			}
		}
	}

	private fun populateMonth(activeYear: Int, activeMonth: Int, activeDay: Int)
	{

		// reset the Buttons
		for (b in dayButtons)
		{
			b?.background = null
			b?.text = ""
			b?.tag = null
			b?.isEnabled = true
			b?.setOnClickListener(null)
		}

		// initialize needed Calendar instance
		calendar[activeYear, activeMonth] = 1
		val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

		// Set up what day we are actually on
		today[AYEAR] = activeYear
		today[AMONTH] = activeMonth
		today[ADAY] = activeDay

		// figure out where we should start
		calendar[activeYear, activeMonth] = 1
		// Zero-based weekday of the 1st, from Sunday 0 to Saturday 6, used as the grid index of
		// day 1.
		var firstDayOfMonth = calendar[Calendar.DAY_OF_WEEK] - 1
		calendar[activeYear, activeMonth] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
		// a month starting on Monday begins in the second row
		if (firstDayOfMonth == 1)
		{
			// With a start of 8 and at most 31 days, the last day lands at index 38, so every
			// month fits in the 42 cells.
			firstDayOfMonth = 8
		}

		var cnt = 1
		val startPoint = firstDayOfMonth
		var endPoint = 0
		// For a 30-day month whose 1st is Wednesday (index 3), cells 3 through 32 get days 1
		// through 30.
		for (i in firstDayOfMonth until daysInMonth + firstDayOfMonth)
		{
			setupDayCell(i, cnt++)
			endPoint = i
		}
		// The previous month's length is needed for the leading cells; January wraps to December
		// of the year before.
		if (activeMonth > Calendar.JANUARY)
		{
			calendar[activeYear, activeMonth - 1] = 1
		} else
		{
			calendar[activeYear - 1, Calendar.DECEMBER] = 1
		}
		val daysInPreviousMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
		var curDay = daysInPreviousMonth
		// Walks backwards from the cell before day 1. If the 1st is Thursday (index 4) after a
		// 31-day month, cells 3, 2, 1 and 0 get 31, 30, 29 and 28.
		for (i in startPoint - 1 downTo 0)
		{
			val dt = IntArray(3)
			if (today[AMONTH] > Calendar.JANUARY)
			{
				dt[ADAY] = curDay
				dt[AMONTH] = today[AMONTH] - 1
				dt[AYEAR] = today[AYEAR]
			} else
			{
				dt[ADAY] = curDay
				dt[AMONTH] = Calendar.DECEMBER
				dt[AYEAR] = today[AYEAR] - 1
			}
			disableDayCell(i, dt)
			curDay = Math.max(0, curDay - 1)
		}
		cnt = 1
		// Trailing cells count 1, 2, 3 in the next month, with December wrapping to January of the
		// next year; together with the loops above, every one of the 42 cells gets a tag.
		for (i in endPoint + 1 until dayButtons.size)
		{
			val dt = IntArray(3)
			val b: Button? = dayButtons[i]
			b?.background = getDrawableCompat(R.drawable.cal_48)
			dt[ADAY] = cnt
			if (today[AMONTH] < Calendar.DECEMBER)
			{
				dt[AMONTH] = today[AMONTH] + 1
				dt[AYEAR] = today[AYEAR]
			} else
			{
				dt[AMONTH] = Calendar.JANUARY
				dt[AYEAR] = today[AYEAR] + 1
			}
			cnt = Math.max(0, cnt + 1)
			disableDayCell(i, dt)
		}
		// Painted last so the selection overrides the default backgrounds just set.
		paintRange()
	}

	// Steps displayedDate by one month. Previous does nothing at January of currentYear, and next
	// does nothing at December of the last spinner year, but the grid is still redrawn.
	fun onNavClick(v: View)
	{
		if (v.id == R.id.previousButton)
		{
			if (displayedDate[AMONTH] == Calendar.JANUARY)
			{
				if (displayedDate[AYEAR] > currentYear)
				{
					displayedDate[AMONTH] = Calendar.DECEMBER
					displayedDate[AYEAR]--
				}
			} else
			{
				displayedDate[AMONTH]--
			}
			populateMonth(displayedDate[AYEAR], displayedDate[AMONTH], displayedDate[ADAY])
			updateMonthYearPickers()
		} else if (v.id == R.id.nextButton)
		{
			if (displayedDate[AMONTH] == Calendar.DECEMBER)
			{
				if (displayedDate[AYEAR] < Integer.parseInt(
					YEAR_OPTIONS[YEAR_OPTIONS.size - 1]
				)
				)
				{
					displayedDate[AMONTH] = Calendar.JANUARY
					displayedDate[AYEAR]++
				}
			} else
			{
				displayedDate[AMONTH]++
			}
			populateMonth(displayedDate[AYEAR], displayedDate[AMONTH], displayedDate[ADAY])
			updateMonthYearPickers()
		}
	}

	/*
    * Fills in a day of the populated month; days from today on get a click listener.
    */
	private fun setupDayCell(idx: Int, dayOfMonth: Int)
	{
		val btn = dayButtons[idx]
		btn?.setTextColor(resources.getColor(R.color.calTextColor, null))
		btn?.background = getDrawableCompat(R.drawable.cal_48)
		val dateInfo = IntArray(3)
		dateInfo[ADAY] = dayOfMonth
		dateInfo[AMONTH] = today[AMONTH]
		dateInfo[AYEAR] = today[AYEAR]
		btn?.tag = dateInfo
		btn?.text = dayOfMonth.toString()
		// This local shadows the field, which holds the shown month; it is the real current date.
		val today = Calendar.getInstance()
		val fromToday = IntArray(3)
		fromToday[ADAY] = today[Calendar.DAY_OF_MONTH]
		fromToday[AMONTH] = today[Calendar.MONTH]
		fromToday[AYEAR] = today[Calendar.YEAR]
		// A result of 0 or more means the cell is today or later. Earlier days keep the null
		// listener set by the reset, so clicking them does nothing.
		if (compareDates(fromToday, dateInfo) >= 0)
		{
			btn?.isEnabled = true
			btn?.setOnClickListener(CalendarClickListener(this, 0))
		}
	}

	// The cell is greyed and disabled but keeps its date tag, because the painting loops read the
	// tag of every cell.
	private fun disableDayCell(idx: Int, dateInfo: IntArray)
	{
		val b: TextView? = dayButtons[idx]
		b?.background = getDrawableCompat(R.drawable.cal_48_disable)
		b?.tag = dateInfo
		b?.isEnabled = false
	}

	// Restores the default look of the check-in, check-out and in-between cells; onDayClicked
	// calls it before moving either date so the old range does not stay painted.
	private fun resetDayStyles()
	{
		var dateToCheck: IntArray
		for (b in dayButtons)
		{
			dateToCheck = b!!.tag as IntArray
			if (dateToCheck[ADAY] > 0 && (sameDate(checkinDate, dateToCheck) || sameDate(
					checkoutDate,
					dateToCheck
				) ||
				(compareDates(checkinDate, dateToCheck) > 0 && compareDates(
					checkoutDate,
					dateToCheck
				) < 0))
			)
			{
				b.layoutParams = createButtonLayoutParams()
				b.background = getDrawableCompat(R.drawable.cal_48)
				b.setTextColor(resources.getColor(R.color.calTextColor, null))
			}
		}
	}

	companion object
	{
		// Read once when the class loads, so the year options and navigation bounds stay fixed for
		// the life of the process.
		val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
		private val MONTH_NAMES = arrayOf(
			"January", "February", "March", "April", "May", "June",
			"July", "August", "September", "October", "November", "December"
		)
		const val STATE_CHECKOUT = 1

		//State tracks the info supplied from last step.
		const val STATE_RANGE = 2
		private val YEAR_OPTIONS = arrayOf(
			"$currentYear",
			"${currentYear + 1}",
			"${currentYear + 2}",
			"${currentYear + 3}",
			"${currentYear + 4}",
			"${currentYear + 5}"
		)
		private const val AMONTH = 1
		private const val AYEAR = 2
		private const val ADAY = 0
		private const val MARGIN = 12
		// Returns 1 when theSecond is later, -1 when it is earlier and 0 on the same day; clear()
		// zeroes the time fields so only dates are compared.
		private fun compareDates(theFirst: IntArray, theSecond: IntArray): Int
		{
			val date1 = Calendar.getInstance()
			date1.clear()
			date1[theFirst[AYEAR], theFirst[AMONTH]] = theFirst[ADAY]
			val date2 = Calendar.getInstance()
			date2.clear()
			date2[theSecond[AYEAR], theSecond[AMONTH]] = theSecond[ADAY]
			return when
			{
				date2.before(date1) -> -1
				date1.before(date2) -> 1
				else -> 0
			}
		}

		private fun sameDate(first: IntArray, second: IntArray): Boolean
		{
			var isSame = false
			if (first[AYEAR] == second[AYEAR])
			{
				if (first[AMONTH] == second[AMONTH])
				{
					if (first[ADAY] == second[ADAY])
					{
						isSame = true
					}
				}
			}
			return isSame
		}

		// Returns null for day 0 (unset). Because the calendar is not cleared, the Date keeps the
		// current time of day.
		fun toDate(dateWrapper: IntArray): Date?
		{
			val result: Date?
			if (dateWrapper[ADAY] > 0)
			{
				val cal = Calendar.getInstance()
				cal[dateWrapper[AYEAR], dateWrapper[AMONTH]] = dateWrapper[ADAY]
				result = cal.time
			} else
			{
				result = null
			}
			return result
		}

		private fun createButtonLayoutParams(): LinearLayout.LayoutParams
		{
			val lp = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			// Weight 1 spreads the row width evenly over the seven cells.
			lp.weight = 1f
			lp.setMargins(MARGIN, MARGIN, MARGIN, MARGIN)
			return lp
		}

		// Advances the selection from the clicked cell's date. In state 0, clicking check-in again
		// clears it, an earlier day moves it, and a later day becomes check-out and switches to
		// STATE_RANGE; with no check-in, the day becomes check-in. In STATE_CHECKOUT, an earlier
		// day replaces check-in and any other day replaces check-out. paintRange always runs last.
		fun onDayClicked(calendarView: CustomCalendarView, v: View)
		{
			// Copied so that later in-place clearing of checkinDate or checkoutDate cannot change
			// the cell's tag.
			val clicked: IntArray = (v.tag as IntArray).copyOf()

			when (calendarView.selectionState)
			{
				0 ->
				{
					if (calendarView.checkinDate[ADAY] != 0)
					{
						val dateCompare = compareDates(calendarView.checkinDate, clicked)
						when
						{
							dateCompare == 0 ->
							{
								calendarView.applyDayBackground(
									R.drawable.cal_48,
									calendarView.checkinDate
								)

								calendarView.checkinDate[ADAY] = 0
								calendarView.checkinDate[AMONTH] = 0
								calendarView.checkinDate[AYEAR] = 0
								if (calendarView.listener != null)
								{
									(calendarView.listener as CalendarSelectionListener).onCheckinDateSelected(
										null
									)
								}
							}
							dateCompare < 0 ->
							{
								calendarView.applyDayBackground(
									R.drawable.cal_48,
									calendarView.checkinDate
								)

								calendarView.checkinDate = clicked
								if (calendarView.listener != null)
								{
									(calendarView.listener as CalendarSelectionListener).onCheckinDateSelected(
										toDate(clicked)
									)
								}
							}
							else ->
							{
								calendarView.checkoutDate = clicked
								calendarView.selectionState = STATE_RANGE
								val checkDate = toDate(clicked)
								if (checkDate != null)
								{
									if (calendarView.listener != null)
									{
										(calendarView.listener as CalendarSelectionListener).onCheckoutDateSelected(
											checkDate
										)
									}
								}
							}
						}
					} else
					{
						calendarView.checkinDate = clicked
						val checkDate = toDate(clicked)
						if (checkDate != null)
						{
							if (calendarView.listener != null)
							{
								(calendarView.listener as CalendarSelectionListener).onCheckinDateSelected(
									checkDate
								)
							}
						}
					}
				}
				STATE_RANGE ->
				{
					/*
						 * check the TAGs to see what we need to transition to at this point
						 */
					if (compareDates(calendarView.checkoutDate, clicked) == -1)
					{
						calendarView.resetDayStyles()
						calendarView.checkinDate = clicked
						if (calendarView.listener != null)
						{
							(calendarView.listener as CalendarSelectionListener).onCheckinDateSelected(
								toDate(clicked)
							)
						}
					} else if (compareDates(calendarView.checkinDate, clicked) == 1)
					{
						calendarView.resetDayStyles()
						calendarView.checkoutDate[ADAY] = 0
						calendarView.checkoutDate[AMONTH] = 0
						calendarView.checkoutDate[AYEAR] = 0
						if (calendarView.listener != null)
						{
							(calendarView.listener as CalendarSelectionListener).onCheckoutDateSelected(
								null
							)
						}
						calendarView.checkinDate = clicked
						calendarView.selectionState = 0
						if (calendarView.listener != null)
						{
							(calendarView.listener as CalendarSelectionListener).onCheckinDateSelected(
								toDate(clicked)
							)
						}
					}
				}
				STATE_CHECKOUT ->
				{
					if (compareDates(calendarView.checkinDate, clicked) == -1)
					{
						calendarView.resetDayStyles()
						calendarView.checkinDate = clicked
						if (calendarView.listener != null)
						{
							(calendarView.listener as CalendarSelectionListener).onCheckinDateSelected(
								toDate(clicked)
							)
						}
					} else
					{
						calendarView.resetDayStyles()
						calendarView.checkoutDate = clicked
						if (calendarView.listener != null)
						{
							(calendarView.listener as CalendarSelectionListener).onCheckoutDateSelected(
								toDate(clicked)
							)
						}
					}
				}
			}
			calendarView.paintRange()
		}
	}
}
