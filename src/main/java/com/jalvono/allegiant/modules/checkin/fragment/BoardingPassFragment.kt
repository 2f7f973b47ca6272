/*
 * Shows one boarding pass. onCreate fills the fields from the saved state bundle when there is
 * one, or else from the arguments built by newInstance. It then looks up the local special service
 * requests and the flight's canceled, diverted and sequence state, turns the pass string into a QR
 * bitmap and formats the boarding time and date. onCreateView inflates the data-binding layout and
 * hands off to init, which writes those fields into the views through a fixed run of setters,
 * where later steps can override earlier visibility and label choices. onSaveInstanceState writes
 * the same keys back, so a recreated fragment rebuilds the same pass from its own bundle.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.j256.ormlite.stmt.SelectArg
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.NonRevType
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.databinding.BpFragmentBinding
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassViewModel
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity
import com.jalvono.allegiant.modules.checkin.custom.SsrInfoCustomDialog
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass
import com.jalvono.allegiant.modules.checkin.data.PRIORITY_BOARDING_STATUS
import com.jalvono.allegiant.util.CrashLoggingHelper
import java.sql.SQLException
import javax.inject.Inject

/**
 * The pass values arrive through the bundle. The SSR rows come from the injected DatabaseHelper,
 * the flight status from the application's timeline database, and the journey from the hosting
 * BoardingPassesActivity.
 */
class BoardingPassFragment : Fragment() {
    private lateinit var binding: BpFragmentBinding

    /**
     * Codes of the special service requests, as copied into the arguments by newInstance; setSSRs
     * only checks whether this list is null or empty to choose the ssrsLayout visibility.
     */
    @JvmField
    var specialServiceRequestsList: ArrayList<String>? = null

    /**
     * Local SSR rows matched to this pass's id and loaded in onCreate; it is null when the query
     * threw, and setSpecialSSRs treats that like an empty list.
     */
    @JvmField
    var ssrBoardingPasses: List<Ssr_BoardingPass>? = null
    /**
     * Taken from the hosting activity at the end of onCreate; its nonRevType drives the standby,
     * positive-space and priority labels in setSeat and init.
     */
    private var journey: Journey? = null

    /**
     * Both are set by checkStatusOfFlight from the stored flight record before the view exists,
     * and init reads them to grey out or relabel the pass.
     */
    private var flightCanceled = false
    private var flightDiverted = false

    /**
     * Database id of the boarding pass, used as the _id value when querying SSR rows.
     */
    private var bp_id = 0
    private var preCheckIndicator = false
    private var exitRow = false
    private var hasCarryOn = false
    /**
     * QR bitmap, left null if encoding threw; in that case init leaves bpImage as inflated.
     */
    private var QRImage: Bitmap? = null
    /**
     * Raw local boarding date-time string; setBoardingDateAndTime derives boardingTime and
     * departDate from it, and only this raw value is saved in the bundle, so the times are
     * reformatted on every creation.
     */
    private var boardDateTime: String? = null
    private var zone: String? = null
    private var journeyId: String? = null
    /**
     * Starts from the bundle value but is replaced by the flight record in checkStatusOfFlight;
     * values above 1 are appended to the shown flight number.
     */
    private var sequenceNumber = 0
    /**
     * Set to true by setSeat for NRSA journeys; init reads it afterwards, so setSeat must run
     * before the label block in init.
     */
    private var isHasNrsaCheck = false
    /**
     * Priority flag from the pass; together with bofaStatus it turns the nrsaCheck label into
     * PRIORITY.
     */
    private var hasPriorityBoarding = false
    /**
     * onCreate fills these lateinit values with a non-null assertion, so a bundle missing either
     * airport code or the flight number throws there.
     */
    private lateinit var departingAirportCode: String
    private lateinit var destinationAirportCode: String
    private var seat: String? = null
    private var gateNumber: String? = null
    private var boardingTime: String? = null
    private var departDate: String? = null
    private var confirmationNumber: String? = null
    /**
     * Payload that generateQRCode encodes into the QR image.
     */
    private var bpImageString: String? = null
    private var departCityState: String? = null
    
