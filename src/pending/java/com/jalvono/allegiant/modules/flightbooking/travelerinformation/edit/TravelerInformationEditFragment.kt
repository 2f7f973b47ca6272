package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix

/**
 * Edits the traveler at FlightBookingState.currentlyEditingTravelerPosition: the form is filled from
 * that traveler, and Done saves it back through [TravelerInformationEditViewModel.performSave], which
 * navigates back.
 */
class TravelerInformationEditFragment : BaseFragment() {

    private val viewModel by viewModels<TravelerInformationEditViewModel>()

    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()

    private lateinit var firstName: EditText
    private lateinit var middleName: EditText
    private lateinit var lastName: EditText
    private lateinit var dateOfBirth: DateOfBirthEditText
    private lateinit var email: EditText
    private lateinit var phoneNumber: EditText

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.traveler_information_edit_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstName = view.findViewById(R.id.traveler_edit_first_name)
        middleName = view.findViewById(R.id.traveler_edit_middle_name)
        lastName = view.findViewById(R.id.traveler_edit_last_name)
        dateOfBirth = view.findViewById(R.id.traveler_edit_date_of_birth)
        email = view.findViewById(R.id.traveler_edit_email)
        phoneNumber = view.findViewById(R.id.traveler_edit_phone)
        viewModel.initTravelerInfoEdit(flightBookingViewModel.flightBookingState.value as FlightBookingState, app.countries)
        viewModel.traveler.value?.let { traveler ->
            firstName.setText(traveler.firstName)
            middleName.setText(traveler.middleName)
            lastName.setText(traveler.lastName)
            dateOfBirth.date = traveler.dateOfBirth
            dateOfBirth.setText(traveler.dateOfBirth?.toString())
            email.setText(traveler.email)
            phoneNumber.setText(traveler.phone?.number)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
        view.findViewById<Button>(R.id.traveler_edit_done).setOnClickListener(TravelerInformationEditClickListener(this, 0))
    }

    companion object {
        /** Done: the names must pass the view model's check and a date of birth must be picked. */
        @JvmStatic
        fun onDoneClick(fragment: TravelerInformationEditFragment, view: View) {
            val viewModel = fragment.viewModel
            val first = fragment.firstName.text.toString()
            val last = fragment.lastName.text.toString()
            val date = fragment.dateOfBirth.date
            fragment.firstName.error = if (viewModel.validateNames(first)) null else fragment.getString(R.string.traveler_edit_name_error)
            fragment.lastName.error = if (viewModel.validateNames(last)) null else fragment.getString(R.string.traveler_edit_name_error)
            fragment.dateOfBirth.error = if (date != null) null else fragment.getString(R.string.traveler_edit_date_of_birth_error)
            if (fragment.firstName.error != null || fragment.lastName.error != null || date == null) return
            val traveler = viewModel.traveler.value
            viewModel.performSave(
                first,
                fragment.middleName.text.toString(),
                when (traveler?.suffix) { NameSuffix.SR -> "Sr."; NameSuffix.JR -> "Jr."; NameSuffix.II -> "II"; NameSuffix.III -> "III"; NameSuffix.IV -> "IV"; else -> "" },
                last,
                when (traveler?.gender) { Gender.FEMALE -> 0; Gender.MALE -> 1; else -> 2 },
                date,
                traveler?.allegiantNumber ?: "",
                traveler?.knownTravelerNumber ?: "",
                traveler?.redressNumber ?: "",
                traveler?.phone?.countryCode,
                fragment.phoneNumber.text.toString(),
                fragment.email.text.toString(),
                traveler?.nationality,
                traveler?.countryOfResidence
            )
        }
    }
}
