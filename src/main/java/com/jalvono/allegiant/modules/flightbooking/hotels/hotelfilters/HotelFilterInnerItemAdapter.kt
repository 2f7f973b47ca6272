/*
 * Shows the options of one hotel filter section as a list in which each row is a check box row or
 * a radio row, chosen per item by viewModel.isMultipleSelection. Each bound row observes its
 * item's isChecked LiveData to set the control's checked and selected state and the fonts.
 * boundObservers keeps one detach action per holder, so a reused row stops following its previous
 * item. A tap on the control or its label goes to viewModel.filterRadioItemSelected, and then the
 * whole list is redrawn. Rating rows also show a star bar and change their label text.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.HotelFilterListInnerCheckboxItemBinding
import com.jalvono.allegiant.databinding.HotelFilterListInnerRadioItemBinding
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.util.orDef

class HotelFilterInnerItemAdapter(
    private val contextObj: Context,
    listOfAvailableItems: List<HotelFilterNameCount>,
    val viewModel: HotelFilterViewModel,
    val lifecycleOwner: LifecycleOwner,
    val filterType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: getItemViewType returns them, and onCreateViewHolder maps them back to the
     * check box layout or the radio layout.
     */
    private val multipleType: Int = 1
    private var singleType: Int = 0
    var items: List<HotelFilterNameCount>
    /**
     * Maps each holder to a function that removes the observer added at its last bind.
     * onBindViewHolder runs this function and drops it first, so a holder reused for another
     * position observes only its new item.
     */
    private val boundObservers = HashMap<RecyclerView.ViewHolder, () -> Unit>()

    init {
        items = listOfAvailableItems

    }


    /**
     * Parses a string made only of digits for the rating bar and falls back to 0 otherwise. "4"
     * gives 4.0, while "4.5" gives 0.0 because the regex must match the entire string.
     */
    private fun getDefaultZero(nameText: String): Float {
        return if (nameText.isNotEmpty() && nameText.matches(Regex("\\d+"))) {
            nameText.toFloat()
        } else {
            "0".toFloat()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type is read from each item's own filterType, so rows in the same list can use different
     * layouts.
     */
    override fun getItemViewType(position: Int): Int {
        if (viewModel.isMultipleSelection(type = items[position].filterType)) {

            return multipleType

        } else {

            return singleType
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Detach the observer from the holder's earlier binding before adding a new one. Without
        // this, a recycled row would keep two observers and could take on another item's checked
        // state.
        boundObservers.remove(viewHolder)?.invoke()
        if (viewHolder is CheckBoxFilterViewHolder) {

            val checkedData = items[position].isChecked
            val observer = object : Observer<Boolean?> {
                    override fun onChanged(newValue: Boolean?) {
                        viewHolder.checkBox.isChecked = newValue.orDef()
                        viewHolder.checkBox.isSelected = newValue.orDef()

                        if (newValue.orDef()) {
                            viewHolder.checkBoxText.typeface = ResourcesCompat.getFont(contextObj, R.font.gotham_book)
                            viewHolder.countText.typeface = ResourcesCompat.getFont(contextObj, R.font.gotham_book)
                        } else {
                            viewHolder.checkBoxText.typeface = ResourcesCompat.getFont(contextObj, R.font.open_sans_regular)
                            viewHolder.countText.typeface = ResourcesCompat.getFont(contextObj, R.font.open_sans_regular)
                        }
                    }
                }
            // Tying the observer to lifecycleOwner also removes it when that owner is destroyed.
            // LiveData delivers any current value as soon as the owner is active.
            checkedData.observe(lifecycleOwner, observer)
            boundObservers[viewHolder] = { checkedData.removeObserver(observer) }
            viewHolder.checkBoxText.text = items[position].name
            viewHolder.countText.text = items[position].count


            // The count is compared as text, so only exactly "0" greys out the row. Any other
            // string, such as "00", keeps the normal colour.
            if (items[position].count == "0") {
                viewHolder.checkBoxText.setTextColor(contextObj.getColor(R.color.mid_grey_2))
                viewHolder.countText.setTextColor(contextObj.getColor(R.color.mid_grey_2))

            } else {
                viewHolder.checkBoxText.setTextColor(contextObj.getColor(R.color.gray666666))
                viewHolder.countText.setTextColor(contextObj.getColor(R.color.gray666666))
            }

            // Both the box and its label report the tap. The view model decides the new selection,
            // and notifyDataSetChanged rebinds every row.
            viewHolder.checkBox.setOnClickListener {
                viewModel.filterRadioItemSelected(items[position])
                notifyDataSetChanged()
            }
            viewHolder.checkBoxText.setOnClickListener {
                viewModel.filterRadioItemSelected(items[position])
                notifyDataSetChanged()
            }


        } else {
            // The cast holds because onCreateViewHolder builds only CheckBoxFilterViewHolder or
            // SingleSelectionViewHolder.
            val holder = viewHolder as SingleSelectionViewHolder

            val checkedData = items[position].isChecked
            val observer = object : Observer<Boolean?> {
                    override fun onChanged(newValue: Boolean?) {
                        holder.radioButton.isChecked = newValue.orDef()
                        holder.radioButton.isSelected = newValue.orDef()

                        if (newValue.orDef()) {
                            holder.radioButtonText.typeface = ResourcesCompat.getFont(contextObj, R.font.gotham_book)
                            holder.countText.typeface = ResourcesCompat.getFont(contextObj, R.font.gotham_book)
                        } else {
                            holder.radioButtonText.typeface = ResourcesCompat.getFont(contextObj, R.font.open_sans_regular)
                            holder.countText.typeface = ResourcesCompat.getFont(contextObj, R.font.open_sans_regular)
                        }
                    }
                }
            checkedData.observe(lifecycleOwner, observer)
            boundObservers[holder] = { checkedData.removeObserver(observer) }
            holder.radioButtonText.text = items[position].name
            holder.countText.text = items[position].count
            if (items[position].count == "0") {
                holder.radioButtonText.setTextColor(contextObj.getColor(R.color.mid_grey_2))
                holder.countText.setTextColor(contextObj.getColor(R.color.mid_grey_2))

            } else {
                holder.radioButtonText.setTextColor(contextObj.getColor(R.color.gray666666))
                holder.countText.setTextColor(contextObj.getColor(R.color.gray666666))
            }


            // Rating rows show stars taken from the name and replace the label. Name "3" shows
            // three stars followed by " & Up", while "5" shows stars with no label text.
            if ("Hotel Rating" == items[position].filterType) {
                holder.ratingBarLayout.visibility = View.VISIBLE
                holder.ratingBar.rating = getDefaultZero(items[position].name)

                if (items[position].name == "5") {
                    holder.radioButtonText.text = ""
                } else {
                    holder.radioButtonText.text = " & Up"
                }

            } else {
                // Hide the bar explicitly, because this holder may have been bound earlier to a
                // rating item and would otherwise keep the bar visible.
                holder.ratingBarLayout.visibility = View.GONE

            }
            holder.radioButton.setOnClickListener {
                viewModel.filterRadioItemSelected(items[position])
                notifyDataSetChanged()
            }
            holder.radioButtonText.setOnClickListener {
                viewModel.filterRadioItemSelected(items[position])
                notifyDataSetChanged()
            }



        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        if (viewType == multipleType) {
            val binding =
                HotelFilterListInnerCheckboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CheckBoxFilterViewHolder(binding)
        } else {
            val binding =
                HotelFilterListInnerRadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SingleSelectionViewHolder(binding)
        }

    }


}