    private var arriveCityState: String? = null
    private var boardingSequence: String? = null
    private lateinit var flightNumber: String
    private var firstName: String? = null
    private var lastName: String? = null
    /**
     * Status string that bofaStatus compares with a PRIORITY_BOARDING_STATUS name; onCreate
     * assigns it only when the bundle holds a non-null value.
     */
    private var prtlStatus: String? = null
    /**
     * Filled by the component's inject call at the start of onCreate, which must happen before
     * getLocalSsrsForBoardingPasses uses it.
     */
    @Inject
    lateinit var databaseHelper: DatabaseHelper

    lateinit var viewModel: BoardingPassViewModel

    /**
     * Opens the application's timeline database, looks up the flight by number and journey id, and
     * copies its canceled and diverted state and its sequence number into fields. It needs the
     * fragment attached to an activity, since it dereferences activity with a non-null assertion.
     */
    private fun checkStatusOfFlight(flcNumber: String, journeyId: String?) {
        val timelineDBHelper = (activity!!.application as AllegiantApplication).timelineDBHelper
        val db = timelineDBHelper.open()
        val flightDataSource = FlightDataSource(db)
        val flight = flightDataSource.getFlightFromFlightNumberAndJourneyId(flcNumber, journeyId)
        flightCanceled = TimelineUtils.isFlightCanceled(flight)
        flightDiverted = TimelineUtils.isFlightDiverted(flight)
        sequenceNumber = flight.sequenceNumber
    }

