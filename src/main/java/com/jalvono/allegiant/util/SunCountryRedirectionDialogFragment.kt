/*
 * Shows a custom layout in an AlertDialog with a transparent window background, where both the
 * image button and the close button dismiss it. The views are cached in fields during
 * onCreateDialog, and callers drive the countdown text through updateCountdownTime. Calls made
 * before the dialog is created change nothing, because the cached text view is still null.
 */
package com.jalvono.allegiant.util

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvono.allegiant.R

class SunCountryRedirectionDialogFragment : DialogFragment() {

    private var dialogView: View? = null
    private var countdownTextView: TextView? = null

    companion object {
        const val TAG = "SunCountryRedirectionDialog"

        @JvmStatic
        fun newInstance(): SunCountryRedirectionDialogFragment {
            return SunCountryRedirectionDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflate the custom layout
        dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_sun_country_redirection, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)
        // Lets back press and outside taps close the dialog as well as the two buttons.
        builder.setCancelable(true)
        dialogView?.findViewById<ImageButton>(R.id.dismissButton)?.setOnClickListener {
            dismiss()
        }

        dialogView?.findViewById<Button>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }

        countdownTextView = dialogView?.findViewById(R.id.countdownTextView)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent) // remove the default dialog background
        return dialog
    }

    fun updateCountdownTime(secondsRemaining: Int) {
        // Run on the UI thread to ensure UI updates are performed on the main thread
        activity?.runOnUiThread {
            // For example, 5 shows "You will be redirected in 5 seconds...", while 0 or any
            // negative value hides the text.
            if (secondsRemaining > 0) {
                countdownTextView?.text = "You will be redirected in $secondsRemaining seconds..."
            } else {
                // Visibility is never restored, so positive values sent after this change the text
                // but it stays hidden.
                countdownTextView?.visibility = View.GONE // Hide the TextView when the countdown finishes
            }
        }
    }

}
