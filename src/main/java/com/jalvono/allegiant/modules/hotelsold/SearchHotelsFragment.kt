/*
 * Collects a hotel search made of a destination, check-in and check-out dates picked in a custom
 * calendar, and a variable number of room guest editors driven by a stepper. Input flows into a
 * HotelRepositoryViewModel shared through the host activity, and the search button pushes the
 * destination, dates and rooms into it, validates, then notifies the host. roomMgrList and
 * roomList stay parallel, so each room editor view and its guest input share an index. The host
 * must implement OnSearchUpdateListener and be a HotelSelectActivity, and onCreateView must build
 * the first room before any stepper callback.
 */
package com.jalvono.allegiant.modules.hotelsold

import com.syvetra.algtskrcommon.views.CalendarSelectionListener
import com.syvetra.algtskrcommon.views.StepperListener
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syvetra.algtskrcommon.views.CustomCalendarView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.FragmentSearchHotelsBinding
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.type.HotelSearchInput
import com.jalvono.allegiant.type.HotelSearchRoomInput
import com.jalvono.allegiant.util.UniversalUtils
import java.util.Date

class SearchHotelsFragment : Fragment(), CalendarSelectionListener, StepperListener {

    /**
     * Resolved once, on first read, from the host activity's ViewModelProvider, so other fragments
     * of the same activity get the same instance.
     */
    private val viewModel: HotelRepositoryViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(HotelRepositoryViewModel::class.java) }
    }

    // Variables
    private lateinit var binding: FragmentSearchHotelsBinding
    /**
     * Guest inputs in room order, kept index-aligned with roomMgrList and handed to
     * searchCriteria.
     */
    private lateinit var roomList: MutableList<HotelSearchRoomInput>
    /**
     * Number of rooms currently shown, starting at 1; it is also the label given to the newest
     * room editor.
     */
    private var roomCount = 1
    private var listener: OnSearchUpdateListener? = null
    /**
     * Room editor views in the order they were added to roomExpansionZone.
     */
    private lateinit var roomMgrList: MutableList<RoomGuestInputManager>

    /**
     * When the destination field loses focus, it stops taking keyboard focus but can still be
     * focused by touch, and the keyboard is closed.
     */
    private val focusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            binding.destinationField.isFocusable = false
            binding.destinationField.isFocusableInTouchMode = true
            hideKeyboard()
        }
    }

    private val clickHandler = View.OnClickListener { view ->
        when (view?.id) {
            // Destination, dates and rooms are written to the view model first, because
            // validatedInput reads its values back from the view model.
            R.id.search_hotels_button -> {
                viewModel?.setDestination(binding.destinationField.text.toString())
                viewModel?.setTripDate()
                countChildren()
                if (validatedInput()) {
                    viewModel?.setRoomInputText()
                    listener?.onSearchUpdate()
                }
            }

            R.id.check_in_date -> {
                hideKeyboard()
                if (binding.customCalendar.visibility != View.VISIBLE)
                    binding.customCalendar.visibility = View.VISIBLE

                // Only once both dates exist does tapping a date field switch the calendar into
                // range or checkout selection; otherwise its current state is kept.
                if (CustomCalendarView.toDate(binding.customCalendar.checkinDate) != null
                    && CustomCalendarView.toDate(binding.customCalendar.checkoutDate) != null) {
                    binding.customCalendar.selectionState = CustomCalendarView.STATE_RANGE
                }
            }

            R.id.check_out_date -> {
                hideKeyboard()
                if (binding.customCalendar.visibility != View.VISIBLE)
                    binding.customCalendar.visibility = View.VISIBLE

                if (CustomCalendarView.toDate(binding.customCalendar.checkinDate) != null
                    && CustomCalendarView.toDate(binding.customCalendar.checkoutDate) != null) {
                    binding.customCalendar.selectionState = CustomCalendarView.STATE_CHECKOUT
                }
            }
        }
    }

    /**
     * Creates room 1 and seeds both parallel lists with it, so later increments and decrements can
     * index from it.
     */
    private fun setupInitialRoom() {
        val mContext = context as HotelSelectActivity
        val firstRoom = RoomGuestInputManager(mContext)
        firstRoom.setActivity(mContext)
        firstRoom.setRoomNumber(roomCount)
        binding.roomExpansionZone.addView(firstRoom)

        roomMgrList = listOf(firstRoom).toMutableList()

        // API data
        roomList = listOf(firstRoom.guestInfoThisRoom).toMutableList()
    }

    /**
     * Each field is checked on its own, so every missing field shows its error at once. A date
     * counts as missing while the view model's text still equals the hint string.
     */
    private fun validatedInput(): Boolean {
        val destination = viewModel?.destination?.get()
        val from = viewModel?.fromDate?.get()
        val to = viewModel?.toDate?.get()

        var valid = true

        if (destination == null) {
            valid = false
            binding.destinationField.error = this.getString(R.string.field_required)
        } else {
            binding.destinationField.error = null
        }

        if (from.toString() == this.getString(R.string.hint_checkin_date)) {
            valid = false
            binding.checkinDate.error = this.getString(R.string.field_required)
        } else {
            binding.checkinDate.error = null
        }

        if (to.toString() == this.getString(R.string.hint_checkout_date)) {
            valid = false
            binding.checkoutDate.error = this.getString(R.string.field_required)
        } else {
            binding.checkoutDate.error = null
        }
        return valid
    }

    /**
     * Walks every room editor in order and hands its guest input to the view model.
     */
    fun countChildren() = roomMgrList.indices.forEach { roomNumb ->
        val room = roomMgrList[roomNumb].guestInfoThisRoom
        viewModel?.addRoom(room)
    }

    /**
     * Rebuilt on each read from the view model's local dates and roomList, with an empty first
     * argument; it is null when no view model is available.
     */
    val searchCriteria: HotelSearchInput?
        get() = viewModel?.let {
            val startDate = DateUtils.dateToLocalDate(it.fromDateLocal)
            val endDate = DateUtils.dateToLocalDate(it.toDateLocal)

            com.jalvono.allegiant.type.HotelSearchInput("", startDate, endDate, roomList)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time rather than silently dropping search callbacks.
        if (context !is OnSearchUpdateListener) {
            throw RuntimeException("$context must implement OnSearchUpdateListener")
        }
        listener = context
    }

    private fun hideKeyboard() {
        UniversalUtils.closeKeyboard(activity)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onCheckinDateSelected(date: Date?) {
        viewModel?.setFrom(date)
        binding.checkinDate.text = viewModel?.fromDate?.get()

        if (binding.customCalendar.selectionState != CustomCalendarView.currentYear) {
            binding.customCalendar.visibility = View.GONE
        }
    }

    /**
     * A check-out pick always closes the calendar, unlike a check-in pick.
     */
    override fun onCheckoutDateSelected(date: Date?) {
        viewModel?.setTo(date)
        binding.checkoutDate.text = viewModel?.toDate?.get()
        binding.customCalendar.visibility = View.GONE
    }

    inner class DoneOnEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                return true
            }
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The calendar starts hidden, and both dates are reset to null so every newly created view
        // begins without a date range.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_hotels, container, false)

        // Handler and visual listeners
        binding.handler = clickHandler
        binding.roomStepper.listener = this
        binding.customCalendar.apply {
            visibility = View.GONE
            listener = this@SearchHotelsFragment
            selectionState = CustomCalendarView.currentYear
        }

        viewModel?.apply {
            setFrom(null)
            setTo(null)
        }

        setupInitialRoom()
        hideKeyboard()

        return binding.root
    }

    /**
     * For example, with roomCount 1 an increment creates an editor labeled 2, appends it to both
     * lists, and tells room 1 to adjust for the added room.
     */
    override fun onIncrement(id: Int, count: Int) {
        if (id == R.id.room_stepper) {
            val mContext = context as HotelSelectActivity
            val newRoom = RoomGuestInputManager(mContext)
            newRoom.setActivity(mContext)
            roomCount++
            newRoom.setRoomNumber(roomCount)
            binding.roomExpansionZone.addView(newRoom)

            // API data
            roomList.add(newRoom.guestInfoThisRoom)
            roomMgrList.add(newRoom)
            if (roomCount > 1) {
                roomMgrList[0].adjustRoomOnAddition()
            }
        }
    }

    override fun onDecrement(id: Int, count: Int) {
        if (id == R.id.room_stepper) {
            // Removes the last room. For example, with roomCount 3 the editor at index 2 leaves
            // the view and both lists, and roomCount becomes 2.
            val curRoom = roomMgrList[roomCount - 1]
            binding.roomExpansionZone.removeView(curRoom)

            // Object tracking
            roomMgrList.remove(curRoom)
            // API data
            roomList.removeAt(roomList.size - 1)

            roomCount--
            if (roomCount == 1) {
                roomMgrList[0].adjustRoomOnRemoval()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference here means no search update is delivered after detach.
        listener = null
    }

    interface OnSearchUpdateListener {
        fun onSearchUpdate()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchHotelsFragment {
            return SearchHotelsFragment()
        }
    }
}
