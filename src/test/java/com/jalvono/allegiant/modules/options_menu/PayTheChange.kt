package com.jalvono.allegiant.modules.options_menu

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodFragment
import com.jalvono.allegiant.modules.flightbooking.waitFor
import org.robolectric.Shadows.shadowOf

/** The screen of [type] this change flow shows, once it has its view. */
fun <T : Fragment> FragmentActivity.shownScreen(type: Class<T>): T = waitFor("the ${type.simpleName} screen") {
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull()?.takeIf { it.view != null }
}

/**
 * On a change's review and payment, pays what the change costs more as a user does: a card on the screen the payment
 * method row opens, its billing address (Ohio) on the billing row's, an e-mail, the terms and the security code, then
 * the purchase button.
 */
fun FragmentActivity.payTheChange(first: String, last: String) {
    fun review() = shownScreen(ReviewAndPaymentFragment::class.java).requireView()
    review().findViewById<View>(R.id.llpayment_method).performClick()
    val card = shownScreen(PaymentMethodFragment::class.java).requireView()
    card.findViewById<EditText>(R.id.name_text_field).setText("$first $last")
    card.findViewById<EditText>(R.id.card_number_text_field).setText("4111111111111111")
    card.findViewById<AutoCompleteTextView>(R.id.month_dropdown).setText("Dec", false)
    card.findViewById<AutoCompleteTextView>(R.id.year_dropdown).setText("2031", false)
    card.findViewById<EditText>(R.id.cvv_field).setText("123")
    pressMenuItem(card.findViewById(R.id.toolbarBackground), R.id.menu_action_save)
    waitFor("the card on review and payment") { review().findViewById<TextView>(R.id.payment_method_text).text.takeIf { it.isNotEmpty() } }
    review().findViewById<View>(R.id.payment_billing_view).performClick()
    val form = shownScreen(AddBillingAddressFragment::class.java).requireView()
    pick(form.findViewById(R.id.country_dropdown), "United States")
    pick(form.findViewById(R.id.state_dropdown), "Ohio")
    form.findViewById<EditText>(R.id.first_name_text_field).setText(first)
    form.findViewById<EditText>(R.id.last_name_text_field).setText(last)
    form.findViewById<EditText>(R.id.phoneNumber).setText("5135550100")
    form.findViewById<EditText>(R.id.address_text_field).setText("1 Vine St")
    form.findViewById<EditText>(R.id.city_text_field).setText("Cincinnati")
    form.findViewById<EditText>(R.id.zip_code_text_field).setText("45202")
    pressMenuItem(form.findViewById(R.id.toolbar), R.id.save)
    waitFor("the address on review and payment") { review().findViewById<TextView>(R.id.billing_address_text).text.takeIf { it.contains("1 Vine St") } }
    review().findViewById<EditText>(R.id.email).setText("${first.lowercase()}.${last.lowercase()}@example.com")
    review().findViewById<View>(R.id.agreement_check_box).performClick()
    review().findViewById<EditText>(R.id.cvv_input).setText("123")
    review().findViewById<View>(R.id.purchase_trip_button).performClick()
}

/** Presses a toolbar's menu item, as a tap on it does. */
fun pressMenuItem(toolbar: Toolbar, item: Int) {
    waitFor("menu item") { toolbar.menu.findItem(item) }
    toolbar.menu.performIdentifierAction(item, 0)
}

/** Picks the entry [text] from a dropdown's list. */
fun pick(dropdown: AutoCompleteTextView, text: String) {
    val index = waitFor("$text in the list") { (0 until dropdown.adapter.count).firstOrNull { dropdown.adapter.getItem(it).toString() == text } }
    dropdown.showDropDown()
    shadowOf(Looper.getMainLooper()).idle()
    dropdown.listSelection = index
    dropdown.performCompletion()
}
