package com.jalvono.allegiant.modules.flightbooking

import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.AccountLogin
import com.jalvono.allegiant.cards.waitUntil
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import stubserver.StubServer

/**
 * On the traveler edit screen, Done refuses a form without a first name and a child's birth date
 * outside a child's ages, showing the errors on their fields; typed in full, the adult and the
 * child are saved, and confirming the travelers sends their names to the stand-in's order. A
 * special service chosen from the edit screen comes back with the form as typed and reaches the
 * order with the traveler. Signed in, the customer's saved traveler picked from the dropdown fills the form,
 * and a new name saved with the form's checkbox joins the account's saved travelers. The travelers'
 * Up asks before leaving, with buttons that read on the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TravelerEditTest {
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
    fun travelersTypedAndCheckedOnTheEditScreenReachTheOrder() {
        val app = BookingByControls(server)
        val travelers = app.toTravelers(null, 0, 1)
        // Up asks before leaving the booking; its buttons read on the dialog, and No stays
        app.views(travelers.requireView().findViewById(R.id.toolbar)).first { it is ImageButton }.pressAsUser()
        val up = waitFor("the leave booking question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        up.assertButtonsRead()
        up.getButton(DialogInterface.BUTTON_NEGATIVE).pressAsUser()
        assertSame(travelers, app.screen())

        var edit = app.editTraveler(0)
        app.typeTraveler(edit, "", "Traveler", LocalDate.of(1985, 5, 20))
        assertEquals(edit.getString(R.string.first_name_error), edit.binding.firstNameLayout.error)
        assertSame(edit, app.screen())
        app.typeTraveler(edit, "Jane", "Traveler", LocalDate.of(1985, 5, 20))
        assertNull(edit.binding.firstNameLayout.error)

        edit = app.editTraveler(1)
        app.typeTraveler(edit, "Tim", "Traveler", LocalDate.of(1990, 1, 1))
        assertEquals(edit.getString(R.string.text_input_layout_date_of_birth_child_max_age), edit.binding.dateOfBirthLayout.error)
        assertSame(edit, app.screen())
        app.typeTraveler(edit, "Tim", "Traveler", LocalDate.now().minusYears(8))

        app.await<TravelerInformationFragment>("the travelers screen")
        app.press(R.id.select_flight_button)
        val order = waitFor("travelers updated") {
            app.booking.flightBookingRepo.updateTravelersLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data
        }
        assertEquals(listOf("Jane", "Tim"), order.travelers.map { it.firstName })
        app.await<SeatSelectionReviewFragment>("the seat selection screen")
    }

    @Test
    fun specialServiceChosenFromTheEditScreenReachesTheOrder() {
        val app = BookingByControls(server)
        app.toTravelers(null)
        val edit = app.editTraveler(0)
        edit.binding.firstName.setText("Ann")
        edit.binding.savedTraveler.performClick()
        val services = app.await<TravelerSsrFragment>("the special services screen")
        app.pressShowing(services.requireView(), "the wheelchair service") { it is TextView && it.text.toString().startsWith("Wheelchair help") }
        services.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_save, 0)
        app.await<TravelerInformationEditFragment>("the traveler edit screen again")
        assertEquals("Ann", edit.binding.firstName.text.toString())
        app.typeTraveler(edit, "Ann", "Flyer", LocalDate.of(1980, 1, 1))

        app.await<TravelerInformationFragment>("the travelers screen")
        app.press(R.id.select_flight_button)
        val order = waitFor("travelers updated") {
            app.booking.flightBookingRepo.updateTravelersLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data
        }
        assertEquals(listOf("WCHR"), order.travelers[0].ssrs.map { it.code })
    }

    @Test
    fun savedTravelerPickedOnTheEditScreenFillsTheForm() {
        // the token provider is a process-wide singleton; one made by an earlier test reads that test's application
        AccessTokenProviderImpl::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
        val main = AccountLogin.loginPage()
        AccountLogin.logIn(main, "jane.traveler@example.com", "Secret123!")
        waitUntil("signed in") { (RuntimeEnvironment.getApplication() as AllegiantApplication).credentials != null }

        val app = BookingByControls(server)
        app.toTravelers(null)
        val edit = app.editTraveler(0)
        val saved = edit.binding.savedTravelersDropdown
        saved.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(saved) as ListPopupWindow
        app.pressShowing(waitFor("the saved travelers") { popup.listView }, "Sam") { it is TextView && it.text.startsWith("Sam") }
        waitUntil("the form filled") { edit.binding.firstName.text.toString() == "Sam" }
        assertEquals("Traveler", edit.binding.lastName.text.toString())
        // a new name: the checkbox offered to the signed-in user saves the new traveler to the account with Done
        edit.binding.firstName.setText("Samantha")
        waitFor("the save traveler checkbox") { edit.binding.saveTravelerCheckbox.takeIf { it.isShown } }.pressAsUser()
        app.pickDate(edit, LocalDate.of(1980, 1, 1))
        app.pressDone(edit)
        waitFor("the new saved traveler") { app.booking.flightBookingRepo.mostRecentSavedTravelers?.firstOrNull { it.firstName == "Samantha" } }
    }
}