    private fun generateQRCode() {
        val writer = MultiFormatWriter()
        try {
            // Asks ZXing for a 350 by 350 matrix. The bitmap has the same size, so the loops set
            // exactly 350 times 350, that is 122,500, pixels, with i as x and j as y.
            val bitMatrix = writer.encode(bpImageString, BarcodeFormat.QR_CODE, 350, 350)
            QRImage = Bitmap.createBitmap(350, 350, Bitmap.Config.ARGB_8888)
            // Render the QR matrix as black modules on a white background
            for (i in 0..349) {
                for (j in 0..349) {
                    QRImage!!.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            // On an encoding failure the exception is logged and QRImage keeps its earlier value,
            // which is null on first creation.
            CrashLoggingHelper.logHandledException(e)
            Log.e("GenerateQRCode", e.message)
        }
    }

    /**
     * True only when prtlStatus exactly matches the name of PRIORITY_WITH_BOFA; a null or any
     * other status gives false.
     */
    private val bofaStatus: Boolean
        private get() = if (prtlStatus != null) {
            prtlStatus == PRIORITY_BOARDING_STATUS.PRIORITY_WITH_BOFA.name
        } else false

    /**
     * Returns the Ssr_BoardingPass rows whose _id column equals id, binding the value through
     * SelectArg rather than writing it into the query text. It returns null after logging when the
     * DAO throws SQLException, and an empty list when nothing matches.
     */
    private fun getLocalSsrsForBoardingPasses(id: Int): List<Ssr_BoardingPass>? {
        try {
            val ssrBoardingPassDao = databaseHelper.ssrBoardingPassDao
            val qb = ssrBoardingPassDao.queryBuilder()
            val args = SelectArg(id)
            val query = qb.where().eq("_id", args).prepare()
            return ssrBoardingPassDao.query(query)
        } catch (e: SQLException) {
            Log.e("getLocalSsrs", e.message)
            CrashLoggingHelper.logHandledException(e)
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    private fun init(v: View) {
        binding!!.travelerName.text = "$firstName $lastName"
        binding!!.flightNumberValue.text = flightNumber
        binding!!.departureLocation.text = departingAirportCode
        binding!!.destinationLocation.text = destinationAirportCode
        binding!!.travelerSrcDest.text = "$departingAirportCode - $destinationAirportCode"
        binding!!.travellingDate.text = departDate
        binding!!.flightDatetime.text = boardingTime
        // Only departures from AUS and MSP show a terminal name; every other airport hides the
        // terminal row.
        if (departingAirportCode == "AUS") {
            binding!!.southTerminal.text = "Barbara Jordan"
            binding!!.terminalContainer.visibility = View.VISIBLE
        } else if (departingAirportCode == "MSP") {
            binding!!.southTerminal.text = "Humphrey T2"
            binding!!.terminalContainer.visibility = View.VISIBLE
        } else {
            binding!!.terminalContainer.visibility = View.GONE
        }
        setAirportInfo()
        binding!!.confirmationNumber.text = " $confirmationNumber"
        if (QRImage != null) {
            binding!!.bpImage.setImageBitmap(QRImage)
        }
        setGate()
        setSeat()
        setZoneTexT()
        setCarryOn()
        setSSRs()
        // Pre-check only turns its badge and the badge container on; nothing in this method turns
        // them off.
        if (preCheckIndicator) {
            binding!!.imagesOverBPLayout.visibility = View.VISIBLE
            binding!!.preCheck.visibility = View.VISIBLE
        }
        journey?.let { journey ->
            if (journey.nonRevType != null || hasPriorityBoarding || bofaStatus) {
                if (journey.nonRevType === NonRevType.NRSA || hasPriorityBoarding || bofaStatus || journey.nonRevType === NonRevType.NRPS) {
                    binding!!.nrsaCheck.visibility = View.VISIBLE
                    binding!!.imagesOverBPLayout.visibility = View.VISIBLE
                }
                // For NRPS the label becomes POSITIVE SPACE and the badge container fills its
                // parent, unless a later condition gives it a wrap_content height.
                if (journey.nonRevType === NonRevType.NRPS) {
                    binding!!.nrsaCheck.text = "POSITIVE SPACE"
                    binding!!.imagesOverBPLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                }
                if (hasPriorityBoarding || bofaStatus) {
                    binding!!.nrsaCheck.text = "PRIORITY"
                }
                // The container height becomes wrap_content when pre-check is on together with
                // priority, an NRSA journey or the NRSA flag set by setSeat.
                if ((hasPriorityBoarding || journey.nonRevType === NonRevType.NRSA) && preCheckIndicator || preCheckIndicator && isHasNrsaCheck || (hasPriorityBoarding || journey.nonRevType === NonRevType.NRSA) && preCheckIndicator) {
                    binding!!.imagesOverBPLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                if ((hasPriorityBoarding || journey.nonRevType === NonRevType.NRSA) && preCheckIndicator ||
                        (hasPriorityBoarding || journey.nonRevType === NonRevType.NRSA) && isHasNrsaCheck) {
                    binding!!.nrsaCheck.gravity = Gravity.START
                    binding!!.nrsaCheck.gravity = Gravity.CENTER_VERTICAL
                }
                // For priority or NRPS combined with pre-check or the NRSA flag, the label wraps
                // its width and fills the container's height.
                if ((hasPriorityBoarding || journey.nonRevType === NonRevType.NRPS) && preCheckIndicator ||
                        (hasPriorityBoarding || journey.nonRevType === NonRevType.NRPS) && isHasNrsaCheck) {
                    binding!!.nrsaCheck.gravity = Gravity.CENTER_VERTICAL
                    binding!!.nrsaCheck.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                }
            }
        }

        // A canceled flight gets the cancel banner colour and the changed-status layout. That
        // layout hides the zone row and shows the cancel and greyed-out views, even if setSeat hid
        // them for a non-revenue journey.
        if (flightCanceled) {
            binding!!.flightCancelText.setBackgroundResource(R.color.bundle_utils_0466)
            showLayoutForChangedFlightStatus()
        }
        // Diverted flights, and any flight whose sequence number is above 1, show the number with
        // a suffix: flight 123 with sequence 2 reads 123-2. A sequence of 0 or 1 keeps the bare
        // number unless the flight is diverted.
        if (flightDiverted) {
            binding!!.greyedOutLayout.visibility = View.VISIBLE
            binding!!.flightNumberValue.text = "$flightNumber-$sequenceNumber"
        } else if (sequenceNumber > 1) {
            binding!!.flightNumberValue.text = "$flightNumber-$sequenceNumber"
        }
        // toString on a null boardingSequence yields the text null rather than throwing.
        binding!!.sequenceNumber.text = boardingSequence.toString()
        setSpecialSSRs()
    }

    private fun showSpecialSsrs(ssrList: List<SpecialServiceRequest?>, v: View?) {
        // Opens the SSR info dialog on the full list that setSpecialSSRs collected.
        val helpPageDialog = SsrInfoCustomDialog(context, ssrList)
        helpPageDialog.show()
    }

    /**
     * PIE on either end shows the st_pete string resource instead of the city and state from the
     * pass.
     */
    private fun setAirportInfo() {
        if (departingAirportCode == "PIE") {
            binding!!.departureLocationFull.text = getString(R.string.st_pete)
        } else {
            binding!!.departureLocationFull.text = departCityState
        }
        if (destinationAirportCode == "PIE") {
            binding!!.destinationLocationFull.text = getString(R.string.st_pete)
        } else {
            binding!!.destinationLocationFull.text = arriveCityState
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setBoardingDateAndTime() {
        if (boardDateTime == null) return
        val localDate: LocalDateTime = LocalDateTime.parse(boardDateTime)
        val parsedBoardTime: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")
        val parsedBoardDate: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
        boardingTime = parsedBoardTime.format(localDate)
        departDate = parsedBoardDate.format(localDate)
    }

    private fun setCarryOn() {
        if (hasCarryOn) {
            binding!!.carryOnHeaderTxt.visibility = View.VISIBLE
        } else {
            binding!!.carryOnHeaderTxt.visibility = View.GONE
        }
    }

    /**
     * A missing or empty gate shows the placeholder -- and forces the gate title and value
     * visible; a known gate only sets the value and leaves visibility as inflated.
     */
    private fun setGate() {
        if (gateNumber == null || gateNumber!!.isEmpty()) {
            binding!!.gateValue.visibility = View.VISIBLE
            binding!!.gateTitle.visibility = View.VISIBLE
            binding!!.gateValue.text = "--"
        } else {
            binding!!.gateValue.text = gateNumber
        }
    }

    /**
     * Visibility here depends only on the code list from the arguments; setSpecialSSRs later sets
     * the same layout from the database rows.
     */
    private fun setSSRs() {
        if (specialServiceRequestsList == null || specialServiceRequestsList!!.isEmpty()) {
            binding!!.ssrsLayout.visibility = View.GONE
        } else {
            binding!!.ssrsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses the seat text in three cases, all compared ignoring case. NN shows the
     * changed-status layout with the live_seat_assigned message instead of a seat. 0 shows
     * unassigned. Any other value shows the seat, followed by the exit_row_seat_type string when
     * exitRow is set.
     */
    private fun setSeat() {
        if ("NN".equals(seat, ignoreCase = true)) {
            showLayoutForChangedFlightStatus()
            binding!!.flightCancelText.setText(R.string.live_seat_assigned)
            binding!!.seatValue.isAllCaps = false
        } else if ("0".equals(seat, ignoreCase = true)) {
            binding!!.seatValue.setText(R.string.unassigned)
        } else {
            val txt_seat: String? = if (exitRow) {
                seat + " " + getString(R.string.exit_row_seat_type)
            } else seat
            binding!!.seatValue.text = txt_seat
        }
        // For NRSA and NRPS journeys the cancel view is hidden and the greyed-out layout made
        // invisible; only NRSA also gets the STANDBY label and the isHasNrsaCheck flag.
        if (journey != null) {
            if (journey!!.nonRevType === NonRevType.NRSA || journey!!.nonRevType === NonRevType.NRPS) {
                if (journey!!.nonRevType === NonRevType.NRSA) {
                    isHasNrsaCheck = true
                    binding!!.nrsaCheck.visibility = View.VISIBLE
                    binding!!.nrsaCheck.text = "STANDBY"
                    binding!!.imagesOverBPLayout.visibility = View.VISIBLE
                }
                binding!!.flightCancel.visibility = View.GONE
                binding!!.greyedOutLayout.visibility = View.INVISIBLE
            }
        }
        // Runs after the branches above, so a null or empty seat always ends as unassigned,
        // replacing whatever text the else branch wrote.
        if (TextUtils.isEmpty(seat)) {
            binding!!.seatValue.setText(R.string.unassigned)
        }
    }

    /**
     * Flattens the SSR lists of every matched Ssr_BoardingPass into one list, skipping rows whose
     * ssr is null. An empty result hides both SSR views. Otherwise the summary shows the first
     * code followed by ..., and tapping the layout opens the full list.
     */
    private fun setSpecialSSRs() {
        val ssrList = ArrayList<SpecialServiceRequest>()
        ssrBoardingPasses?.let {
            for (ssr in ssrBoardingPasses!!) {
                if (ssr.ssr != null) {
                    ssrList.addAll(ssr.ssr)
                }
            }
        }

        if (ssrList.isEmpty()) {
            binding!!.ssrsLayout.visibility = View.GONE
            binding!!.ssrContainer.visibility = View.GONE
            return
        }
        binding!!.ssrsLayout.visibility = View.VISIBLE
        binding!!.ssrContainer.visibility = View.VISIBLE
        // Both branches read the first element, and the list is non-empty at this point, so the
        // stream lookup always finds one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding!!.ssrListView.text = if (ssrList.stream().findFirst().isPresent) ssrList.stream().findFirst().get().code!! + "..." else ""
        } else {
            binding!!.ssrListView.text = ssrList[0].code!! + "..."
        }
        binding!!.ssrsLayout.setOnClickListener { v: View? -> showSpecialSsrs(ssrList, v) }
    }

    @SuppressLint("SetTextI18n")
    private fun setZoneTexT() {
        if (zone == null) {
            return
        }
        if (zone!!.equals("99", ignoreCase = true) || "0".equals(seat, ignoreCase = true)) {
            binding!!.zoneLayout.visibility = View.GONE
        } else {
            binding!!.zoneValue.text = zone
        }
    }

    /**
     * Shared by the NN seat case and canceled flights.
     */
    private fun showLayoutForChangedFlightStatus() {
        binding!!.zoneRow.visibility = View.GONE
        binding!!.flightCancel.visibility = View.VISIBLE
        binding!!.greyedOutLayout.visibility = View.VISIBLE
    }

    /**
     * Injection comes first because the SSR lookup below uses databaseHelper. A saved state bundle
     * takes precedence over the arguments; both paths read the same keys, and every step after the
     * branch depends on the fields they fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AllegiantApplication.component().inject(this)
        viewModel = ViewModelProvider(this)[BoardingPassViewModel::class.java]
        if (savedInstanceState != null) {
            firstName = savedInstanceState.getString(FIRST_NAME)
            lastName = savedInstanceState.getString(LAST_NAME)
            flightNumber = savedInstanceState.getString(FLIGHT_NUMBER)!!
            bpImageString = savedInstanceState.getString(BP_IMAGE)
            departingAirportCode = savedInstanceState.getString(DEP_AIR_CODE)!!
            destinationAirportCode = savedInstanceState.getString(DES_AIR_CODE)!!
            seat = savedInstanceState.getString(SEAT)
            gateNumber = savedInstanceState.getString(GATE_NUMBER)
            boardDateTime = savedInstanceState.getString(DEPART_DATE_LOCAL)
            hasCarryOn = savedInstanceState.getBoolean(HAS_CARRY_ON)
            exitRow = savedInstanceState.getBoolean(EXIT_ROW)
            bp_id = savedInstanceState.getInt(BP_ID)
            confirmationNumber = savedInstanceState.getString(CONFIRMATION_NUMBER)
            zone = savedInstanceState.getString(ZONE)
            specialServiceRequestsList = savedInstanceState.getStringArrayList(SSRS_LIST)
            preCheckIndicator = savedInstanceState.getBoolean(PRE_CHECK)
            journeyId = savedInstanceState.getString(JOURNEY_ID)
            sequenceNumber = savedInstanceState.getInt(SEQUENCE_NUMBER)
            departCityState = savedInstanceState.getString(DEPART_CITY_STATE)
            arriveCityState = savedInstanceState.getString(ARRIVE_CITY_STATE)
            hasPriorityBoarding = savedInstanceState.getBoolean(PRIORITY_BOARDING)
            boardingSequence = savedInstanceState.getString(BOARDING_SEQUENCE)
            // PRTL_STATUS is optional, so prtlStatus keeps its null default when the key is
            // absent.
            if (savedInstanceState.getString(PRTL_STATUS) != null) {
                prtlStatus = savedInstanceState.getString(PRTL_STATUS)
            }
        } else {
            firstName = requireArguments().getString(FIRST_NAME)
            lastName = requireArguments().getString(LAST_NAME)
            flightNumber = requireArguments().getString(FLIGHT_NUMBER)!!
            bpImageString = requireArguments().getString(BP_IMAGE)
            departingAirportCode = requireArguments().getString(DEP_AIR_CODE)!!
            destinationAirportCode = requireArguments().getString(DES_AIR_CODE)!!
            seat = requireArguments().getString(SEAT)
            gateNumber = requireArguments().getString(GATE_NUMBER)
            boardDateTime = requireArguments().getString(DEPART_DATE_LOCAL)
            hasCarryOn = requireArguments().getBoolean(HAS_CARRY_ON)
            exitRow = requireArguments().getBoolean(EXIT_ROW)
            bp_id = requireArguments().getInt(BP_ID)
            confirmationNumber = requireArguments().getString(CONFIRMATION_NUMBER)
            zone = requireArguments().getString(ZONE)
            specialServiceRequestsList = requireArguments().getStringArrayList(SSRS_LIST)
            preCheckIndicator = requireArguments().getBoolean(PRE_CHECK)
            journeyId = requireArguments().getString(JOURNEY_ID)
            sequenceNumber = requireArguments().getInt(SEQUENCE_NUMBER)
            departCityState = requireArguments().getString(DEPART_CITY_STATE)
            arriveCityState = requireArguments().getString(ARRIVE_CITY_STATE)
            hasPriorityBoarding = requireArguments().getBoolean(PRIORITY_BOARDING)
            boardingSequence = requireArguments().getString(BOARDING_SEQUENCE)
            if (requireArguments().getString(PRTL_STATUS) != null) {
                prtlStatus = requireArguments().getString(PRTL_STATUS)
            }
        }
        // Hands the priority flags to the view model that the layout binds to in onCreateView.
        viewModel!!.setPriorityBoarding(hasPriorityBoarding)
        if (prtlStatus != null) {
            viewModel!!.setPriorityBoardingBofa(prtlStatus!!)
        }

        // These steps build the state that init needs: the SSR rows, the flight status (which
        // overwrites sequenceNumber), the QR bitmap and the formatted times.
        ssrBoardingPasses = getLocalSsrsForBoardingPasses(bp_id)
        // The trim strips leading and trailing characters at or below a space, so " 123 " is
        // looked up as "123".
        checkStatusOfFlight(flightNumber.trim { it <= ' ' }, journeyId)
        generateQRCode()
        setBoardingDateAndTime()
        // The cast treats the host as BoardingPassesActivity. Without an activity, journey stays
        // null, and setSeat and init then skip their non-revenue handling.
        if (activity != null && activity!!.application != null) {
            journey = (activity as BoardingPassesActivity?)!!.getJourney()
        }
    }

    /**
     * Inflates the binding and calls init at once, so every field must already be set by onCreate;
     * the binding is replaced on each view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bp_fragment, container, false)
        binding!!.boardingPassViewModel = viewModel
        init(binding!!.root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes every key that onCreate reads, including the sequenceNumber taken from the flight
     * record, so a recreated fragment restores from this bundle and not from the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(FIRST_NAME, firstName)
        outState.putString(LAST_NAME, lastName)
        outState.putString(FLIGHT_NUMBER, flightNumber)
        outState.putString(BP_IMAGE, bpImageString)
        outState.putString(GATE_NUMBER, gateNumber)
        outState.putString(SEAT, seat)
        outState.putString(DEP_AIR_CODE, departingAirportCode)
        outState.putString(DES_AIR_CODE, destinationAirportCode)
        outState.putString(DEPART_DATE_LOCAL, boardDateTime)
        outState.putBoolean(HAS_CARRY_ON, hasCarryOn)
        outState.putBoolean(EXIT_ROW, exitRow)
        outState.putInt(BP_ID, bp_id)
        outState.putString(CONFIRMATION_NUMBER, confirmationNumber)
        outState.putString(ZONE, zone)
        outState.putStringArrayList(SSRS_LIST, specialServiceRequestsList)
        outState.putBoolean(PRE_CHECK, preCheckIndicator)
        outState.putString(JOURNEY_ID, journeyId)
        outState.putInt(SEQUENCE_NUMBER, sequenceNumber)
        outState.putString(ARRIVE_CITY_STATE, arriveCityState)
        outState.putString(DEPART_CITY_STATE, departCityState)
        outState.putBoolean(PRIORITY_BOARDING, hasPriorityBoarding)
        outState.putString(BOARDING_SEQUENCE, boardingSequence)
        outState.putString(PRTL_STATUS, prtlStatus)
    }

    companion object {
        private var SSRS_LIST: String? = null

        @JvmStatic
        fun newInstance(boardingPass: BoardingPass, confirmationNumber: String?, ssrList: Collection<SpecialServiceRequest>?): BoardingPassFragment {
            val args = Bundle()
            // A null collection puts no list, and setSSRs then treats the pass as having no SSRs.
            if (ssrList != null) {
                val ssrs = ArrayList<String>()
                for (ssr in ssrList) {
                    ssrs.add(ssr.code)
                }
                args.putStringArrayList(SSRS_LIST, ssrs)
            }
            args.putString(FIRST_NAME, boardingPass.firstName)
            args.putString(LAST_NAME, boardingPass.lastName)
            args.putString(FLIGHT_NUMBER, boardingPass.flightNumber)
            args.putString(BP_IMAGE, boardingPass.boardingPassImage)
            if (boardingPass.bofaUserStatus != null) {
                args.putString(PRTL_STATUS, boardingPass.bofaUserStatus)
            }
            args.putString(GATE_NUMBER, boardingPass.gateNumber)
            args.putString(SEAT, boardingPass.seat)
            args.putString(ZONE, boardingPass.zone)
            args.putBoolean(HAS_CARRY_ON, boardingPass.hasCarryOn)
            args.putString(DEPART_DATE_LOCAL, boardingPass.boardDateTime)
            args.putString(DEP_AIR_CODE, boardingPass.departingAirportCode)
            args.putString(DES_AIR_CODE, boardingPass.destinationAirportCode)
            args.putBoolean(EXIT_ROW, boardingPass.isExitRow)
            args.putInt(BP_ID, boardingPass.id)
            args.putString(CONFIRMATION_NUMBER, confirmationNumber)
            args.putBoolean(PRE_CHECK, boardingPass.isPreCheckIndicator)
            // The pass's flightId is stored under the JOURNEY_ID key and later passed as journeyId
            // to the flight lookup.
            args.putString(JOURNEY_ID, boardingPass.flightId)
            args.putString(ARRIVE_CITY_STATE, boardingPass.arriveCityState)
            args.putString(DEPART_CITY_STATE, boardingPass.departCityState)
            args.putBoolean(PRIORITY_BOARDING, boardingPass.hasPriorityBoarding)
            args.putString(BOARDING_SEQUENCE, boardingPass.boardingSequence)
            val fragment = BoardingPassFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Bundle keys shared by newInstance, onCreate and onSaveInstanceState; changing one string
         * stops saved passes from restoring that value.
         */
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val FLIGHT_NUMBER = "flight_number"
        private const val BP_IMAGE = "bp_image"
        private const val GATE_NUMBER = "gate_number"
        private const val SEAT = "seat"
        private const val DEP_AIR_CODE = "dep_air_code"
        private const val DES_AIR_CODE = "des_air_code"
        private const val DEPART_DATE_LOCAL = "depart_date_local"
        private const val HAS_CARRY_ON = "has_carry_on"
        private const val EXIT_ROW = "exit_row"
        private const val BP_ID = "bp_id"
        private const val CONFIRMATION_NUMBER = "confirmation_number"
        private const val ZONE = "zone"
        private const val PRE_CHECK = "pre_check"
        private const val JOURNEY_ID = "flight_id"
        private const val ARRIVE_CITY_STATE = "arrive_city_state"
        private const val DEPART_CITY_STATE = "depart_city_state"
        private const val PRIORITY_BOARDING = "priority_boarding"
        private const val SEQUENCE_NUMBER = "sequence_number"
        private const val BOARDING_SEQUENCE = "boardingSequence"
        private const val PRTL_STATUS = "prtl_status"
    }
}
