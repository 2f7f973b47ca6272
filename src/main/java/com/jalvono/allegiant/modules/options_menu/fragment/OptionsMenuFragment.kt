/*
 * Shows a per-traveler summary for the selected journey and sends taps on the change, cancel, KTN
 * and SSR rows to the hosting OptionsMenuActivity. onCreateView reads the flight, journey and
 * selected travelers from the application object, adds one row per traveler to mainLayout, wires
 * the click handlers and hides the change options for non-rev journeys. onViewCreated then reloads
 * flights and travelers from the timeline database by confirmation number. It sets isWeatherAlert
 * when any flight has a weather disposition, and that flag diverts the date, city and cancel taps.
 * The shared isCancelCompleted flag, checked in onResume, closes the activity once it is set.
 */
package com.jalvono.allegiant.modules.options_menu.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.FlightDispositionType
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.NonRevType
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.modules.checkin.custom.SsrInfoCustomDialog
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity
import com.jalvono.allegiant.modules.upsell.fragment.LoadingViewModel
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils
import com.jalvono.allegiant.util.DialogUtils
import java.util.ArrayList
import java.util.Locale

class OptionsMenuFragment : OptionsMenuBaseFragment()
{
	
	lateinit var databaseHelper: DatabaseHelper
	/**
	 * Replaced with a new list on every getSSRs call, so after the rows are built it holds only
	 * the SSR codes of the last traveler processed.
	 */
	var specialServiceRequestsList: MutableList<String>? = null
	/**
	 * Rebuilt together with specialServiceRequestsList in getSSRs; it holds one boarding pass for
	 * the traveler most recently passed in.
	 */
	var ssrBoardingPasses: MutableList<Ssr_BoardingPass>? = null
	private lateinit var inflater: LayoutInflater
	private lateinit var mainLayout: LinearLayout
	private lateinit var cfdCcpBtnLayout: TableLayout
	private lateinit var makeChanges: RelativeLayout
	private lateinit var cancelTrip: RelativeLayout
	private lateinit var changeFlightDate: RelativeLayout
	private lateinit var changeFlightCity: RelativeLayout
	private lateinit var llnonRevMessage: LinearLayout
	private lateinit var nonRevMessage: TextView

	private lateinit var application: AllegiantApplication
	/**
	 * Set from the application's selected list in onCreateView, then replaced by the database list
	 * in onViewCreated when a confirmation number exists; sendGAEventForMakeChanges reports its
	 * size.
	 */
	private var travelers: MutableList<Traveler>? = null
	private lateinit var flight: Flight
	private lateinit var travelerDataSource: TravelerDataSource
	private lateinit var flightsDataSource: FlightDataSource
	private var flightList: MutableList<Flight>? = null
	private lateinit var loadingViewModel: LoadingViewModel
	private lateinit var journey: Journey
	/**
	 * Only ever set to true, in onViewCreated; while true, the date, city and cancel taps go to
	 * the weather-alert redirect instead of their usual flow.
	 */
	private var isWeatherAlert: Boolean = false
	private lateinit var activity: OptionsMenuActivity
	/**
	 * Asks a yes/no question; yes passes the three flags unchanged to onPaxCountConfirmed, which
	 * starts the change activity with its fourth flag false, and no only dismisses the dialog.
	 */
	private fun AlertForMoreThanOnePaxCount(
		isDateChange: Boolean,
		isCityChange: Boolean,
		isSegmentChange: Boolean
	)
	{
		AlertDialog.Builder(getActivity())
			.setMessage(getString(R.string.more_than_one_pax_alert))
			.setPositiveButton(R.string.text_yes) { dialog, which ->
				onPaxCountConfirmed(
					isDateChange,
					isCityChange,
					isSegmentChange,
					dialog,
					which
				)
			}
			.setNegativeButton(R.string.text_no) { dialog, i -> dialog.dismiss() }
			.show()
	}

