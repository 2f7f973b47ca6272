package com.jalvono.allegiant.modules.flightbooking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.cars.CarsListFragment
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragment
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel
import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * In the booking activity, after flights are searched and chosen, the bags screen leads on to the
 * hotel list, which loads from the stand-in server; a hotel's room is put in the order from its
 * details, and the car list that follows puts a car in the same order.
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


    @Test
    fun selectHotelRoomAndCarAfterFlights() {
        val (activity, navHost, booking, repo) = OneWayBooking.start(server)

        // flights, as the search and results screens ask for them
        waitFor("order with flights") { repo.mostRecentOrder }

        // the bags screen looks up the hotels and cars of the stay (counts left at 0 by a new
        // search), and continuing without bags leads to the hotel list
        booking.flightBookingState.value.hotelsTotalCount = 0
        booking.flightBookingState.value.vehiclesTotalCount = 0
        navHost.navController.navigate(R.id.bagsAndExtrasFragment)
        val bagsScreen = waitFor("bags screen") { navHost.childFragmentManager.primaryNavigationFragment as? BagsAndExtrasFragment }
        waitFor("cars for the stay") { booking.flightBookingState.value.vehiclesTotalCount?.takeIf { it > 0 } }
        ViewModelProvider(bagsScreen as Fragment)[BagsAndExtrasViewModel::class.java].finalConfirmClick()

        // the hotel list
        val hotelsList = waitFor("hotel list screen") { navHost.childFragmentManager.primaryNavigationFragment as? HotelsListFragment }
        val hotelsViewModel = ViewModelProvider(hotelsList as Fragment)[HotelsViewModel::class.java]
        val hotels = waitFor("hotels") { hotelsViewModel.hotelInformation.value?.hotelsList?.takeIf { it.isNotEmpty() } }

        // a hotel's details, one of its rooms into the order, then on to the cars
        hotelsViewModel.goToHotelDetailPage(hotels.first(), 0)
        val details = waitFor("hotel details screen") { navHost.childFragmentManager.primaryNavigationFragment as? HotelDetailsFragment }
        val detailsViewModel = ViewModelProvider(details as Fragment)[HotelDetailsViewModel::class.java]
        val hotel = waitFor("hotel rooms") { repo.hotelDetailsLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
        val room = hotel.rooms!!.first()
        detailsViewModel.selectHotelRoom(room.id)
        val hotelItem = waitFor("hotel in the order") { repo.mostRecentOrder?.findHotelOrderItem() }
        assertEquals(room.id, hotelItem.roomId)
        detailsViewModel.clickOnContinueAction()

        // the car list, one car into the order
        val carsList = waitFor("car list screen") { navHost.childFragmentManager.primaryNavigationFragment as? CarsListFragment }
        val carsViewModel = ViewModelProvider(carsList as Fragment)[CarsViewModel::class.java]
        val cars = waitFor("cars") { carsViewModel.availableCarsData.value?.vehicles?.takeIf { it.isNotEmpty() } }
        val car = cars.first()
        val state = booking.flightBookingState.value
        carsViewModel.onClickCarSelected(SelectedCarViewData(car.id, state.carPickupDate!!, state.carDropOffDate!!, car.vehicle, car.vendorOffer.first()))
        val carItem = waitFor("car in the order") { repo.mostRecentOrder?.findCarOrderItem() }

        val order = repo.mostRecentOrder!!
        assertEquals(room.id, order.findHotelOrderItem()!!.roomId)
        assertEquals(car.vehicle.code, carItem.vehicle?.code)
        assertNotNull(order.getFlightOrderItems().firstOrNull())
    }
}
