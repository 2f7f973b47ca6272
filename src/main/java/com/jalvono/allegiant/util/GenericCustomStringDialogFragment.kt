/*
 * Shows a Material alert dialog described by a ViewData: it inflates the custom layout, fills in
 * or hides the icon, title, subtitle, message and buttons, and then wires each button to its
 * callback. The dialog comes from MaterialAlertDialogBuilder rather than from the fragment's own
 * lifecycle, so showDialog only needs a Context.
 */
package com.jalvono.allegiant.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.GenericCustomDialogueBinding
import java.io.Serializable

class GenericCustomStringDialogFragment : DialogFragment() {

    /**
     * Both callbacks default to no-ops, so callers can pass only the actions they care about.
     */
    fun showDialog(
        context: Context,
        viewData: ViewData,
        highLightedButtonClick: () -> Unit = {},
        normalButtonOnClick: () -> Unit = {}
    ) {
        val binding = GenericCustomDialogueBinding.inflate(
            LayoutInflater.from(context)
        )
        //set up views
        if (viewData.alertIcon == null) {
            binding.alertThemeIcon.visibility = View.GONE
        }
        viewData.alertIcon?.let { binding.alertThemeIcon.setImageDrawable(context.getDrawable(it)) }
        viewData.alertTitle?.let { binding.alertTitle.setText(it) }
        viewData.alertSubTitle?.let {
            binding.alertSubTitle.visibility = View.VISIBLE
            binding.alertSubTitle.setText(it)
        }
        viewData.alertMessage?.let { binding.alertMessageBody.setText(it) }
        viewData.highLightedButton?.let { binding.alertHighLightedButton.setText(it) }
        // shouldShowNormalButton defaults to false, so by default only the highlighted button
        // appears, even though normalButton has a default label.
        if (!viewData.shouldShowNormalButton) {
            binding.alertNormalButton.visibility = View.GONE
        } else {
            viewData.normalButton?.let { binding.alertNormalButton.setText(it) }
        }

        val dialog = MaterialAlertDialogBuilder(context).create()
        dialog.setView(binding.root)
        dialog.show()

        // Each button runs its callback first and then dismisses; the close icon dismisses without
        // calling either callback.
        binding.alertHighLightedButton.setOnClickListener() {
            highLightedButtonClick()
            dialog.dismiss()
        }
        binding.alertNormalButton.setOnClickListener {
            normalButtonOnClick()
            dialog.dismiss()
        }
        binding.alertCloseDialogue.setOnClickListener {
            dialog.dismiss()
        }


    }

    /**
     * The Int fields are resource ids, while alertMessage is literal text; a null field leaves the
     * layout's default in place.
     */
    data class ViewData(
        val alertIcon: Int? = R.drawable.ic_alert_icon,
        val alertTitle: Int? = null,
        val alertSubTitle: Int? = null,
        val alertMessage: String? = null,
        val highLightedButton: Int? = R.string.try_another_card,
        val normalButton: Int? = R.string.dismiss,
        val shouldShowNormalButton: Boolean = false
    ) : Serializable
}
