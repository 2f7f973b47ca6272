/*
 * Shows a Material alert dialog where up to five email addresses can be entered and shared with a
 * booking's itinerary. The layout comes from a data binding inflated in onCreateDialog, which
 * onCreateView later returns with its lifecycle owner and view model attached. Changes to any
 * email field ask the fragment-scoped view model to recompute its button state. When that view
 * model emits shareEmails, the filled-in addresses, the confirmation number and the names go to
 * the activity-scoped booking view model.
 */
package com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.ShareIntineraryDialogBinding
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShareItineraryDialogFragment : DialogFragment() {

    /**
     * Scoped to this fragment, so it lives only as long as the dialog fragment.
     */
    private val shareItineraryViewModel by viewModels<ShareItineraryViewModel>()
    /**
     * Scoped to the host activity, so its state is shared with that activity's other fragments.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * Set in onCreateDialog; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShareIntineraryDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // No parent is given because the alert dialog supplies the container through setView.
        binding = ShareIntineraryDialogBinding.inflate(inflater, null, false)

        return MaterialAlertDialogBuilder(requireActivity()).apply {
            setView(binding.root)
        }.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets bound LiveData expressions refresh the layout and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.shareViewModel = shareItineraryViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareItineraryViewModel.closeDialog.observe(viewLifecycleOwner, { dismiss() })

        // Each field's observer also fires once at registration if the LiveData already holds a
        // value.
        shareItineraryViewModel.emailTwoWay.observe(
            viewLifecycleOwner,
            { shareItineraryViewModel.enableButton() })
        shareItineraryViewModel.emailTwoWay2.observe(
            viewLifecycleOwner,
            { shareItineraryViewModel.enableButton() })
        shareItineraryViewModel.emailTwoWay3.observe(
            viewLifecycleOwner,
            { shareItineraryViewModel.enableButton() })
        shareItineraryViewModel.emailTwoWay4.observe(
            viewLifecycleOwner,
            { shareItineraryViewModel.enableButton() })
        shareItineraryViewModel.emailTwoWay5.observe(
            viewLifecycleOwner,
            { shareItineraryViewModel.enableButton() })
        shareItineraryViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        shareItineraryViewModel.shareEmails.observe(
            viewLifecycleOwner,
            {
                // Each !! throws NullPointerException if that value is still unset when the event
                // arrives.
                flightBookingViewModel.addShareEmailsToItinerary(
                    shareItineraryViewModel.confirmationNumber.value!!,
                    shareItineraryViewModel.firstName.value!!,
                    shareItineraryViewModel.lastName.value!!,
                    getEmailsToShare()
                )
            })
    }

    fun getEmailsToShare(): List<String> {
        val emailsToShare = mutableListOf<String>()

        shareItineraryViewModel.emailTwoWay.value?.let {
            // Only empty strings are dropped, so whitespace-only input is still added.
            if (it.isNotEmpty()) {
                emailsToShare.add(it)
            }
        }

        shareItineraryViewModel.emailTwoWay2.value?.let {
            if (it.isNotEmpty()) {
                emailsToShare.add(it)
            }
        }

        shareItineraryViewModel.emailTwoWay3.value?.let {
            if (it.isNotEmpty()) {
                emailsToShare.add(it)
            }
        }

        shareItineraryViewModel.emailTwoWay4.value?.let {
            if (it.isNotEmpty()) {
                emailsToShare.add(it)
            }
        }

        shareItineraryViewModel.emailTwoWay5.value?.let {
            if (it.isNotEmpty()) {
                emailsToShare.add(it)
            }
        }

        // Returns a read-only copy rather than the mutable builder list.
        return emailsToShare.toList()
    }

}
