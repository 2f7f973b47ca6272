/*
 * Binds each SeatMapData entry into a seat map row, setting a label text and background resource
 * and showing its dataValue in a second text view. The label's text color and rotation depend on
 * exact, case-sensitive matches of dataValue against "Legroom", "Unavailable" and "Exit Row". The
 * view holder records the layout's default label color and rotation so that recycled rows can be
 * restored.
 */
package com.jalvono.allegiant.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.SeatMapData

class SeatMapDataAdapter(
    private val context: Context,
    private val seatMapDataList: ArrayList<SeatMapData>,
) : RecyclerView.Adapter<SeatMapDataAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = seatMapDataList.size

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
    ) {
        holder.tvSeatT?.text = seatMapDataList[position].name
        // Any dataValue other than these exact strings falls to the default-color branch.
        if (seatMapDataList[position].dataValue == "Legroom") {
            holder.tvSeatT?.setTextColor(Color.WHITE)
        } else if (seatMapDataList[position].dataValue == "Unavailable") {
            holder.tvSeatT?.setTextColor(context.resources.getColor(R.color.color_979EC2))
        } else {
            // Recycled holders keep the previous row's color, so a row reused after "Legroom"
            // would stay white without this reset.
            holder.defaultTextColors?.let { holder.tvSeatT?.setTextColor(it) }
        }
        holder.tvSeatData?.text = seatMapDataList[position].dataValue
        holder.tvSeatT?.setBackgroundResource(seatMapDataList[position].colorCode)

        // The "Exit Row" color set here overrides the color chosen above.
        if (seatMapDataList[position].dataValue == "Exit Row") {
            holder.tvSeatT?.rotation = (-90f)
            holder.tvSeatT?.setTextColor(context.getColor(R.color.white_color))
            // The result of this check is not used
            val isMarginLayout = holder.tvSeatT?.layoutParams is ViewGroup.MarginLayoutParams
        } else {
            // Resets the rotation so a recycled exit-row holder does not stay turned -90 degrees.
            holder.tvSeatT?.rotation = holder.defaultRotation
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_seat_map_view_layout, parent, false)
        return MyViewHolder(itemView)
    }

    class MyViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        var tvSeatT: TextView? = itemView.findViewById(R.id.tvSeatT)
        var tvSeatData: TextView? = itemView.findViewById(R.id.tvSeatData)
        /**
         * These are read at creation, before any binding, so they hold the inflated layout's
         * values.
         */
        val defaultTextColors = tvSeatT?.textColors
        val defaultRotation = tvSeatT?.rotation ?: 0f
    }
}
