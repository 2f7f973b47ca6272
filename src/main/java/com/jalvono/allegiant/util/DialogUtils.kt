package com.jalvono.allegiant.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * One-button alerts: a message with an OK button, which either just closes the alert or runs the
 * given action.
 */
object DialogUtils {

    @JvmStatic
    fun showAlert(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    @JvmStatic
    fun showAlertWithAction(context: Context, message: String, action: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, action)
            .show()
    }
}
