/*
 * Shows a Material alert dialog filled from a ViewData of resource ids, with two buttons that each
 * run a caller callback. showDialog inflates the layout and applies each non-null id. It then
 * builds the dialog from the given context, shows it, and wires the buttons. The dialog cannot be
 * cancelled, so it closes only through one of the buttons.
 */
package com.jalvono.allegiant.util

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalvono.allegiant.databinding.GenericCustomDialogueBinding
import androidx.fragment.app.DialogFragment
import java.io.Serializable

class GenericCustomDialogForMTFragment() : DialogFragment() {

    /**
     * Each field is a resource id; null leaves that view as the layout defines it, except a null
     * icon, which hides the icon.
     */
    data class ViewData(
        val alertIcon: Int? = com.jalvono.allegiant.R.drawable.seat_select_bag_next_steps_alert,
        val alertTitle: Int? = null,
        val alertSubTitle: Int? = null,
        val alertMessage: Int? = null,
        val highLightedButton: Int? = com.jalvono.allegiant.R.string.got_it,
        val normalButton: Int? = com.jalvono.allegiant.R.string.again_cancel,
        val shouldShowNormalButton: Boolean = false
    ) : Serializable

    fun showDialog(
        context: Context,
        viewData: ViewData,
        highLightedButtonClick: () -> Unit = {},
        normalButtonOnClick: () -> Unit = {}
    ) {
        val binding = GenericCustomDialogueBinding.inflate(LayoutInflater.from(context))
        // Hiding comes first; the let below then sets the drawable only when an id is present.
        if (viewData.alertIcon == null) {
            binding.alertThemeIcon.visibility = View.GONE
        }
        viewData.alertIcon?.let {
            binding.alertThemeIcon.setImageDrawable(
                context.getDrawable(
                    it
                )
            )
        }
        viewData.alertTitle?.let {
            binding.alertTitle.setText(it)
        }
        viewData.alertSubTitle?.let {
            // The subtitle is made visible only when an id is given.
            binding.alertSubTitle.visibility = View.VISIBLE
            binding.alertSubTitle.setText(it)
        }
        viewData.alertMessage?.let {
            binding.alertMessageBody.setText(it)
        }
        viewData.highLightedButton?.let {
            binding.alertHighLightedButton.setText(it)
        }
        // The normal button is hidden unless shouldShowNormalButton is true, whatever normalButton
        // holds.
        if (viewData.shouldShowNormalButton.not())
            binding.alertNormalButton.visibility = View.GONE
        else {
            viewData.normalButton?.let {
                binding.alertNormalButton.setText(it)
            }
        }
        val mBuilder = MaterialAlertDialogBuilder(context).create()
        mBuilder.setView(binding.root)
         // Back presses and outside taps do nothing, so the buttons below are the only way out.
         mBuilder.setCancelable(false)

        mBuilder.show()

        // Each listener runs its callback before dismissing, so the callback runs while the dialog
        // is still on screen.
        binding.alertHighLightedButton.setOnClickListener {
            highLightedButtonClick.invoke()
            mBuilder.dismiss()
        }
        binding.alertNormalButton.setOnClickListener {
            normalButtonOnClick.invoke()
            mBuilder.dismiss()
        }
        // The close icon is always hidden, so it offers no way to dismiss the dialog.
        binding.alertCloseDialogue.visibility = View.GONE
    }
}
