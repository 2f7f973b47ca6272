/*
 * Shows the environment list as radio buttons in a RecyclerView and reports each tap to the
 * EnvironmentListener. A tap records the row position, clears every entry's isDefault flag,
 * notifies the listener and rebinds all rows, so only the tapped row stays checked.
 */
package com.jalvono.allegiant.environment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.util.EnvironmentsList
import com.jalvono.allegiant.util.orDef

class EnvironmentPickerAdapter(
    var mContext: Context,
    var mEnvironmentsList: List<EnvironmentsList>,
    var environmentListener: EnvironmentListener
) :
    RecyclerView.Adapter<EnvironmentPickerAdapter.MyViewHolder?>() {
    /**
     * Position of the last tapped row, where -1 means none yet, so until the first tap only
     * isDefault decides which row is checked.
     */
    private var lastSelectedPosition = -1

    override fun getItemCount() = mEnvironmentsList.size

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun onSelectionClick(view: View) {
            // Ignores taps on a holder no longer bound to a row, which would otherwise index the
            // list with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            lastSelectedPosition = adapterPosition
            mEnvironmentsList.forEach { it.isDefault = false }
            environmentListener.onEnvironmentClick(mEnvironmentsList[lastSelectedPosition])
            // A full rebind is needed because the previously checked row must be unchecked as
            // well.
            notifyDataSetChanged()
        }

        var selectionState: RadioButton = itemView.findViewById(R.id.radioButton)

        init {
            selectionState.setOnClickListener { onSelectionClick(it) }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val mData = mEnvironmentsList[position]
        holder.selectionState.isChecked = lastSelectedPosition == position || mData.isDefault.orDef()
        holder.selectionState.text = mData.name.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_environment_picker, parent, false)
        return MyViewHolder(itemView)
    }
}
