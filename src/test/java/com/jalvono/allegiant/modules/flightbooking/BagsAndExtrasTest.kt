package com.jalvono.allegiant.modules.flightbooking

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagViewType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasFragment
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewType
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsListFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment
import com.jalvono.allegiant.type.AncillaryShopItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import stubserver.StubServer

/**
 * In the booking activity, after a flight is chosen, the bags screen lists the flight's bags from
 * the order; a checked bag and priority access picked there and confirmed land in the order on the stand-in server
 * (priority access taken off through its dialog leaves the order, and its card offers it again), and the screen moves on to the hotels found for the trip, once (one Back returns). On a round trip, trip flex added through its dialog
 * lands in the order and its card shows it added; taken off through its dialog it leaves the order and its card offers it again. With hotels and cars switched off in the
 * remote configuration, Continue goes on to review and pay.
 */
@RunWith(RobolectricTestRunner::class)
class BagsAndExtrasTest {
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
    fun checkedBagLandsInTheOrder() {
        val app = BookingByControls(server)
        val bagsScreen = app.toBags()
        val repo = app.booking.flightBookingRepo
        // a one-way flight for one adult in the order
        val order = waitFor("order with flights") { repo.mostRecentOrder }

        // the bags screen, its checked bag for the departing flight
        val bags = ViewModelProvider(bagsScreen as Fragment)[BagsAndExtrasViewModel::class.java]
        val checkedBag = waitFor("bags of the flight") { bags.availableBagsAndExtrasData.value?.bags?.firstOrNull { it.type == BagViewType.CHECKED } }
        // the screen looks up the hotels of the stay first
        waitFor("hotels for the stay") { app.booking.flightBookingState.value.hotelsTotalCount?.takeIf { it > 0 } }
        val traveler = order.travelers.first()
        // the traveler's row of the checked bag card: its add button, then Continue
        val rows = bagsScreen.requireView().findViewById<View>(R.id.checked_bag_layout).findViewById<RecyclerView>(R.id.checked_bagflights_recycler)
        waitFor("the checked bag's add button") { rows.getChildAt(0)?.findViewById<View>(R.id.increment)?.takeIf { it.isEnabled && it.hasOnClickListeners() } }.performClick()
        // the priority access card's Add to cart, the traveler ticked in its dialog, and the dialog's Add to cart
        val extras = bagsScreen.requireView().findViewById<RecyclerView>(R.id.extras_recycler_view)
        // the carousel scrolled to the priority access card (trip flex comes first)
        val position = waitFor("the extras") { bags.availableBagsAndExtrasData.value?.extras?.indexOfFirst { it.type == ExtraViewType.PRIORITY_ACCESS }?.takeIf { it >= 0 } }
        fun card() = waitFor("the priority access card") { extras.scrollToPosition(position); extras.layoutManager!!.findViewByPosition(position) }
        val button = card().findViewById<View>(R.id.checkout_button)
        // its price reads as one value: the dollar sign beside the amount the screen has for it
        val amount = bags.availableBagsAndExtrasData.value!!.extras.first { it.type == ExtraViewType.PRIORITY_ACCESS }.price!!.amount
        val (symbol, dollars) = card().let { it.findViewById<TextView>(R.id.new_price_symbol) to it.findViewById<TextView>(R.id.new_price_dollars) }
        assertEquals("$" + amount.dollarsText, "${symbol.text}${dollars.text}")
        assertEquals("the sign on the amount's line", IntArray(2).also { symbol.getLocationOnScreen(it) }[1], IntArray(2).also { dollars.getLocationOnScreen(it) }[1])
        fun priorityAccess() = repo.mostRecentOrder?.getTravelerAncillaryOrderItem()?.filter { it.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING && it.quantity > 0 }.orEmpty()
        // the dialog: the traveler's box pressed, then its Add to cart
        fun confirmInDialog() {
            val dialog = waitFor("the priority access dialog") { (bagsScreen.childFragmentManager.findFragmentByTag("priority-access-dialog") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView }
            waitFor("the traveler's box") { app.views(dialog).firstOrNull { it is CheckBox } }.pressAsUser()
            dialog.findViewById<View>(R.id.addButton).pressAsUser()
        }
        button.pressAsUser()
        confirmInDialog()
        // the card shows what the dialog confirmed, and the order has it
        waitFor("the card's Edit") { card().findViewById<TextView>(R.id.checkout_button).takeIf { it.text.toString() == bagsScreen.getString(R.string.edit) } }
        waitFor("priority access in the order") { priorityAccess().firstOrNull() }
        // taken off again through the dialog: it leaves the order, and the card offers it again
        card().findViewById<View>(R.id.checkout_button).pressAsUser()
        confirmInDialog()
        waitFor("priority access gone from the order") { priorityAccess().isEmpty().takeIf { it } }
        assertEquals(amount.dollarsText, card().findViewById<TextView>(R.id.new_price_dollars).text.toString())
        // added once more, to go on with
        card().findViewById<View>(R.id.checkout_button).pressAsUser()
        confirmInDialog()
        app.press(R.id.checkout_button)

        val bagItem = waitFor("checked bag in the order") {
            repo.mostRecentOrder?.getTravelerAncillaryOrderItem()
                ?.firstOrNull { it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && it.quantity > 0 }
        }
        assertEquals(traveler.id, bagItem.travelerId)
        assertEquals(checkedBag.flightId, bagItem.flightId)
        waitFor("priority access in the order") {
            repo.mostRecentOrder?.getTravelerAncillaryOrderItem()?.firstOrNull { it.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING && it.quantity > 0 }
        }
        app.await<HotelsListFragment>("hotel list after the bags")
        // the hotel list opened once: one Back returns to the bags screen
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<BagsAndExtrasFragment>("bags and extras, one Back from the hotel list")
    }

    @Test
    fun tripFlexAddedThroughItsDialogShowsAddedOnItsCard() {
        val app = BookingByControls(server)
        // a round trip for one adult: trip flex is offered on both flights, so its card opens its dialog
        app.toTravelers(3)
        app.typeTraveler(app.editTraveler(0), "Ana", "Lopez", LocalDate.of(1985, 4, 2))
        app.await<TravelerInformationFragment>("the travelers screen again")
        app.press(R.id.select_flight_button)
        app.await<SeatSelectionReviewFragment>("the seats")
        app.press(R.id.skip_seats_button)
        val bagsScreen = app.await<BagsAndExtrasFragment>("bags and extras")
        val extras = bagsScreen.requireView().findViewById<RecyclerView>(R.id.extras_recycler_view)
        fun button() = waitFor("the trip flex card") { extras.scrollToPosition(0); extras.layoutManager!!.findViewByPosition(0) }.findViewById<TextView>(R.id.checkout_button)
        fun popup() = (bagsScreen.parentFragmentManager.findFragmentByTag("TripFlexPopup") as? DialogFragment)?.dialog?.takeIf { it.isShowing }
        fun tripFlex() = app.booking.flightBookingRepo.mostRecentOrder?.getItineraryAncillaryOrderItems()?.filter { it.ancillaryType == AncillaryShopItemType.TRIP_FLEX && it.quantity > 0 }.orEmpty()
        // the dialog: the traveler's row under the departing flight (ticked, or unticked when added), then its Add to cart
        fun pressTravelerInDialog() {
            button().pressAsUser()
            val dialog = waitFor("the trip flex dialog") { popup()?.window?.decorView }
            val rows = dialog.findViewById<RecyclerView>(R.id.travelersRecyclerView)
            waitFor("the traveler's row") { rows.layoutManager?.findViewByPosition(1) }.pressAsUser()
            dialog.findViewById<View>(R.id.addToCartBtn).pressAsUser()
        }
        pressTravelerInDialog()
        waitFor("trip flex in the order") { tripFlex().firstOrNull() }
        // the card shows it added
        waitFor("the card's Added") { button().takeIf { it.text.toString() == bagsScreen.getString(R.string.added) } }
        // taken off again through the dialog: it leaves the order, the dialog closes and the card offers it again
        pressTravelerInDialog()
        waitFor("trip flex gone from the order") { tripFlex().isEmpty().takeIf { it } }
        waitFor("the dialog closed") { (popup() == null).takeIf { it } }
        waitFor("the card's Add to cart") { button().takeIf { it.text.toString() == bagsScreen.getString(R.string.add_to_cart) } }
    }

    @Test
    fun petInCabinDialogOpenWhenTheDeviceTurnsCloses() {
        val app = BookingByControls(server)
        val bagsScreen = app.toBags()
        val bags = ViewModelProvider(bagsScreen as Fragment)[BagsAndExtrasViewModel::class.java]
        val extras = bagsScreen.requireView().findViewById<RecyclerView>(R.id.extras_recycler_view)
        val position = waitFor("the extras") { bags.availableBagsAndExtrasData.value?.extras?.indexOfFirst { it.type == ExtraViewType.PET_IN_CABIN }?.takeIf { it >= 0 } }
        waitFor("the pet in cabin card") { extras.scrollToPosition(position); extras.layoutManager!!.findViewByPosition(position) }.findViewById<View>(R.id.checkout_button).pressAsUser()
        waitFor("the pet in cabin dialog") { (bagsScreen.childFragmentManager.findFragmentByTag("pet-in-cabin-dialog") as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
        // the device turns with the dialog open: the screen comes back, and the dialog, whose values went with the old screen, closes
        app.activity.recreate()
        waitFor("the dialog closed") { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }
    }

    @Test
    fun tripFlexDialogOpenWhenTheDeviceTurnsComesBack() {
        val app = BookingByControls(server)
        app.toTravelers(3)
        app.typeTraveler(app.editTraveler(0), "Ana", "Lopez", LocalDate.of(1985, 4, 2))
        app.await<TravelerInformationFragment>("the travelers screen again")
        app.press(R.id.select_flight_button)
        app.await<SeatSelectionReviewFragment>("the seats")
        app.press(R.id.skip_seats_button)
        val extras = app.await<BagsAndExtrasFragment>("bags and extras").requireView().findViewById<RecyclerView>(R.id.extras_recycler_view)
        waitFor("the trip flex card") { extras.scrollToPosition(0); extras.layoutManager!!.findViewByPosition(0) }.findViewById<View>(R.id.checkout_button).pressAsUser()
        val first = waitFor("the trip flex dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.addToCartBtn) != null } }
        // the device turns with the dialog open: the dialog comes back with the screen
        app.activity.recreate()
        waitFor("the trip flex dialog again") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== first && it.findViewById<View>(R.id.addToCartBtn) != null } }
    }

    @Test
    fun withHotelsAndCarsOffContinueGoesToReviewAndPay() {
        server.setRemoteConfig("showHotels", false)
        server.setRemoteConfig("isCarsEnabled", false)
        val app = BookingByControls(server)
        app.toBags()
        app.press(R.id.checkout_button)
        // with no bags chosen a dialog asks first; its continue button goes on
        waitFor("bags confirmation dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.alert_normal_button) }.performClick()
        app.await<ReviewAndPaymentFragment>("review and pay after the bags")
    }
}
