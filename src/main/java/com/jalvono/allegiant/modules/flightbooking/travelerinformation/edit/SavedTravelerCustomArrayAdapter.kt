/*
 * Builds the dropdown rows for a list of saved travelers and reports a tapped row to the
 * SelectedSavedTravelerCallBack. getView hands off to createItemView, which inflates a row
 * binding, shows the traveler's full name and disables rows whose traveler is already selected.
 * Each row gets its own TravelerClickListener, which carries that traveler and its position and
 * calls the callback's onSelectedTraveler.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.jalvono.allegiant.databinding.DropdownMenuPopupItemBinding
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler

class SavedTravelerCustomArrayAdapter(
    private val mContext: Context,
    val savedTravelerList: List<SavedTraveler>,
    private val callBack: SelectedSavedTravelerCallBack
) : ArrayAdapter<SavedTraveler>(mContext, 0, savedTravelerList) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val currentDestination: SavedTraveler? = getItem(position)
        val layoutInflater = LayoutInflater.from(parent.context)
        // A new binding is inflated on every call, and convertView is not reused, so each row is a
        // fresh view.
        val savedTravelerDropDownItemLayoutBinding: DropdownMenuPopupItemBinding =
            DropdownMenuPopupItemBinding.inflate(layoutInflater, parent, false)

        // A null item leaves the row blank, with no text and no click listener.
        currentDestination?.let {
            savedTravelerDropDownItemLayoutBinding.savedTravelersDropdownItemId.isEnabled =
                !currentDestination.isSelected
            savedTravelerDropDownItemLayoutBinding.savedTravelersDropdownItemId.isClickable =
                !currentDestination.isSelected

            savedTravelerDropDownItemLayoutBinding.savedTravelersDropdownItemId.text =
                currentDestination.computeFullName()

            savedTravelerDropDownItemLayoutBinding.savedTravelersDropdownItemId.setOnClickListener(
                TravelerClickListener(
                    this,
                    currentDestination,
                    position
                )
            )

        }
        return savedTravelerDropDownItemLayoutBinding.root
    }

    /**
     * Passes the traveler and position straight to the callback, and the view argument is not
     * used.
     */
    fun onTravelerClicked(traveler: SavedTraveler, position: Int, view: View) {
        callBack.onSelectedTraveler(traveler, position)
    }

    private class TravelerClickListener(
        private val adapter: SavedTravelerCustomArrayAdapter,
        private val currentSelectedSavedTraveler: SavedTraveler,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            v.let {
                // A nested class may read the adapter's private callBack. The position is the one
                // captured when the row was built, for example 2 for the third traveler.
                adapter.callBack.onSelectedTraveler(currentSelectedSavedTraveler, position)
            }
        }
    }
}
