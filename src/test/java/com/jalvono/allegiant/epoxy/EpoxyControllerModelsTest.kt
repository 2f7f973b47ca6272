/*
 * Builds a round-trip FlightBookingState with two travelers and hands it to a
 * PetInCabinDialogEpoxyController. It then wires the controller the way its dialog would: the view
 * model's travelers LiveData sets the controller's rows and asks for a rebuild, and the
 * controller's selection listener calls the view model back. Models are built and diffed on the
 * main looper, so each showAll idles the looper before laying out a RecyclerView tall enough for
 * all six rows. The test checks the model classes, their ids, the names and checked states. It
 * then taps a row, which goes through the view model and rebuilds the list.
 */
package com.jalvono.allegiant.epoxy

import android.app.Activity
import android.os.Looper
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.jalvono.allegiant.PetInCabinArrivalFlightItemBindingModel_
import com.jalvono.allegiant.PetInCabinDepartureFlightItemBindingModel_
import com.jalvono.allegiant.PetInCabinPersonItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinDialogEpoxyController
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinDialogViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener
import com.jalvono.allegiant.modules.flightbooking.models.Airport
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import pricing.Money

/**
 * The pet-in-cabin dialog's Epoxy controller, fed as its dialog feeds it (rows from the dialog's view model,
 * a rebuild on each emission, a tap sent to personClicked), shows a header and one row a traveler for each
 * leg of a round trip; the rows bind through the app's data-binding mapper into a RecyclerView.
 */
@RunWith(RobolectricTestRunner::class)
class EpoxyControllerModelsTest {

    /**
     * The code is used for each of the first three Airport fields.
     */
    private fun airport(code: String) = Airport(code, code, code, "", "US", 0.0, 0.0)

    /**
     * Both legs have the same flight number and times, so the only difference is the id.
     * initViewData and SsrSelection match legs by these ids ("F-DEP", "F-RET").
     */
    private fun option(id: String, from: Airport, to: Airport) = FlightOption(
        Flight(id, "101", from, to, LocalDateTime.of(2027, 3, 1, 8, 0), LocalDateTime.of(2027, 3, 1, 10, 0), false, null, null),
        Money(9900))

    /**
     * The boolean argument is true only for traveler "1"; the list argument starts empty.
     */
    private fun traveler(id: String, first: String, last: String) = Traveler(
        id, first, null, last, null, null, null, null, null, null, null, null, id == "1", mutableListOf(),
        isEligibleForSubmittingResidencyDetails = false)

    /** Runs the pending model build and diff, then lays the list out tall enough for every row. */
    private fun showAll(recycler: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        // 4000 px is enough for the two headers and four rows, so every position has a view
        // holder; box() relies on that.
        recycler.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
    }

