/*
 * Shows a dialog listing the numbered exit-row requirements from a string-array resource, with
 * accept and cancel buttons. The caller sets the accept action through the two-argument show
 * before the dialog appears. The positive button calls a lambda that reads positiveClick at tap
 * time, so that action must already be stored. Cancel runs no caller code and only dismisses the
 * dialog as cancelled.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R

class ExitRowConfirmationDialogFragment : DialogFragment() {

  /**
   * The no-op default is replaced in show, so accepting runs the caller's action.
   */
  var positiveClick = fun() {}

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = requireActivity()
    val view = activity.layoutInflater.inflate(R.layout.exit_row_requirement_confirmation_layout, null)

    val epoxyController = ExitRowRequirementsEpoxyController(
      resources.getStringArray(R.array.exit_row_requirements)
    )
    val requirementsRecyclerView: RecyclerView = view.findViewById(R.id.exit_row_requirements)
    requirementsRecyclerView.adapter = epoxyController.adapter
    epoxyController.requestModelBuild()

    val dialogBuilder = MaterialAlertDialogBuilder(activity)
    dialogBuilder.setView(view)
      .setPositiveButton(R.string.dialog_positive_iaccept) { _, _ ->
        positiveClick()
      }
      .setNegativeButton(R.string.dialog_cancel) { dialogInterface, _ ->
        dialogInterface.cancel()
      }

    return dialogBuilder.create()
  }

  fun show(manager: FragmentManager, confirmAction: () -> Unit) {
    positiveClick = confirmAction
    // This tag identifies the dialog within the fragment manager.
    show(manager, "exit-row-confirmation")
  }
}
