/*
 * Shows a non-cancelable Material alert whose icon, texts and button labels come from a ViewData
 * value. showDialog inflates the layout binding and fills or hides views from ViewData. It then
 * creates and shows the dialog and attaches click listeners to the highlighted, normal and close
 * buttons. Each listener runs the caller's callback and then dismisses the dialog, so every button
 * closes it.
 */
package com.jalvono.allegiant.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.GenericCustomDialogueBinding
import androidx.appcompat.app.AlertDialog
import java.io.Serializable

class GenericCustomStringDialog : DialogFragment() {
    companion object {

        /**
         * The callback runs before dismiss, so an exception thrown by it leaves the dialog open;
         * the two helpers below follow the same order.
         */
        private fun onCloseButtonClick(
            closeButtonOnClick: () -> Unit,
            mBuilder: AlertDialog,
            view: View,
        ) {
            closeButtonOnClick()
            mBuilder.dismiss()
        }

        private fun onNormalButtonClick(
            normalButtonOnClick: () -> Unit,
            mBuilder: AlertDialog,
            view: View,
        ) {
            normalButtonOnClick()
            mBuilder.dismiss()
        }

        private fun onHighLightedButtonClick(
            highLightedButtonClick: () -> Unit,
            mBuilder: AlertDialog,
            view: View,
        ) {
            highLightedButtonClick()
            mBuilder.dismiss()
        }
    }

    fun showDialog(
        context: Context,
        viewData: ViewData,
        highLightedButtonClick: () -> Unit = {},
        normalButtonOnClick: () -> Unit = {},
        closeButtonOnClick: () -> Unit = {},
    ) {
        val binding = GenericCustomDialogueBinding.inflate(LayoutInflater.from(context))

        viewData.apply {
            // The icon defaults to a drawable, so it is hidden only when the caller passes null
            // explicitly.
            if (alertIcon == null) binding.alertThemeIcon.visibility = View.GONE

            alertIcon?.let { binding.alertThemeIcon.setImageDrawable(context.getDrawable(alertIcon)) }
            alertTitle?.let { binding.alertTitle.text = alertTitle }

            // The subtitle view is made visible only when a subtitle is given.
            alertSubTitle?.let {
                binding.alertSubTitle.visibility = View.VISIBLE; binding.alertSubTitle.text = alertSubTitle
            }

            alertMessage?.let { binding.alertMessageBody.text = alertMessage }
            highLightedButton?.let { binding.alertHighLightedButton.text = highLightedButton }

            // shouldShowNormalButton defaults to false, so the normal button and its default
            // "Cancel" label stay hidden unless the caller opts in.
            if (!shouldShowNormalButton) binding.alertNormalButton.visibility = View.GONE
            else normalButton?.let { binding.alertNormalButton.text = normalButton }
        }


        val mBuilder = MaterialAlertDialogBuilder(context).create().apply {
            setView(binding.root)
            // Back presses and outside taps do not close the dialog, so only the three buttons
            // dismiss it.
            setCancelable(false)
        }
        mBuilder.show()

        binding.run {
            alertHighLightedButton.setOnClickListener {
                onHighLightedButtonClick(highLightedButtonClick, mBuilder, it)
            }

            alertNormalButton.setOnClickListener {
                onNormalButtonClick(normalButtonOnClick, mBuilder, it)
            }

            alertCloseDialogue.setOnClickListener {
                onCloseButtonClick(closeButtonOnClick, mBuilder, it)
            }
        }
    }

    /**
     * The defaults give an error icon, an "OK" highlighted button and no normal button; null texts
     * leave those views unchanged.
     */
    data class ViewData(
        @DrawableRes val alertIcon: Int? = R.drawable.forgotpassword_error,
        val alertTitle: String? = null,
        val alertSubTitle: String? = null,
        val alertMessage: String? = null,
        val highLightedButton: String? = "OK",
        val normalButton: String? = "Cancel",
        val shouldShowNormalButton: Boolean = false,
    ) : Serializable

}
