package com.jalvono.allegiant.modules.flightbooking

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.cars.CarsListFragment
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFiltersFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo.MoreInformationFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownFragment
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffFragment
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * In the booking activity, after flights are searched and chosen, the bags screen leads on to the
 * hotel list, which loads from the stand-in server; the list is sorted and searched by name through
 * its own controls, a hotel's room is put in the order from its details, and the car list that
 * follows puts a car in the same order; a rating filter keeps the hotels of that rating, and the cart
 * icon of the hotel list, the hotel's details and the car list opens the cart. Skipping hotels leads
 * straight to the cars.
 */
@RunWith(RobolectricTestRunner::class)
class HotelsAndCarsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }


    /** The hotel list, reached from the bags screen (the hotels and cars of the stay looked up there). */
    private fun hotelListAfterBags(app: BookingByControls): HotelsListFragment {
        app.toBags()
        waitFor("cars for the stay") { app.booking.flightBookingState.value.vehiclesTotalCount?.takeIf { it > 0 } }
        app.press(R.id.checkout_button)
        // with no bags chosen a dialog asks first; its continue button goes on
        waitFor("bags confirmation dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.alert_normal_button) }.performClick()
        return listSettled(app)
    }

    /** The hotel list on screen, once the hotels it asks for on opening have come. */
    private fun listSettled(app: BookingByControls): HotelsListFragment {
        val list = app.await<HotelsListFragment>("hotel list screen")
        val repo = app.booking.flightBookingRepo
        waitFor("hotels of the list") { (repo.hotelsDefaultSortData.value?.status == Status.SUCCESS && repo.hotelsLiveData.value?.status == Status.SUCCESS).takeIf { it } }
        return list
    }

    /** The first row of the car list that holds a view with [id], the list scrolled down to it. */
    private fun carListRowView(app: BookingByControls, id: Int): View {
        val rows = app.await<CarsListFragment>("car list screen").requireView().findViewById<RecyclerView>(R.id.cars_recycler_view)
        return (0 until rows.adapter!!.itemCount).firstNotNullOf { position ->
            rows.scrollToPosition(position)
            waitFor("car list row $position") { rows.findViewHolderForAdapterPosition(position) }.itemView.findViewById<View>(id)
        }
    }

    /** The cart icon in the screen's [toolbar] opens the cart; back returns to the screen. */
    private inline fun <reified F : Fragment> cartIconOpensCart(app: BookingByControls, toolbar: Int, item: Int) {
        waitFor("the cart icon") { app.screen()?.view?.findViewById<Toolbar>(toolbar)?.menu?.findItem(item)?.actionView }.pressAsUser()
        app.await<CartFragment>("the cart")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<F>("the screen again, back from the cart")
    }

    /** Waits for the list's rows to name [expected], in that order. */
    private fun assertShownHotels(list: () -> HotelsListFragment, expected: List<String>) {
        var shown: List<String?> = emptyList()
        runCatching {
            waitFor("hotel rows $expected") {
                val rows = list().view?.findViewById<RecyclerView>(R.id.fragment_hotels_list_0596)
                shown = (0 until (rows?.adapter?.itemCount ?: 0)).map { rows!!.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.hotel_name)?.text?.toString() }
                shown.takeIf { it == expected }
            }
        }
        assertEquals(expected, shown)
    }

    @Test
    fun selectHotelRoomAndCarAfterFlights() {
        val app = BookingByControls(server)
        val (navHost, repo) = app.navHost to app.booking.flightBookingRepo
        fun list() = navHost.childFragmentManager.primaryNavigationFragment as HotelsListFragment

        val hotelsList = hotelListAfterBags(app)
        val hotelsViewModel = ViewModelProvider(hotelsList as Fragment)[HotelsViewModel::class.java]
        waitFor("hotels") { hotelsViewModel.hotelInformation.value?.hotelsList?.takeIf { it.isNotEmpty() } }
        assertShownHotels(::list, listOf("Lakeside Resort", "Parkview Inn"))
        // no sunseeker hotel among them, so its card stays hidden; each row shows its package price
        assertFalse(list().requireView().findViewById<View>(R.id.search_hotel_button).isShown)
        val row = list().requireView().findViewById<RecyclerView>(R.id.fragment_hotels_list_0596).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.total_package_price).text.matches(Regex("\\$[0-9,.]+ total")))
        cartIconOpensCart<HotelsListFragment>(app, R.id.toolbar, R.id.item_cart)
        listSettled(app)

        // sorted by price on the sort screen, the cheaper hotel comes first
        list().requireView().findViewById<View>(R.id.fragment_hotel_action_sort).performClick()
        val sort = app.await<HotelSortFragment>("sort screen")
        sort.requireView().findViewById<View>(R.id.fragment_hotel_sort_price).performClick()
        sort.requireView().findViewById<View>(R.id.update_filters_button).performClick()
        listSettled(app)
        assertShownHotels(::list, listOf("Parkview Inn", "Lakeside Resort"))

        // the filter screen opens and closes; a name typed into the search box and Go filter the list
        list().requireView().findViewById<View>(R.id.fragment_hotel_action_filter).performClick()
        val filters = app.await<HotelFiltersFragment>("filter screen")
        filters.requireView().findViewById<View>(R.id.hotelFilterClose).performClick()
        listSettled(app)
        // the rating filter offers the hotels' ratings; 4 stars & up, by its words beside the stars, leaves the 4-star hotel
        list().requireView().findViewById<View>(R.id.fragment_hotel_action_filter).performClick()
        val rating = app.await<HotelFiltersFragment>("filter screen").requireView()
        val fourStars = waitFor("the 4 stars row") { app.views(rating).firstOrNull { it is RatingBar && it.isShown && it.rating == 4f } }
        ((fourStars.parent as View).parent as View).findViewById<View>(R.id.item_text).pressAsUser()
        rating.findViewById<View>(R.id.update_filters_button).pressAsUser()
        listSettled(app)
        assertShownHotels(::list, listOf("Lakeside Resort"))
        val search = list().requireView().findViewById<EditText>(R.id.et_search_by_name)
        search.setText("lake")
        // Go is the text after the search box and its clear icon
        (search.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(search) + 2) }.performClick()
        assertShownHotels(::list, listOf("Lakeside Resort"))

        // a hotel's details, one of its rooms into the order, then on to the cars
        list().requireView().findViewById<RecyclerView>(R.id.fragment_hotels_list_0596).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.search_hotel_button).performClick()
        val details = app.await<HotelDetailsFragment>("hotel details screen")
        val hotel = waitFor("hotel rooms") { repo.hotelDetailsLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
        val room = hotel.rooms!!.first()
        cartIconOpensCart<HotelDetailsFragment>(app, R.id.hotel_toolbar, R.id.cartIconMenuButton)
        // a room's more-information link opens its details over the screen
        waitFor("room rows") { details.view?.findViewById<View>(R.id.room_list_action_more_info) }.performClick()
        waitFor("room information") { navHost.childFragmentManager.fragments.filterIsInstance<MoreInformationFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }.onBackPressed()
        // the first room row's select button
        waitFor("room rows") { details.requireView().findViewById<View>(R.id.room_list_action_select_room) }.performClick()
        val hotelItem = waitFor("hotel in the order") { repo.mostRecentOrder?.findHotelOrderItem() }
        assertEquals(room.id, hotelItem.roomId)

        // the car list (the app goes on to it once the room is in the order), one car into the order
        val carsList = app.await<CarsListFragment>("car list screen")
        val carsViewModel = ViewModelProvider(carsList as Fragment)[CarsViewModel::class.java]
        val cars = waitFor("cars") { carsViewModel.availableCarsData.value?.vehicles?.takeIf { it.isNotEmpty() } }
        val car = cars.first()
        // the list opens with its header rows; scrolled down to the first car, its price button
        val offers = carListRowView(app, R.id.company_price_item_view) as RecyclerView
        val priceButton = waitFor("the car's offers") { offers.getChildAt(0) }.let { row ->
            listOf(R.id.price_per_company_button, R.id.price_per_company_button_mf).map { id -> row.findViewById<View>(id) }.first { button -> button.isShown }
        }
        priceButton.performClick()
        val carItem = waitFor("car in the order") { repo.mostRecentOrder?.findCarOrderItem() }

        val order = repo.mostRecentOrder!!
        assertEquals(room.id, order.findHotelOrderItem()!!.roomId)
        assertEquals(car.vehicle.code, carItem.vehicle?.code)
        assertNotNull(order.getFlightOrderItems().firstOrNull())
    }

    @Test
    fun skippingHotelsAndCarsLeadsToReviewAndPay() {
        val app = BookingByControls(server)
        val (navHost, repo) = app.navHost to app.booking.flightBookingRepo
        val activity = app.activity
        val hotelsList = hotelListAfterBags(app)
        waitFor("hotels") { ViewModelProvider(hotelsList as Fragment)[HotelsViewModel::class.java].hotelInformation.value?.hotelsList?.takeIf { it.isNotEmpty() } }

        // the list's Modify opens the modify-stay screen, and back returns to the list
        hotelsList.requireView().findViewById<View>(R.id.fragment_hotel_list_action_modify).performClick()
        app.await<ModifyStayFragment>("modify stay screen")
        activity.onBackPressedDispatcher.onBackPressed()
        // View on Map: one marker a hotel; a marker's card opens that hotel, and back leads to the map, then the list
        listSettled(app).requireView().findViewById<View>(R.id.fragment_hotel_action_view_on_map).performClick()
        val map = app.await<HotelsViewMapFragment>("hotel map screen")
        val markers = waitFor("two hotel markers") { (map.view?.findViewById<ViewGroup>(R.id.view_map)?.getChildAt(0) as? ViewGroup)?.takeIf { it.childCount == 2 } }
        markers.getChildAt(1).performClick()
        val card = waitFor("the marked hotel's card") { map.requireView().findViewById<View>(R.id.footer_map_view).takeIf { it.isShown } }
        assertEquals("Parkview Inn", waitFor("its name") { card.findViewById<TextView>(R.id.hotel_name).text.toString().ifEmpty { null } })
        card.findViewById<View>(R.id.search_hotel_button).performClick()
        app.await<HotelDetailsFragment>("hotel details screen")
        activity.onBackPressedDispatcher.onBackPressed()
        app.await<HotelsViewMapFragment>("hotel map screen")
        activity.onBackPressedDispatcher.onBackPressed()
        assertShownHotels({ listSettled(app) }, listOf("Lakeside Resort", "Parkview Inn"))
        // a hotel row's breakdown link opens the price breakdown over the list
        waitFor("first hotel row") { listSettled(app).view?.findViewById<RecyclerView>(R.id.fragment_hotels_list_0596)?.findViewHolderForAdapterPosition(0)?.itemView }
            .findViewById<View>(R.id.view_break_down).performClick()
        waitFor("price breakdown") { navHost.childFragmentManager.fragments.filterIsInstance<TotalBreakdownFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }.onBackPressed()
        listSettled(app).requireView().findViewById<View>(R.id.checkout_button).performClick()
        val cars = app.await<CarsListFragment>("car list screen")
        assertEquals(null, repo.mostRecentOrder?.findHotelOrderItem())
        // skipping cars too goes on to review and pay
        waitFor("cars") { ViewModelProvider(cars)[CarsViewModel::class.java].availableCarsData.value }
        cartIconOpensCart<CarsListFragment>(app, R.id.toolbar, R.id.action_cart)
        // the list's Filter and pickup Modify open the filter and edit-dates screens
        carListRowView(app, R.id.filter_text).performClick()
        app.await<CarsFilterFragment>("car filter screen")
        activity.onBackPressedDispatcher.onBackPressed()
        carListRowView(app, R.id.modify_clickable_text).performClick()
        app.await<CarEditDropOffFragment>("edit dates screen")
        activity.onBackPressedDispatcher.onBackPressed()
        app.await<CarsListFragment>("car list screen").requireView().findViewById<View>(R.id.checkout_button).performClick()
        app.await<ReviewAndPaymentFragment>("review and pay screen")
        // review and pay starts its real-id request; the hotel search from the list stays
        assertNotNull("hotel search kept", repo.hotelsLiveData.value?.data)
    }
}
