/*
 * Shows a dialog of travel-insurance contact details. Its labels, phone number and web link come
 * from a private SharedPreferences file of translations, each with an English default when the key
 * is absent. onCreateView inflates the layout, initialViews binds the views, fills their text and
 * stores the link, and only then are click listeners attached, since they use the bound views.
 * Tapping the number opens the dialer, tapping the website text opens the stored link, and the
 * back icon dismisses the dialog.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.app.DialogFragment
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalvono.allegiant.R

class TravelInsuranceFragment : DialogFragment(), View.OnClickListener {
    lateinit var tvPhoneNumber: TextView
    lateinit var ivBack: ImageView
    /**
     * Replaced in initialViews by the stored or default link; onClick opens it only when it is
     * non-null.
     */
    private var webURL: String? = ""
    lateinit var tvPhoneNumberContent: TextView
    lateinit var tvMoreInfoContent: TextView
    lateinit var tvMoreInformation: TextView
    lateinit var tvTravelInsuranceDetails: TextView
    /**
     * Assigned in initialViews; onClick reads it again, so clicks rely on onCreateView having run
     * first.
     */
    lateinit var sharedPreferences: SharedPreferences

    private fun initialViews(rootView: View?) {
        tvPhoneNumber = rootView!!.findViewById(R.id.tvPhoneNumber)
        ivBack = rootView.findViewById(R.id.ivBack)
        tvMoreInfoContent = rootView.findViewById(R.id.tvMoreInfoContent)
        tvPhoneNumberContent = rootView.findViewById(R.id.tvPhoneNumberContent)
        tvMoreInformation = rootView.findViewById(R.id.tvMoreInformation)
        tvTravelInsuranceDetails = rootView.findViewById(R.id.tvTravelInsuranceDetails)

        // Uses the hosting activity, so the fragment must be attached when its view is created.
        sharedPreferences = activity.getSharedPreferences(
            "TRAVEL_INSURANCE_TRANSLATIONS_DATA", Context.MODE_PRIVATE
        )
        tvPhoneNumberContent.setText(sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_CUSTOMER_CARE_NUMBER_LABEL", "Call for Claims"))
        tvTravelInsuranceDetails.setText(sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_CARD_DESCRIPTION", "Your trip is protected by Allianz Global Assistance." + "Any modification to your booking may impact your travel insurance policy"))
        tvPhoneNumber.setText(sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_CUSTOMER_CARE_NUMBER", "1-800-284-8300"))
        tvMoreInfoContent.setText(sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_MORE_INFORMATION_LABEL", "More information"))
        tvMoreInformation.setText(sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_WEBSITE_TEXT", "Allianz Website"))
        // A missing key yields the default link, so a fresh install can still open a page.
        webURL = sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_VIEW_PLAN_LINK", "https://www.etravelprotection.com/allegiant")

    }

    private fun implementOnClickListeners() {
        tvPhoneNumber.setOnClickListener(this)
        tvMoreInformation.setOnClickListener(this)
        ivBack.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached; the dialog adds the returned view itself.
        val rootView = inflater.inflate(R.layout.frag_travel_insurance_details_dialog, null, false)
        initialViews(rootView)
        implementOnClickListeners()
        return rootView
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvPhoneNumber -> {
                // Read again with the same default as the label, so the number shown on screen is
                // the one dialed.
                val custCareNum = sharedPreferences.getString("TRAVEL_INSURANCE_TRANSLATION_CUSTOMER_CARE_NUMBER", "1-800-284-8300")
                // An empty stored number skips dialing instead of opening a blank dialer.
                if (!custCareNum.isNullOrEmpty()) {
                    dialerPadIntent(custCareNum)
                }
            }
            R.id.tvMoreInformation -> {
                if (webURL != null) {
                    navigateToWebBrowser(webURL!!)
                }
            }
            R.id.ivBack -> {
                dismiss()
            }
        }

    }

    private fun dialerPadIntent(customerCareNumber: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        val dialPadIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$customerCareNumber"))
        activity.startActivity(dialPadIntent)
    }

    private fun navigateToWebBrowser(webURL: String) {
        val webPageIntent = Intent(Intent.ACTION_VIEW, Uri
            .parse(webURL))
        activity.startActivity(webPageIntent)
    }
}