	/**
	 * Hides the change options for non-revenue journeys and shows the matching non-rev message
	 */
	private fun checkForNonRev()
	{
		if (journey.isNonRev)
		{
			makeChanges.visibility = View.GONE
			cfdCcpBtnLayout.visibility = View.GONE

			llnonRevMessage.visibility = View.VISIBLE
			// Any other nonRevType leaves the message area visible but does not set its text.
			if (journey.nonRevType == NonRevType.NRSA)
			{
				nonRevMessage.text = activity.getString(R.string.non_rev_std_alert_msg)
			}
			else if (journey.nonRevType == NonRevType.NRPS)
			{
				nonRevMessage.text = activity.getString(R.string.non_rev_std_alert_msg_2)
			}
		}
	}

	/**
	 * Builds one Ssr_BoardingPass for this traveler, holding a SpecialServiceRequest copy
	 * (description, code, infant) of each of the traveler's ssrs, and collects their codes in
	 * order. A traveler with no ssrs gives an empty code list and one boarding pass with an empty
	 * request list.
	 */
	private fun getSSRs(traveler: Traveler)
	{
		specialServiceRequestsList = ArrayList()
		ssrBoardingPasses = ArrayList()
		val boardingPass = Ssr_BoardingPass()
		val ssr: MutableList<SpecialServiceRequest> = ArrayList()
		for (ssrs in traveler.ssrs)
		{
			specialServiceRequestsList!!.add(ssrs.code)
			val sRequest = SpecialServiceRequest()
			sRequest.description = ssrs.description
			sRequest.code = ssrs.code
			sRequest.setInfantOnLap(ssrs.infantOnLap)
			ssr.add(sRequest)
		}
		boardingPass.setSsr(ssr)
		(ssrBoardingPasses as ArrayList<Ssr_BoardingPass>).add(boardingPass)
	}

