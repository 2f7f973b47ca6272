/*
 * Shows a row of page labels, drawing the label equal to currentPage as a filled circle with white
 * text and every other label as an outlined circle. A tap sends a page label as a string to
 * onItemClickListeners.onPageClick, and ellipsis labels are turned into the first or last page.
 * The adapter does not change currentPage itself, so the caller must update it and refresh the
 * list.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R

/**
 * The list and currentPage are mutable vars, but changing them redraws nothing until the adapter
 * is notified.
 */
class PaginationListAdapter(var context: Context, var arrayString: List<String>, private var onItemClickListeners: onItemClickListeners, var currentPage: String) :
        RecyclerView.Adapter<PaginationListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = arrayString.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvData.text = arrayString[position].toString()
        // The match is exact string equality. For example, with currentPage "3" only the label "3"
        // is highlighted, and "03" would not be.
        if (currentPage == arrayString[position]) {
            holder.tvData.setBackgroundResource(R.drawable.select_circle)
            holder.tvData.setTextColor(Color.WHITE)
        } else {
            holder.tvData.setBackgroundResource(R.drawable.unselect_circle)
            holder.tvData.setTextColor(context.resources.getColor(R.color.gradient1))
        }
        holder.tvData.setOnClickListener {
            // An ellipsis item jumps to the first page when it is the second item, otherwise to the last page
            if (arrayString[position].contains(". . .")) {
                if (position == 1) {
                    // "1" is sent here as a fixed value, whatever the first label in the list
                    // says.
                    onItemClickListeners.onPageClick("1")
                    return@setOnClickListener
                } else {
                    // With labels ["1", ". . .", "5", "6", ". . .", "12"], a tap at index 4 sends
                    // "12", while a tap at index 1 takes the branch above and sends "1".
                    onItemClickListeners.onPageClick(arrayString[arrayString.size - 1])
                    return@setOnClickListener
                }
            }
            onItemClickListeners.onPageClick(arrayString[position].toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pager_layout, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws while the holder is being created if pager_layout has no view with the id
         * data.
         */
        var tvData = itemView.findViewById<TextView>(R.id.data)!!
    }
}
