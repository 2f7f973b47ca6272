/*
 * Shows a vehicle's promotions in a dialog with no title bar, lists them through CarPromoAdapter
 * and closes when the close button is tapped. The dialog is created without a title, onCreateView
 * inflates and wires the content, and onResume then widens the window.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carpromos

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.VehiclePromoDetailDialogueBinding
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Vehicle

class VehiclePromoDetailsDialogue(private val mContext:Context,val carsViewModel: CarsViewModel,val vehicle: Vehicle) : DialogFragment() {
    lateinit var binding: VehiclePromoDetailDialogueBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =super.onCreateDialog(savedInstanceState)

        // Feature requests must come before content is added, so this happens while the dialog is
        // being created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.vehicle_promo_detail_dialogue,container,false)
        binding.vehiclePromosRecycler.adapter = CarPromoAdapter(mContext,vehicle.vehiclePromotions)
        binding.vehiclePromoDialogueClose.setOnClickListener { dismiss() }

        return binding.root
    }
    override fun onResume() {
        super.onResume()

        // Runs once the dialog is showing, giving it the full screen width while its height
        // follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }
}
