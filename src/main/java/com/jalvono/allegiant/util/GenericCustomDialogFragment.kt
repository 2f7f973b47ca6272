/*
 * Shows an alert dialog whose icon, texts and buttons come from the resource IDs in ViewData.
 * showDialog inflates the custom layout, fills it from ViewData, wraps it in an AlertDialog from
 * MaterialAlertDialogBuilder and shows it, then attaches click handlers that run the caller's
 * callbacks before dismissing.
 */
package com.jalvono.allegiant.util

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.GenericCustomDialogueBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable

class GenericCustomDialogFragment : DialogFragment() {

    /**
     * A null ID leaves the matching view as the layout defines it, except that a null icon hides
     * the icon view.
     */
    data class ViewData(
        @DrawableRes val alertIcon: Int? = R.drawable.ic_alert_dialogue_theme,
        @StringRes val alertTitle: Int? = null,
        @StringRes val alertSubTitle: Int? = null,
        @StringRes val alertMessage: Int? = null,
        @StringRes val highLightedButton: Int? = R.string.continue_button,
        @StringRes val normalButton: Int? = R.string.cancel_button,
        val shouldShowNormalButton: Boolean = false
    ) : Serializable

    fun showDialog(
        context: Context,
        viewData: ViewData,
        highLightedButtonClick: () -> Unit = {},
        normalButtonOnClick: () -> Unit = {}
    ) {
        val alertDialogViewBinding = GenericCustomDialogueBinding.inflate(LayoutInflater.from(context))
        // Hides the icon view when no icon ID is given.
        if (null == viewData.alertIcon) {
            alertDialogViewBinding.alertThemeIcon.visibility = View.GONE
        }

        viewData.alertIcon?.let {
            alertDialogViewBinding.alertThemeIcon.setImageDrawable(
                context.getDrawable(it)
            )
        }
        viewData.alertTitle?.let { alertDialogViewBinding.alertTitle.setText(it) }
        // The subtitle view is set visible only when a subtitle ID is given.
        viewData.alertSubTitle?.let {
            alertDialogViewBinding.alertSubTitle.visibility = View.VISIBLE
            alertDialogViewBinding.alertSubTitle.setText(it)
        }
        viewData.alertMessage?.let { alertDialogViewBinding.alertMessageBody.setText(it) }
        viewData.highLightedButton?.let {
            alertDialogViewBinding.alertHighLightedButton.setText(it)
        }

        // With the flag false the normal button stays hidden even when normalButton holds an ID,
        // and the flag defaults to false.
        if (viewData.shouldShowNormalButton == false) {
            alertDialogViewBinding.alertNormalButton.visibility = View.GONE
        } else {
            viewData.normalButton?.let { alertDialogViewBinding.alertNormalButton.setText(it) }
        }

        val alertDialog: AlertDialog =
            MaterialAlertDialogBuilder(context).create()
                .apply {
                    setView(alertDialogViewBinding.root)
                }
        alertDialog.show()

        // The highlighted button runs its callback first and then dismisses the dialog.
        alertDialogViewBinding.alertHighLightedButton.setOnClickListener {
            highLightedButtonClick()
            alertDialog.dismiss()
        }

        // The normal button likewise runs normalButtonOnClick before dismissing.
        alertDialogViewBinding.alertNormalButton.setOnClickListener {
            normalButtonOnClick()
            alertDialog.dismiss()
        }

        // The close control only dismisses and runs neither callback.
        alertDialogViewBinding.alertCloseDialogue.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
