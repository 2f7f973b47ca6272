/*
 * Builds a confirmation dialog that shows one traveler's seat number, name, id and seat type. When
 * the seat is in an exit row, it also shows a numbered list of exit-row requirements above a
 * divider. The caller creates the fragment with the seat data and then calls the two-argument
 * show. That call stores the confirm action before passing the fragment to the fragment manager.
 * Later, onCreateDialog binds the views and connects the positive button to the stored action.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Seat

class BoeingWarningDialogFragment(
  private val travelerSeat: Seat,
  private val travelerName: String,
  private val travelerId: String,
  private val seatType: String,
  private val isExitRow: Boolean
) : DialogFragment() {

  /**
   * Starts as a no-op, so the positive button does nothing unless show(manager, confirmAction) has
   * replaced it.
   */
  var positiveClick = fun() {}

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = requireActivity()
    val view = activity.layoutInflater.inflate(R.layout.boeing_seat_warning_dialog_layout, null)
    val seatNumberText: TextView = view.findViewById(R.id.seat_number)
    val nameText: TextView = view.findViewById(R.id.traveler_name)
    val travelerText: TextView = view.findViewById(R.id.traveler_id)
    val seatTypeText: TextView = view.findViewById(R.id.seat_type)
    val exitRowContainer: LinearLayout =
      view.findViewById(R.id.exit_row_confirmation_container)
    val dividerLine: View = view.findViewById(R.id.divider_line)
    // This view is looked up inside the exit-row container, so it is hidden together with that
    // container.
    val requirementsRecyclerView: RecyclerView =
      exitRowContainer.findViewById(R.id.exit_row_requirements)

    seatNumberText.text = travelerSeat.id
    nameText.text = travelerName
    travelerText.text = travelerId
    seatTypeText.text = seatType

    // The requirement list is built even when isExitRow is false; in that case it is simply never
    // visible.
    val epoxyController = ExitRowRequirementsEpoxyController(
      resources.getStringArray(R.array.exit_row_requirements)
    )
    requirementsRecyclerView.adapter = epoxyController.adapter
    epoxyController.requestModelBuild()

    // GONE is used instead of INVISIBLE so the hidden container and divider take up no space.
    if (isExitRow) {
      exitRowContainer.visibility = View.VISIBLE
      dividerLine.visibility = View.VISIBLE
    } else {
      exitRowContainer.visibility = View.GONE
      dividerLine.visibility = View.GONE
    }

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
    show(manager, "boeing-seat-warning")
  }
}
