package com.jalvono.allegiant.modules.flightbooking

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.jalvono.allegiant.R
import org.robolectric.RuntimeEnvironment
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListFragment
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragment
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData
import com.jalvono.allegiant.modules.flightbooking.airportlist.DestinationAirportListFragment
import com.jalvono.allegiant.modules.flightbooking.airportlist.OriginAirportListFragment
import com.jalvono.allegiant.modules.flightbooking.calendar.CalendarFragment
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchFragment
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditFragment
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import java.time.Duration
import stubserver.StubServer

/**
 * The booking activity against the stand-in, driven as a user drives it: the app started from its
 * launcher (which stores the stand-in's remote values), Book a Flight, then the controls of each
 * screen, from the flight search on.
 */
class BookingByControls(server: StubServer) {
    val booked: ActivityController<FlightBookingActivity>
    val activity: FlightBookingActivity
    val navHost: NavHostFragment
    val booking: FlightBookingViewModel

    init {
        // the manifest's start-up provider, as the process start runs it (WorkManager for the payment SDK)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvono.allegiant.androidx-startup")
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
        // the app's start: the launcher activity, which stores the stand-in's configuration and remote values
        System.setProperty("firebase.storage.url", server.baseUrl())
        System.setProperty("firebase.remoteconfig.url", server.baseUrl() + "remote-config")
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        launch.setClassName(app, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        val stored = app.getSharedPreferences("FireBaseStorageProperties", Context.MODE_PRIVATE)
        // the launcher stores the remote values half a second after they come
        waitFor("the remote values stored") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            stored.contains(FirebaseStorageSharedPreferences.FIREBASE_HOTEL_PAGINATION_CONFIG_COUNT).takeIf { it }
        }
        // stored: later tests start without this server
        System.clearProperty("firebase.storage.url")
        System.clearProperty("firebase.remoteconfig.url")
        // Book a Flight
        launcher.findViewById<View>(R.id.book_flight_button).pressAsUser()
        val next = shadowOf(launcher).nextStartedActivity
        booked = Robolectric.buildActivity(FlightBookingActivity::class.java, next).setup()
        activity = booked.get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_1) as NavHostFragment
        booking = ViewModelProvider(activity)[FlightBookingViewModel::class.java]
    }

    fun screen(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment

    inline fun <reified F : Fragment> await(what: String): F = waitFor(what) { screen() as? F }

    fun views(root: View): Sequence<View> = descendants(root)

    /** Presses the view with [id] on the current screen once it is there and enabled. */
    fun press(id: Int) = waitFor("control ${activity.resources.getResourceEntryName(id)}") {
        screen()?.view?.findViewById<View>(id)?.takeIf { it.isEnabled && it.hasOnClickListeners() }
    }.pressAsUser()

    /** Presses the row of [recycler] that shows [text]. */
    fun pressRow(recycler: RecyclerView, text: String) {
        var row = waitFor("row showing $text") {
            views(recycler).firstOrNull { it is TextView && it.text.toString().contains(text) }
        }
        while (row.parent !== recycler) row = row.parent as View
        row.pressAsUser()
    }

    /** Presses the first view under [root] that [shows], or the nearest of its parents that takes clicks. */
    fun pressShowing(root: View, what: String, shows: (View) -> Boolean) {
        var view = waitFor(what) { views(root).firstOrNull(shows) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.pressAsUser()
    }

    /** Adds travelers on the travelers screen: [added] presses of each row's add button, by row. */
    private fun addTravelers(vararg added: Int) {
        val travelers = await<TravelersFragment>("the traveler counts screen")
        added.forEachIndexed { row, presses ->
            val holder = waitFor("traveler row $row") {
                travelers.requireView().findViewById<RecyclerView>(R.id.travelers_recyclerview).findViewHolderForAdapterPosition(row)
            }
            val add = waitFor("the add button of row $row") { holder.itemView.findViewById<View>(R.id.increment).takeIf { it.hasOnClickListeners() } }
            repeat(presses) { add.pressAsUser() }
        }
        travelers.onOptionsItemSelected(RoboMenuItem(R.id.save))
    }

    /**
     * Origin and destination from the airport lists, the first dates after [after] the market offers from
     * the calendar (a return [nights] later for a round trip), travelers added by row, then Search.
     */
    fun search(origin: String, destination: String, nights: Int?, vararg addTravelers: Int, after: LocalDate = LocalDate.now()): LocalDate {
        fun search() = await<FlightSearchFragment>("the flight search screen").requireView()
        if (nights == null) search().findViewById<View>(R.id.one_way_button).pressAsUser()
        search().findViewById<View>(R.id.edit_text_layout).pressAsUser()
        pickAirport(await<OriginAirportListFragment>("the origin list"), origin)
        search().findViewById<View>(R.id.destination_edit_text_layout).pressAsUser()
        pickAirport(await<DestinationAirportListFragment>("the destination list"), destination)

        search().findViewById<View>(R.id.departing_date_text_input_layout).pressAsUser()
        val calendar = await<CalendarFragment>("the calendar")
        val day = pressFirstMarketDay(calendar, booking.flightBookingRepo, after)
        nights?.let { pressDay(calendar, day.plusDays(it.toLong())) }
        calendar.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))

        search().findViewById<View>(R.id.passengers_text_input_layout).pressAsUser()
        addTravelers(*addTravelers)
        search().findViewById<View>(R.id.searchButton).pressAsUser()
        return day
    }

    /** On a results screen: the flight's row, then the bundle sheet's first bundle or its No thanks, then Select. */
    fun pickFlight(time: String, sheetTag: String, bundle: Boolean) {
        val results = waitFor("flight results") { screen()?.view?.findViewById<RecyclerView>(R.id.flight_picker_recycler_view) }
        pressRow(results, time)
        val sheet = waitFor("the bundle sheet") { activity.supportFragmentManager.findFragmentByTag(sheetTag) as? DialogFragment }
        val bundles = waitFor("the bundle sheet's list") { sheet.view?.findViewById<RecyclerView>(R.id.rvBundles)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        // the bundles come first, the No thanks row last
        bundles.scrollToPosition(if (bundle) 0 else bundles.adapter!!.itemCount - 1)
        val choice = if (bundle) R.id.btnAdd else R.id.tv_no_thanks_skip_bundle
        waitFor("the bundle sheet's choice") { sheet.view?.findViewById<View>(choice) }.pressAsUser()
        press(R.id.select_flight_button)
    }

    /** Review of flights' Select, which sends the flights to the order and opens the travelers. */
    fun selectReviewedFlights(): TravelerInformationFragment {
        await<ReviewFlightsFragment>("review of flights")
        press(R.id.select_flight_button)
        return await("the travelers screen after review")
    }

    /** A search, flights picked without bundles, and review of flights' Select: the travelers screen. */
    fun toTravelers(nights: Int?, vararg addTravelers: Int): TravelerInformationFragment {
        search("CVG", "SFB", nights, *addTravelers)
        pickFlight("7:00", "DepartingBundleBottomSheet", false)
        if (nights != null) pickFlight("10:10", "ReturningBundleBottomSheet", false)
        return selectReviewedFlights()
    }

    /** The traveler row's edit control on the travelers screen. */
    fun editTraveler(position: Int): TravelerInformationEditFragment {
        val list = await<TravelerInformationFragment>("the travelers screen").requireView().findViewById<RecyclerView>(R.id.rvTravelerInfo)
        // row 0 is the header
        waitFor("traveler row $position") { list.findViewHolderForAdapterPosition(position + 1) }.itemView.findViewById<View>(R.id.edit).pressAsUser()
        return await("the traveler edit screen")
    }

    /** Types a traveler's names, picks a gender and a birth date on the edit screen, then presses Done. */
    fun typeTraveler(edit: TravelerInformationEditFragment, first: String, last: String, born: LocalDate) {
        edit.binding.firstName.setText(first)
        edit.binding.lastName.setText(last)
        waitFor("the gender list") { edit.binding.genderDropdown.run { showDropDown(); isPopupShowing.takeIf { it } } }
        // the list's first row tapped, as a user taps it (the field's drop-down is its private ListPopupWindow)
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(edit.binding.genderDropdown) as ListPopupWindow
        waitFor("the gender list's first row") { popup.listView?.getChildAt(0)?.takeIf { it.width > 0 && it.height > 0 } }
        popup.performItemClick(0)
        pickDate(edit, born)
        pressDone(edit)
    }

    /** The birth date field's date picker, set to [born] and confirmed. */
    fun pickDate(edit: TravelerInformationEditFragment, born: LocalDate) {
        edit.binding.dateOfBirth.pressAsUser()
        val picker = waitFor("the date picker") { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        picker.updateDate(born.year, born.monthValue - 1, born.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).pressAsUser()
    }

    /** The edit screen's Done in the toolbar. */
    fun pressDone(edit: TravelerInformationEditFragment) =
        waitFor("Done") { edit.binding.toolbar.menu.findItem(R.id.menu_save)?.actionView }.pressAsUser()

    /**
     * One adult's one-way trip, the flight picked without a bundle or with the sheet's first (its
     * seat then picked on the seat map), the traveler named, Continue, the seats skipped or kept:
     * the bags screen.
     */
    fun toBags(bundle: Boolean = false, seat: Boolean = bundle, after: LocalDate = LocalDate.now()): BagsAndExtrasFragment {
        val review = toSeatReview(bundle, after)
        if (seat) {
            val map = pressSeat(review, "2B")
            map.binding.seatMapSelectButton.pressAsUser()
            waitFor("seat in the order") { booking.flightBookingRepo.mostRecentOrder?.findAllSeatOrderItems()?.firstOrNull() }
            await<SeatSelectionReviewFragment>("the seat selection screen again")
        }
        press(if (seat) R.id.save_seats_button else R.id.skip_seats_button)
        return await("bags and extras")
    }

    /** One adult's one-way trip, the flight picked without a bundle or with the sheet's first, the traveler named, Continue: the seat review. */
    fun toSeatReview(bundle: Boolean = false, after: LocalDate = LocalDate.now()): SeatSelectionReviewFragment {
        search("CVG", "SFB", null, after = after)
        pickFlight("7:00", "DepartingBundleBottomSheet", bundle)
        selectReviewedFlights()
        typeTraveler(editTraveler(0), "Ana", "Lopez", LocalDate.of(1985, 4, 2))
        await<TravelerInformationFragment>("the travelers screen")
        press(R.id.select_flight_button)
        return await("the seat selection screen")
    }

    /** The review's traveler seat opens the seat map, scrolled down to seat [id] as a user scrolls, and the seat pressed. */
    fun pressSeat(review: SeatSelectionReviewFragment, id: String): SeatMapFragment {
        val selectSeat = review.getString(R.string.select_seat)
        pressShowing(review.requireView(), "the traveler's seat") { it is TextView && it.text.toString() == selectSeat }
        val map = await<SeatMapFragment>("the seat map")
        val grid = map.binding.seatSelectionRecycler
        fun seat(view: View) = view.isShown && view.contentDescription?.startsWith(id) == true
        waitFor("the seat map's seats") { views(grid).any { it.contentDescription != null }.takeIf { it } }
        waitFor("seat $id on the map") { views(grid).any(::seat).takeIf { it } ?: null.also { grid.scrollBy(0, grid.height / 2) } }
        pressShowing(grid, "seat $id", ::seat)
        return map
    }

    /** The bags screen's Cart item in its toolbar: the cart. */
    fun toCart(bundle: Boolean = false, after: LocalDate = LocalDate.now()): CartFragment {
        val bags = toBags(bundle, after = after)
        waitFor("the Cart item") { bags.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.viewCart_action)?.actionView }.pressAsUser()
        return await("the cart")
    }
}

