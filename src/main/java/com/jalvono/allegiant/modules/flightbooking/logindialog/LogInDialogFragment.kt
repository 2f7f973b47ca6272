/*
 * Shows a login dialog whose layout is data-bound to a fragment-scoped LogInViewModel while
 * watching customer data held by the activity-scoped FlightBookingViewModel. The binding is
 * inflated when the dialog is built and linked to the view model once the view exists. Email or
 * password changes re-run the button check, a closeDialog emission dismisses the dialog, and
 * non-null customer data becomes a UserProfile stored on the application.
 */
package com.jalvono.allegiant.modules.flightbooking.logindialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.LogInDialogBinding
import com.jalvono.allegiant.modules.deals.model.UserProfile
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class LogInDialogFragment : DialogFragment() {
    private val logInViewModel: LogInViewModel by viewModels()
    /**
     * Scoped to the activity, so this dialog shares one instance with other fragments of the same
     * activity.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private lateinit var binding: LogInDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // No parent is given because the view is handed to the dialog builder rather than a
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.log_in_dialog, null, false)
        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setView(binding.root)
        return builder.create()
    }

    // The binding is created in onCreateDialog, which runs before onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loginViewModel = logInViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emitted value is ignored; every change simply re-evaluates whether the button is
        // enabled.
        logInViewModel.email.observe(viewLifecycleOwner) {
            logInViewModel.isButtonEnabled()
        }
        logInViewModel.password.observe(viewLifecycleOwner) {
            logInViewModel.isButtonEnabled()
        }
        logInViewModel.closeDialog.observe(viewLifecycleOwner) {
            dismiss()
        }
        flightBookingViewModel.flightBookingRepo.customerLiveData.observe(viewLifecycleOwner) {
            val data = it?.data
            // Emissions without data are ignored, so the profile is only built once a customer
            // payload arrives.
            if (data != null) {
                logInViewModel.onCustomerFetched()
                val userProfile = UserProfile(data, logInViewModel.credentials)
                (activity!!.application as AllegiantApplication).userProfile = userProfile
                // Copies the application's credentials into the booking view model after the
                // profile is stored.
                flightBookingViewModel.credentials = (activity!!.application as AllegiantApplication).credentials
            }
        }
    }
}