	/**
	 * Inflates one traveler row and fills its name, checked-bag count, carry-on flag, priority
	 * badge, seat or status text and SSR summary; getTravelersSection places the returned view
	 * into mainLayout.
	 */
	private fun getTravelerInfo(traveler: Traveler): View
	{
		val view = inflater.inflate(R.layout.traveler_ssr_item, null)
		val pax_name: TextView = view.findViewById(R.id.tv_select_pax_name)
		val chkdINText: TextView = view.findViewById(R.id.tv_chkdINText)
		val checkInValueLabel: TextView = view.findViewById(R.id.tv_checkinview)
		val travelerCheckInStatus: TextView = view.findViewById(R.id.tv_travelercheckinstatus)
		val travelerCheckInStatusIcon: ImageView = view.findViewById(R.id.img_travelercheckinstatus)
		val traveler_details_seatmap_msg: TextView =
			view.findViewById(R.id.traveler_details_seatmap_msg)
		val traveler_details_row: View =
			view.findViewById(R.id.traveler_details_row)
		val traveler_details_info_layout: View =
			view.findViewById(R.id.traveler_details_info_layout)
		val tv_ssr: TextView =
			view.findViewById(R.id.tv_ssr)
		val img_ssr_info: ImageView =
			view.findViewById(R.id.img_ssr_info)
		val ssr_info_layout: View =
			view.findViewById(R.id.ssr_info_layout)
		pax_name.text = traveler.firstName + " " + traveler.lastName
		chkdINText.text = traveler.checkedBags.toString()
		// Carry-on is shown as a count, 1 when the traveler has one and 0 otherwise.
		checkInValueLabel.text = if (traveler.isCarryOn) "1" else "0"
		if (traveler.isPriority)
		{
			traveler_details_info_layout.visibility = View.VISIBLE
			travelerCheckInStatus.text = "PA"
		}
		else
		{
			traveler_details_info_layout.visibility = View.GONE
			travelerCheckInStatus.text = ""
		}
		// A seat takes precedence: when it is set, the row shows the seat and the checked-in and
		// non-rev messages are never reached.
		if (traveler.seat != null)
		{
			traveler_details_row.visibility = View.VISIBLE
			travelerCheckInStatusIcon.visibility = View.VISIBLE
			traveler_details_seatmap_msg.visibility = View.VISIBLE
			traveler_details_seatmap_msg.text = traveler.seat
		}
		else
		{
			if (traveler.isCheckedIn)
			{
				traveler_details_row.visibility = View.VISIBLE
				travelerCheckInStatusIcon.visibility = View.VISIBLE
				traveler_details_seatmap_msg.visibility =
					View.VISIBLE
				traveler_details_seatmap_msg.setText(R.string.checked_message)
			}
			else
			{
				traveler_details_row.visibility = View.GONE
				travelerCheckInStatusIcon.visibility = View.GONE
				traveler_details_seatmap_msg.visibility = View.GONE
			}
			// Runs after the checked-in branch, so on a non-rev journey with no seat the row is
			// always shown and the non-rev text replaces the checked-in message.
			if (journey.isNonRev)
			{
				traveler_details_row.visibility = View.VISIBLE
				travelerCheckInStatusIcon.visibility = View.VISIBLE
				traveler_details_seatmap_msg.visibility = View.VISIBLE
				if (journey.nonRevType == NonRevType.NRSA)
				{
					traveler_details_seatmap_msg.setText(R.string.non_rev_seat_msg)
				}
				else if (journey.nonRevType == NonRevType.NRPS)
				{
					traveler_details_seatmap_msg.setText(R.string.non_rev_seat_map_standby)
				}
			}
		}
		getSSRs(traveler)
		// getSSRs has just filled this list, so the SSR views are hidden exactly when the traveler
		// has no SSR codes.
		if (specialServiceRequestsList == null || !specialServiceRequestsList!!.isNotEmpty())
		{
			ssr_info_layout.visibility = View.GONE
			tv_ssr.visibility = View.GONE
			img_ssr_info.visibility = View.GONE
		}
		else
		{
			// Builds HTML text with each code followed by three spaces. An INFT code also gets the
			// infant's first name plus the uppercase initials of the middle and last names, in
			// bold. For example, middle name "" and last name "smith" give "INFT<b> (firstName
			// S)</b>   ".
			val builder = StringBuilder()
			tv_ssr.visibility = View.VISIBLE
			for (ssr in traveler.ssrs)
			{
				builder.append(ssr.code)
				if (ssr.code == "INFT")
				{
					// Any exception while reading the infant's fields is swallowed, so the row
					// still shows the INFT code without the name part.
					try
					{
						val infTraveler = ssr.infantOnLap
						if (infTraveler != null)
						{
							builder.append("<b>")
							if (infTraveler.middleName == "")
							{
								builder.append(" (" + infTraveler.firstName + " " + infTraveler.lastName.take(1).uppercase(
									Locale.ROOT
								) + ")")
							}
							else
							{
								builder.append(
									" (" + infTraveler.firstName + " " + infTraveler.middleName.take(1).uppercase(Locale.ROOT) + " " + infTraveler.lastName.take(1).uppercase(Locale.ROOT) + ")"
								)
							}
							builder.append("</b>")
						}
					}
					catch (e: Exception)
					{
					}
				}
				builder.append("   ")
			}
			// The two-argument Html.fromHtml needs API 24 (N); older devices use the
			// single-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				tv_ssr.text = Html.fromHtml(builder.toString(), Html.FROM_HTML_MODE_LEGACY)
			}
			else
			{
				tv_ssr.text = Html.fromHtml(builder.toString())
			}
			// Copies the requests into a local list that the click listener captures, so the
			// dialog keeps showing this traveler's SSRs after later getSSRs calls replace the
			// fields.
			val ssrInfoList = ArrayList<SpecialServiceRequest>()
			var ssrSize = 0
			if (ssrBoardingPasses != null)
			{
				ssrSize = ssrBoardingPasses!!.size
			}
			for (i in 0 until ssrSize)
			{
				val boardingPass = ssrBoardingPasses!![i]
				if (boardingPass.ssr != null)
				{
					ssrInfoList.addAll(boardingPass.ssr)
				}
			}
			img_ssr_info.visibility = View.VISIBLE
			img_ssr_info.setOnClickListener { v -> onSsrInfoClick(ssrInfoList, v) }
		}
		return view
	}

	/**
	 * Inserts each traveler row at index i, so the rows appear in list order from the top of
	 * mainLayout; it returns the number of rows added.
	 */
	private fun getTravelersSection(travelers: MutableList<Traveler>): Int
	{
		var i = 0
		for (traveler in travelers)
		{
			val travelerView = getTravelerInfo(traveler)
			mainLayout.addView(travelerView, i)
			i++
		}
		return i
	}

	/**
	 * Binds the change and cancel rows and attaches every click handler. The KTN and SSR rows are
	 * kept only as locals, because nothing else changes them.
	 */
	private fun initializeLayoutsViewHandlers(view: View)
	{
		makeChanges = view.findViewById(R.id.makeChangesRowRL)
		cancelTrip = view.findViewById(R.id.cancelTripRowRL)
		changeFlightDate = view.findViewById(R.id.changeFlightRowRL)
		changeFlightCity = view.findViewById(R.id.changeFlightCityRowRL)
		val ktnRow: RelativeLayout = view.findViewById(R.id.ktnRow)
		val ssrRow: RelativeLayout = view.findViewById(R.id.ssrRow)
		nonRevMessage = view.findViewById(R.id.nonRevMessage)
		makeChanges.setOnClickListener { v -> onMakeChangesClick(v) }
		changeFlightDate.setOnClickListener { v -> onChangeFlightDateClick(v) }
		changeFlightCity.setOnClickListener { v -> onChangeFlightCityClick(v) }
		ktnRow.setOnClickListener { v -> onAddKtnClick(v) }
		ssrRow.setOnClickListener { v -> onSsrClick(v) }
		cancelTrip.setOnClickListener { v -> onCancelTripClick(v) }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		this.inflater = inflater
		val view: View =
			inflater.inflate(fragmentLayout, container, false)
		mainLayout = view.findViewById(R.id.mainLayout)
		llnonRevMessage = view.findViewById(R.id.llnonRevMessage)
		cfdCcpBtnLayout = view.findViewById(R.id.cfdCcpBtnLayout)
		activity = getActivity() as OptionsMenuActivity
		this.application = activity.allegiantApplication
		// With no flight in the application, the view is returned with only the first layouts
		// bound: no traveler rows, click handlers or non-rev check.
		flight = activity.allegiantApplication.flight ?: return view
		loadingViewModel = ViewModelProvider(this)[LoadingViewModel::class.java]
		// Records a screen view and sends the booking's confirmation code as custom dimension 1.
		this.application!!.defaultTracker.setScreenName(getString(R.string.title_fragment_whoscoming))
		application!!.defaultTracker.send(
			HitBuilders.ScreenViewBuilder()
				.setCustomDimension(1, flight.confirmationCode)
				.build()
		)
		travelers = activity.allegiantApplication.selectedTravelerList
		journey = activity.allegiantApplication.selectedJourney
		// Clears earlier rows so that building the view again does not add a second set of
		// traveler rows.
		mainLayout.removeAllViews()
		getTravelersSection(travelers!!)
		initializeLayoutsViewHandlers(view)
		// Must run after initializeLayoutsViewHandlers, because it uses makeChanges and
		// nonRevMessage, which are bound there.
		checkForNonRev()
		return view
	}

	override fun onResume()
	{
		super.onResume()
		// The isInitialized check guards a resume in which onCreateView has not yet assigned
		// activity; the close icon listener is attached again on every resume.
		if (this::activity.isInitialized && activity.closeIcon != null)
		{
			activity.closeIcon.setOnClickListener { v -> onCloseClick(v) }
		}
		// Once any instance sets the shared cancel flag, the next resume of this screen closes its
		// activity.
		if (isCancelCompleted)
		{
			requireActivity().finish()
		}
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	)
	{
		super.onViewCreated(view, savedInstanceState)
		// Uses activity and application, which onCreateView assigns before its possible early
		// return, so this depends on onCreateView having run first.
		databaseHelper = DatabaseHelper(activity)
		val database: SQLiteDatabase = application!!.timelineDBHelper.open()
		flightsDataSource = FlightDataSource(database)
		travelerDataSource = TravelerDataSource(database)
		if (application!!.confirmationNumber != null)
		{
			flightList =
				flightsDataSource.getFlightsByConfCode(application!!.confirmationNumber)
			travelers =
				travelerDataSource.getTravelersByConfCode(application!!.confirmationNumber)
			TravelerUtils.linkTravelerToFlights(flightList, travelers)
		}
		// Stops at the first flight marked WEATHER_ALERT; if none is found, the flag keeps its
		// current value.
		val flights = flightList
		if (flights != null)
		{
			for (i in flights.indices)
			{
				val flight = flights[i]
				if (flight.flightDispositionType != null && flight.flightDispositionType == FlightDispositionType.WEATHER_ALERT)
				{
					isWeatherAlert = true
					return
				}
			}
		}
	}

	private fun onSsrInfoClick(
		ssrList: List<SpecialServiceRequest>,
		v: View
	)
	{
		SsrInfoCustomDialog(context, ssrList).show()
	}

	/**
	 * Uses the same flag set (false, true, false, false) as the SSR and cancel taps; those two
	 * differ only by the redirect flag they set on the application first.
	 */
	fun onMakeChangesClick(v: View)
	{
		sendGAEventForMakeChanges("Make Changes")
		activity.startChangeFlightDateCityActivity(false, true, false, false)
	}

	private fun onStopChangeConfirmed(
		dialog: DialogInterface,
		which: Int
	)
	{
		activity.finish()
	}

	/**
	 * The checks run in order: weather alert, then the flight's stop-change flag, and only then
	 * the normal flow. The analytics event is sent only in that last branch.
	 */
	fun onChangeFlightDateClick(v: View)
	{
		if (isWeatherAlert)
		{
			activity.redirectToAdWeatherAlert()
		}
		else if (flight.isShouldStopChangeFlightDateAndCity)
		{
			DialogUtils.showAlertWithAction(
				activity,
				getString(R.string.validate_ccp_cancelled_alert),
				DialogInterface.OnClickListener { dialog, which -> onStopChangeConfirmed(dialog, which) }
			)
		}
		else
		{
			// When isSelectedAndCurrentTravelersAreSame is true, the user must confirm first; a
			// yes reaches the same start call with the same flags.
			if (activity.allegiantApplication.isSelectedAndCurrentTravelersAreSame)
			{
				AlertForMoreThanOnePaxCount(true, false, false)
			}
			else
			{
				activity.startChangeFlightDateCityActivity(true, false, false, false)
			}
			trackAnalyticsEvent(
				"Site Click Tracking",
				"Update Pax Details",
				"Mobile Change Flight Date"
			)
		}
	}

	private fun onStopChangeCityConfirmed(
		dialog: DialogInterface,
		which: Int
	)
	{
		activity.finish()
	}

	/**
	 * Adds two more guards before the normal flow: a journey that hides the button for all
	 * segments, then a flight that redirects to the return segment. Each only shows a message.
	 */
	fun onChangeFlightCityClick(v: View)
	{
		if (isWeatherAlert)
		{
			activity.redirectToAdWeatherAlert()
		}
		else if (flight.isShouldStopChangeFlightDateAndCity)
		{
			DialogUtils.showAlertWithAction(
				activity,
				getString(R.string.validate_ccp_cancelled_alert),
				DialogInterface.OnClickListener { dialog, which -> onStopChangeCityConfirmed(dialog, which) }
			)
		}
		else if (journey.isShouldHideButtonForAllSegment)
		{
			DialogUtils.showAlert(
				activity,
				getString(R.string.validate_ccp_cancelled_alert_message)
			)
		}
		else if (flight.isRedirectToReturnSegment)
		{
			DialogUtils.showAlert(
				activity,
				getString(R.string.activity_options_menu_redirect_to_return_seg)
			)
		}
		else
		{
			// For a city change, the third flag (isSegmentChange) is the one set to true, not
			// isCityChange.
			if (activity.allegiantApplication.isSelectedAndCurrentTravelersAreSame)
			{
				AlertForMoreThanOnePaxCount(false, false, true)
			}
			else
			{
				activity.startChangeFlightDateCityActivity(false, false, true, false)
			}
			trackAnalyticsEvent(
				"Site Click Tracking",
				"Update Pax Details",
				"Mobile Change Flight(s) City"
			)
		}
	}

	fun onAddKtnClick(v: View)
	{
		activity.addKtnFragment()
	}

	fun onSsrClick(v: View)
	{
		// The redirect flag is set before the activity starts, so the started activity can open
		// the special-service screen directly.
		application!!.setRedirectToSpecialServiceFragment(true)
		activity.startChangeFlightDateCityActivity(false, true, false, false)
		activity.sendGAEvent("SSR", "SSR")
	}

	fun onCancelTripClick(v: View)
	{
		if (isWeatherAlert)
		{
			activity.redirectToAdWeatherAlert()
		}
		else
		{
			// Like the SSR tap, this sets the redirect flag before starting the activity, here for
			// the cancel-trip screen.
			application!!.setRedirectToCancelTripFragment(true)
			activity.startChangeFlightDateCityActivity(false, true, false, false)
			activity.sendGAEvent("CANCEL TRIP", "CANCEL TRIP")
		}
	}

	fun onCloseClick(v: View)
	{
		activity.finish()
	}

	private fun onPaxCountConfirmed(
		isDateChange: Boolean,
		isCityChange: Boolean,
		isSegmentChange: Boolean,
		dialog: DialogInterface,
		which: Int
	)
	{
		activity.startChangeFlightDateCityActivity(
			isDateChange,
			isCityChange,
			isSegmentChange,
			false
		)
	}

	/**
	 * Sends a check-in "tapped" event with the given label. Every label except "Haz. Mat URL" also
	 * gets the traveler count as value and the confirmation code as dimension 1, and only
	 * "Check-In" adds dimension 13. Here it is called only with "Make Changes", which gets the
	 * count and dimension 1 but not dimension 13.
	 */
	private fun sendGAEventForMakeChanges(action: String?)
	{
		val builder = HitBuilders.EventBuilder()
			.setCategory("check-in")
			.setAction("tapped")
			.setLabel(action)
		if ("Haz. Mat URL" != action)
		{
			// Needs travelers to be non-null, which onCreateView ensures when it builds the rows.
			builder.setValue(travelers!!.size.toLong())
				.setCustomDimension(
					1,
					flight.confirmationCode
				)
		}
		if (action == "Check-In")
		{
			builder.setCustomDimension(
				13,
				if (journey.isNonRev) "NRPS" else "Regular"
			)
		}
		application!!.defaultTracker.send(builder.build())
	}

	/**
	 * The base fragment uses this layout; onCreateView inflates it through fragmentLayout.
	 */
	override fun getFragmentLayout(): Int
	{
		return R.layout.fragment_options_menu
	}

	override fun getTitleResId(): Int
	{
		return R.string.title_fragment_whoscoming
	}

	override fun allowsBackPressed(): Boolean
	{
		return true
	}

	companion object
	{
		// Static and shared by all instances. This code only reads it, in onResume, and never
		// clears it.
		@JvmField
		var isCancelCompleted = false
		@JvmStatic
		fun newInstance(): OptionsMenuFragment
		{
			return OptionsMenuFragment()
		}
	}
}