private fun descendants(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(descendants(root.getChildAt(i)))
}

/** Presses the row of [code] in an airport list. */
fun pickAirport(list: AirportListFragment, code: String) {
    val recycler = list.binding.airportListFastScroller
    val position = waitFor("$code in the airport list") {
        @Suppress("UNCHECKED_CAST")
        (recycler.adapter as ListAdapter<AirportViewData, *>).currentList
            .indexOfFirst { it.airport.airport.code == code }.takeIf { it >= 0 }
    }
    recycler.scrollToPosition(position)
    waitFor("row of $code") { recycler.findViewHolderForAdapterPosition(position) }.itemView.pressAsUser()
}

/** On a calendar, the first day after [after] that the searched market flies, once the market has come: that day. */
fun pressFirstMarketDay(calendar: CalendarFragment, repo: FlightBookingRepo, after: LocalDate): LocalDate {
    val market = waitFor("the searched market") { repo.flightMarketLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
    // today's early flights may have left already: the first later date the market offers
    val day = market.calendar!!.departingDates!!.map { it.date }.first { it.isAfter(after) }
    pressDay(calendar, day)
    return day
}

/** Presses [day]'s cell of a calendar. */
fun pressDay(calendar: CalendarFragment, day: LocalDate) {
    calendar.binding.calendar.scrollToMonth(YearMonth.from(day))
    val cell = waitFor("the calendar cell of $day") {
        descendants(calendar.binding.calendar).firstOrNull {
            it is TextView && it.contentDescription == "${day.monthValue}${day.dayOfMonth}"
        }
    }
    (cell.parent as View).pressAsUser()
}