    @Test
    fun petInCabinRowsForBothLegsBindAndFollowATap() {
        val las = airport("LAS")
        val sfb = airport("SFB")
        // Round trip with two travelers: one header per leg plus one row per traveler per leg, 2 +
        // 2 × 2 = 6 models.
        val state = FlightBookingState(
            isRoundTrip = true,
            originAirport = FlightLocation("Las Vegas", las),
            destinationAirport = FlightLocation("Orlando", sfb),
            departingFlightOption = option("F-DEP", las, sfb),
            returningFlightOption = option("F-RET", sfb, las),
            travelers = listOf(traveler("1", "Ann", "Lee"), traveler("2", "Bob", "Stone")))
        val price = MoneyTotal(Money(2500), "USD")

        // The MaterialCheckBox in each row needs a MaterialComponents theme. The theme is set
        // before the RecyclerView is created and its rows are inflated.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light)
        val viewModel = PetInCabinDialogViewModel()
        val controller = PetInCabinDialogEpoxyController(activity).apply {
            flightBookingState = state
            this.price = price
            // The loop for a tap: check box, listener index, personClicked, new LiveData rows,
            // observer, rebuild.
            listener = object : PetInCabinTravelerSelectionListener {
                override fun onSelected(index: Int) = viewModel.personClicked(index)
            }
        }
        // observeForever has no lifecycle owner, so every emission from initViewData and
        // personClicked reaches the controller.
        viewModel.petInCabinTravelers.observeForever {
            controller.travelers = it
            controller.requestModelBuild()
        }
        // Bob already has a pet on the departing flight.
        viewModel.initViewData(listOf(SsrSelection("PETC", "F-DEP", "2")), "F-DEP", "F-RET",
            state.travelers, state.isRoundTrip, price, state)

        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
        // Attaching the list to the activity lets it be measured and laid out by showAll.
        activity.setContentView(recycler)
        showAll(recycler)

        // This takes a snapshot of the models after the build; the later read after the tap takes
        // a new one.
        val models = controller.adapter.copyOfModels
        assertEquals(listOf(
            PetInCabinDepartureFlightItemBindingModel_::class.java,
            PetInCabinPersonItemBindingModel_::class.java,
            PetInCabinPersonItemBindingModel_::class.java,
            PetInCabinArrivalFlightItemBindingModel_::class.java,
            PetInCabinPersonItemBindingModel_::class.java,
            PetInCabinPersonItemBindingModel_::class.java), models.map { it.javaClass })
        // Epoxy turns these id parts into a long, so the expected ids are built with the same
        // id(...) calls rather than written as numbers.
        assertEquals(listOf(
            PetInCabinDepartureFlightItemBindingModel_().id("departingHeader").id(),
            PetInCabinPersonItemBindingModel_().id("departing", "1").id(),
            PetInCabinPersonItemBindingModel_().id("departing", "2").id(),
            PetInCabinArrivalFlightItemBindingModel_().id("arrivalHeader").id(),
            PetInCabinPersonItemBindingModel_().id("arrival", "1").id(),
            PetInCabinPersonItemBindingModel_().id("arrival", "2").id()), models.map { it.id() })
        val rows = models.filterIsInstance<PetInCabinPersonItemBindingModel_>()
        // The name is the first name, two spaces, then the last initial and a period: "Ann" "Lee"
        // becomes "Ann  L.".
        assertEquals(listOf("Ann  L.", "Bob  S.", "Ann  L.", "Bob  S."), rows.map { it.name() })
        // The order is departing Ann, departing Bob, returning Ann, returning Bob. Only Bob's
        // departing row is checked, from the "PETC" selection on "F-DEP" for traveler "2".
        assertEquals(listOf(false, true, false, false), rows.map { it.isChecked() })

        // Each row shows its traveler on the check box and the check box state.
        fun box(position: Int): MaterialCheckBox =
            (recycler.findViewHolderForAdapterPosition(position)!!.itemView as LinearLayout).getChildAt(0) as MaterialCheckBox
        // Six children confirms that the tall layout placed every model as a view.
        assertEquals(6, recycler.childCount)
        // Position 1 is Ann's departing row, since position 0 is the departing header; the check
        // box is the row's first child.
        assertEquals("Ann  L.", box(1).text.toString())
        assertFalse(box(1).isChecked)
        assertEquals("Bob  S.", box(2).text.toString())
        assertTrue(box(2).isChecked)

        // A tap on Ann's departing row checks her on both legs: the view model's new rows rebuild the models.
        box(1).performClick()
        // Runs the rebuild posted by the observer and lays out again, so box(4) is rebound.
        showAll(recycler)
        val after = controller.adapter.copyOfModels.filterIsInstance<PetInCabinPersonItemBindingModel_>()
        // Ann is now checked on both legs; Bob's returning row stays unchecked.
        assertEquals(listOf(true, true, true, false), after.map { it.isChecked() })
        // Position 4 is Ann's returning row: header at 3, then Ann, then Bob.
        assertTrue(box(4).isChecked)
        // petcCount is compared as a string, read straight from its LiveData value.
        assertEquals("75", viewModel.petcCount.value)
    }
}
