/*
 * Builds the hotel search filter screen from the current hotel search result in a view model
 * shared with the host activity: a star-rating radio group, a price-band radio group, and amenity,
 * landmark and neighborhood checkbox lists. Each selection adds a Chip to the `selected`
 * container. Radio chips are tagged with the radio button id, and checkbox chips with their label.
 * Unchecking a chip undoes its choice in the widgets, the flag maps and the view model. Whenever
 * code changes radio state itself, both group listeners are detached first and reattached
 * afterwards, so the change adds no chips or filter values.
 */
package com.jalvono.allegiant.modules.hotelsold

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.jalvono.allegiant.GetHotelsQuery
import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.BindingAdapter
import com.jalvono.allegiant.databinding.FragmentFilterHotelBinding
import com.jalvono.allegiant.databinding.HotelFilterAmenityItemBinding
import com.jalvono.allegiant.databinding.HotelFilterLandmarkItemBinding
import com.jalvono.allegiant.databinding.HotelFilterNeighborhoodItemBinding
import kotlin.jvm.JvmStatic

/**
 * Created through newInstance with no arguments; its selection state lives in the view model, the
 * three flag maps and the chips in `selected`.
 */
class FilterHotelFragment : Fragment() {

    /**
     * Upper price bound, used by the highest band and when a price chip is removed; the view
     * model's LOWEST, MIDLOW and MIDHIGH divide the range below it.
     */
    private val MAX_PRICE = 10000.0f

    /**
     * Set from the host context in onAttach and cleared in onDetach, so apply clicks after detach
     * notify nobody.
     */
    private var listener: OnFilterUpdateListener? = null
    private lateinit var binding: FragmentFilterHotelBinding

    /**
     * Scoped to the activity, so this screen and others in the same activity share one
     * HotelRepositoryViewModel; every use goes through ?., so calls are skipped if it resolves to
     * null.
     */
    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(HotelRepositoryViewModel::class.java)
        }
    }

    /**
     * Name-to-checked map for amenity rows; the checkbox paths only flip keys that already exist,
     * and populateData adds each key as false first.
     */
    var amenitiesFlags:HashMap<String,Boolean> = HashMap()
    /**
     * Same role for landmark rows, shown in nearbyRecycler.
     */
    var nearbyFlags:HashMap<String,Boolean> = HashMap()
    /**
     * Same role for neighborhood rows.
     */
    var neighborhoodFlags:HashMap<String,Boolean> = HashMap()
    /**
     * The host must implement this, or onAttach throws; the apply button passes an empty list, so
     * the call carries no filter values.
     */
    interface OnFilterUpdateListener {
        fun onFilterUpdate(filtered: List<String>)
    }

    /**
     * Serves both radio groups: the group whose id equals ratings is handled as stars, and any
     * other group as price bands; i is the id of the newly checked button. Each branch adds a chip
     * tagged with that id, writes the value to the view model and removes the chips tagged with
     * the group's other buttons, so each group shows at most one chip.
     */
    private val radioListener = RadioGroup.OnCheckedChangeListener { radioGroup, i ->

        if (radioGroup?.id == binding.ratings.id) {
            // A star chip is added only while its button reports checked.
            when (i) {
                R.id.fivestars -> {
                    val text = activity?.resources?.getString(R.string.five_stars)
                    if (binding.fivestars.isChecked) {
                        addSelectedFilter(i, text)
                        viewModel?.setRating(5.0f)
                        // drop the other chips of this group
                        removeSelectedRadioButtonFilter(R.id.fourstars)
                        removeSelectedRadioButtonFilter(R.id.threestars)
                        removeSelectedRadioButtonFilter(R.id.twostars)
                    }
                }
                R.id.fourstars -> {
                    val text = activity?.resources?.getString(R.string.four_stars)
                    if (binding.fourstars.isChecked) {
                        addSelectedFilter(i, text)
                        // Example: with the five-star chip shown, checking fourstars adds a
                        // four-star chip, sets rating 4.0 and removes the chip tagged
                        // R.id.fivestars; the other two removals find nothing.
                        viewModel?.setRating(4.0f)
                        // drop the other chips of this group
                        removeSelectedRadioButtonFilter(R.id.fivestars)
                        removeSelectedRadioButtonFilter(R.id.threestars)
                        removeSelectedRadioButtonFilter(R.id.twostars)
                    }
                }
                R.id.threestars -> {
                    val text = activity?.resources?.getString(R.string.three_stars)
                    if (binding.threestars.isChecked) {
                        addSelectedFilter(i, text)
                        viewModel?.setRating(3.0f)
                        // drop the other chips of this group
                        removeSelectedRadioButtonFilter(R.id.fivestars)
                        removeSelectedRadioButtonFilter(R.id.fourstars)
                        removeSelectedRadioButtonFilter(R.id.twostars)
                    }
                }
                R.id.twostars -> {
                    val text = activity?.resources?.getString(R.string.two_stars)
                    if (binding.twostars.isChecked) {
                        addSelectedFilter(i, text)
                        viewModel?.setRating(2.0f)
                        // drop the other chips of this group
                        removeSelectedRadioButtonFilter(R.id.fivestars)
                        removeSelectedRadioButtonFilter(R.id.fourstars)
                        removeSelectedRadioButtonFilter(R.id.threestars)
                    }
                }
            }
        } else {
            // Price bands are adjacent ranges: lowest is 0..LOWEST, midLow LOWEST..MIDLOW, midHigh
            // MIDLOW..MIDHIGH and highest MIDHIGH..MAX_PRICE. Each chip label is copied from the
            // text view beside its button.
            when (i) {
                R.id.lowest -> {
                    val text = binding.lowestText.text.toString()
                    addSelectedFilter(i, text)
                    viewModel?.setMaxPrice(viewModel?.LOWEST)
                    viewModel?.setMinPrice(0f)
                    // drop the other chips of this group
                    removeSelectedRadioButtonFilter(binding.midLow.id)
                    removeSelectedRadioButtonFilter(binding.midHigh.id)
                    removeSelectedRadioButtonFilter(binding.highest.id)
                }
                R.id.midLow -> {
                    val text = binding.midlowText.text.toString()
                    viewModel?.setMaxPrice(viewModel?.MIDLOW)
                    viewModel?.setMinPrice(viewModel?.LOWEST)
                    addSelectedFilter(i, text)
                    // drop the other chips of this group
                    removeSelectedRadioButtonFilter(binding.lowest.id)
                    removeSelectedRadioButtonFilter(binding.midHigh.id)
                    removeSelectedRadioButtonFilter(binding.highest.id)
                }
                R.id.midHigh -> {
                    val text = binding.midhighText.text.toString()
                    viewModel?.setMaxPrice(viewModel?.MIDHIGH)
                    viewModel?.setMinPrice(viewModel?.MIDLOW)
                    addSelectedFilter(i, text)
                    // drop the other chips of this group
                    removeSelectedRadioButtonFilter(binding.midLow.id)
                    removeSelectedRadioButtonFilter(binding.lowest.id)
                    removeSelectedRadioButtonFilter(binding.highest.id)
                }
                R.id.highest -> {
                    val text = binding.highestText.text.toString()
                    addSelectedFilter(i, text)
                    // The top band ends at MAX_PRICE (10000), not at a view-model bound.
                    viewModel?.setMaxPrice(MAX_PRICE)
                    viewModel?.setMinPrice(viewModel?.MIDHIGH)
                    // drop the other chips of this group
                    removeSelectedRadioButtonFilter(binding.midLow.id)
                    removeSelectedRadioButtonFilter(binding.midHigh.id)
                    removeSelectedRadioButtonFilter(binding.lowest.id)
                }
            }
        }
    }

    /**
     * Bound to every amenity, landmark and neighborhood row through the row binding's handler.
     * Checking adds a chip tagged with the label. Unchecking removes the chip whose text matches
     * and sets the label false in every flag map holding it, because one name can sit in several
     * lists.
     */
    val checkboxListener = View.OnClickListener{ v ->
        val checkbox: CheckBox = v as CheckBox
        val text = checkbox.text.toString()
        if(checkbox.isChecked) {
            addSelectedCheckboxFilter(text)
        }else {
            //is not checked - remove the selected box and then the viewModel flag
            removeSelectedCheckboxFilter(text)
            if (amenitiesFlags.containsKey(text)) amenitiesFlags[text] = false
            if (nearbyFlags.containsKey(text)) nearbyFlags[text] = false
            if (neighborhoodFlags.containsKey(text)) neighborhoodFlags[text] = false
            // Passes the bare label whatever list it came from; the chip path calls the
            // list-specific removals instead.
            viewModel?.removeFilter(text)

        }
    }
    /**
     * Handles the apply button, the remove-all button and the five section toggles.
     */
    val clickListener = View.OnClickListener { v ->
        when (v?.id) {
            // The host gets an empty list, so nothing about the selection travels through this
            // call.
            R.id.applyfilters -> {
                //let the host apply the filters
                listener?.onFilterUpdate(listOf())
            }
            R.id.removeallfab -> {
                //clear all filters
                binding.ratings.setOnCheckedChangeListener(null)
                // Both groups are detached before clearCheck, so the check changes it causes
                // neither add chips nor set view-model values.
                binding.prices.setOnCheckedChangeListener(null)
                // Removing chips this way fires none of their checked-change listeners, so the
                // per-chip undo logic is skipped; clearAllCheckboxFlags and clearAll reset that
                // state instead.
                binding.selected.removeAllViews()
                binding.ratings.clearCheck()
                binding.prices.clearCheck()
                //reset all checkbox flags to false
                clearAllCheckboxFlags()
                //set the viewModel back to defaults
                viewModel?.clearAll()
                //restore the events
                binding.ratings.setOnCheckedChangeListener(radioListener)
                binding.prices.setOnCheckedChangeListener(radioListener)
            }
            // Each show button switches its section between GONE and VISIBLE and keeps isActivated
            // true while the section is visible.
            R.id.showratingsbtn -> {
                if (binding.ratingsgroup.visibility == View.GONE) {
                    binding.ratingsgroup.visibility = View.VISIBLE
                    binding.showRatingsBtn.isActivated = true
                } else {
                    binding.ratingsgroup.visibility = View.GONE
                    binding.showRatingsBtn.isActivated = false
                }
            }
            R.id.showpricesbtn -> {
                if (binding.pricegroup.visibility == View.GONE) {
                    binding.pricegroup.visibility = View.VISIBLE
                    binding.showPricesBtn.isActivated = true
                } else {
                    binding.pricegroup.visibility = View.GONE
                    binding.showPricesBtn.isActivated = false
                }
            }
            R.id.showaminitesbtn -> {
                if (binding.amenitiesRecycler.visibility == View.GONE) {
                    binding.amenitiesRecycler.visibility = View.VISIBLE
                    binding.showAmenitiesBtn.isActivated = true
                } else {
                    binding.amenitiesRecycler.visibility = View.GONE
                    binding.showAmenitiesBtn.isActivated = false
                }
            }
            R.id.shownearbybtn -> {
                if (binding.nearbyRecycler.visibility == View.GONE) {
                    binding.nearbyRecycler.visibility = View.VISIBLE
                    binding.showNearbyBtn.isActivated = true
                } else {
                    binding.nearbyRecycler.visibility = View.GONE
                    binding.showNearbyBtn.isActivated = false
                }
            }
            R.id.showneighborhoodbtn -> {
                if (binding.neighborhoodRecycler.visibility == View.GONE) {
                    binding.neighborhoodRecycler.visibility = View.VISIBLE
                    binding.showNeighborhoodBtn.isActivated = true
                } else {
                    binding.neighborhoodRecycler.visibility = View.GONE
                    binding.showNeighborhoodBtn.isActivated = false
                }
            }
        }//switch

    }

    /**
     * Runs when a radio chip's checked state changes, and always removes that chip. The tag is the
     * radio button id set in addSelectedFilter, so the Int cast fits only chips made there. The
     * group listeners are detached while the button is unchecked, so radioListener ignores the
     * change.
     */
    val onRemoveRadioButtonListener = CompoundButton.OnCheckedChangeListener {
            buttonView, isChecked ->
        binding.selected.removeView(buttonView)
        val id = buttonView?.tag as Int
        val radbutton: RadioButton = binding.root.findViewById(id)
        //detach the group listeners so unchecking does not add a chip again
        binding.ratings.setOnCheckedChangeListener(null)
        binding.prices.setOnCheckedChangeListener(null)
        radbutton.isChecked = false
        // the group's filter goes back to its default, as clearAll sets it
        if (binding.ratings.findViewById<View>(id) != null) viewModel?.setRating(0f) else {
            // A button found inside ratings resets the rating to 0; any other is a price band, and
            // the range widens to 0..MAX_PRICE.
            viewModel?.setMaxPrice(MAX_PRICE)
            viewModel?.setMinPrice(0f)
        }
        //reset radio group listener
        binding.ratings.setOnCheckedChangeListener(radioListener)
        binding.prices.setOnCheckedChangeListener(radioListener)
    }
    /**
     * Runs when a checkbox chip is toggled; its text is the label it was created with and is used
     * to find the flag to clear.
     */
    val onRemoveCheckboxListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val text = buttonView?.text.toString()
        binding.selected.removeView(buttonView)
        // The list checkbox is not touched here; the flag change and notifyDataSetChanged rebind
        // it unchecked.
        clearSingleCheckBoxAndFlag(text)
    }
    //remove the selected chip tagged with the given radio button id
    private fun removeSelectedRadioButtonFilter(buttonId: Int?) {
        // Compares each child's tag with == against the boxed id, so only chips with an equal Int
        // tag match; checkbox chips carry String tags and are never removed here. With several
        // matches only the last is removed; a null id or an empty container removes nothing.
        val box = binding.selected

        var foundView: View? = null
        if (buttonId != null ) {
            if (box.childCount > 0) {
                for (i in 0..(box.childCount - 1)) {
                    val view = box.getChildAt(i)
                    if (view.tag == buttonId) {
                        foundView = view
                    }
                }
            }
        }
        if (foundView != null) {
            box.removeView(foundView)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FilterHotelFragment {
            return FilterHotelFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The layout gets clickListener, radioListener and the view model through data binding,
        // which wires them to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_hotel, container, false)
        binding.handler = clickListener
        binding.radiohandler = radioListener
        binding.viewmodel = viewModel

        // Only the three list sections start hidden; ratings and prices start as the layout sets
        // them.
        binding.neighborhoodRecycler.visibility = View.GONE
        binding.nearbyRecycler.visibility = View.GONE
        binding.amenitiesRecycler.visibility = View.GONE
        // First build of the lists; onResume builds them again.
        populateData()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFilterUpdateListener) {
            this.listener = context
        } else {
            // Failing here means listener is always the host between onAttach and onDetach.
            throw RuntimeException(context.toString() + " must implement OnFilterUpdateListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the lists on every resume so they follow the latest search result; labels
        // already true stay true because populateData uses getOrPut.
        populateData()
    }

    /**
     * Matches chips by text. The CheckBox cast fits every chip added here, since Chip extends
     * CheckBox. If several chips match, only the last one is removed.
     */
    private fun removeSelectedCheckboxFilter(text:String){
        val box = binding.selected
        var foundView: CheckBox? = null
        if (box.childCount > 0) {
            for (i in 0..(box.childCount - 1)) {
                val view = box.getChildAt(i) as CheckBox
                if (view.text.toString() == text) {
                    foundView = view
                }
            }
        }
        if(foundView!=null) {
            box.removeView(foundView)
        }
    }
    /**
     * Adds the chip for a radio choice. The radio button id goes in the tag, where
     * onRemoveRadioButtonListener and removeSelectedRadioButtonFilter read it back. The layout is
     * inflated without a parent, and only its Chip goes into `selected`.
     */
    private fun addSelectedFilter(id: Int?, description: String?) {
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.selected_chip_layout, null)
        val chip = view?.findViewById<Chip>(R.id.chip)
        chip?.text = description
        chip?.tag = id
        chip?.setTextAppearance(chip.context, R.style.selectedChip)
        chip?.setOnCheckedChangeListener(onRemoveRadioButtonListener)
        binding.selected.addView(chip)

    }
    /**
     * Adds the chip for a checkbox choice, tagged with its label. It also marks the label true in
     * each flag map that holds it, so later rebinds show the row checked.
     */
    private fun addSelectedCheckboxFilter(text: String) {

        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.selected_chip_layout, null)
        val chip = view?.findViewById<Chip>(R.id.chip)
        chip?.text = text
        chip?.setTag(text) //tag it with the name
        if (amenitiesFlags.get(text)!=null) {
            amenitiesFlags.set(text,true)
        }
        if (nearbyFlags.get(text)!=null) {
            nearbyFlags.set(text,true)
        }
        if(neighborhoodFlags.get(text)!=null){
            neighborhoodFlags.set(text,true)
        }

        chip?.setTextAppearance(chip.context, R.style.selectedChip)
        chip?.setOnCheckedChangeListener(onRemoveCheckboxListener)
        binding.selected.addView(chip)

    }

    /**
     * Runs from both onCreateView and onResume. Every call adds a false flag for each listed name
     * not yet in its map and builds new adapters.
     */
    private fun populateData() {
        // Casts the first element of the search-list pair to the query data; before any result,
        // filters is null and every list has zero rows.
        val hotels = (viewModel?.hotelSearchList?.value?.first as GetHotelsQuery.Data?)?.hotels
        val filters = hotels?.filters

        // The view model's ratings and prices are set before the lists are built, on every call.
        viewModel?.setRatingsAndPrices()
        // setup amenities recyclerview
        binding.amenitiesRecycler.setHasFixedSize(true);
        binding.amenitiesRecycler.layoutManager = LinearLayoutManager(activity);
        //for state of amenities flags
        for(i in 0.. (filters?.amenities?.size?:0) -1){
            // For n items the range 0..n-1 visits each index once; with no filters it is 0..-1 and
            // runs zero times.
            val item=filters?.amenities?.get(i)
            amenitiesFlags.getOrPut(item?.name.toString()) { false }
        }


        // The adapters capture this call's filters; a later call replaces them with adapters over
        // the newer result.
        val adapter = object : BindingAdapter<HotelFilterAmenityItemBinding>(R.layout.hotel_filter_amenity_item) {
            override fun getItemCount(): Int {
                return filters?.amenities?.size ?: 0
            }

            // The binding parameter is the row's and shadows the fragment's; selected is read from
            // the flag map, so recycled rows show the current state.
            override fun updateBinding(binding: HotelFilterAmenityItemBinding?, position: Int) {
                binding?.model = filters?.amenities?.get(position)
                val id= filters?.amenities?.get(position)?.name.toString()
                binding?.selected = amenitiesFlags[id]
                binding?.handler = checkboxListener


            }
        }
        binding.amenitiesRecycler.adapter = adapter

        // set up nearby recycler view
        binding.nearbyRecycler.setHasFixedSize(true);
        binding.nearbyRecycler.layoutManager = LinearLayoutManager(activity);

        for(i in 0.. (filters?.landmarks?.size?:0) -1){
            val item=filters?.landmarks?.get(i)
            nearbyFlags.getOrPut(item?.name.toString()) { false }
        }

        // Same pattern as the amenity adapter, over landmarks and nearbyFlags.
        val nearbyAdapter= object: BindingAdapter<HotelFilterLandmarkItemBinding>(R.layout.hotel_filter_landmark_item) {
            override fun getItemCount(): Int {
                return filters?.landmarks?.size ?: 0
            }

            override fun updateBinding(binding: HotelFilterLandmarkItemBinding?, position: Int) {


                binding?.model = filters?.landmarks?.get(position)
                val id= filters?.landmarks?.get(position)?.name.toString()
                binding?.selected = nearbyFlags[id]
                binding?.handler = checkboxListener

            }

        }
        binding.nearbyRecycler.adapter = nearbyAdapter

        // set up neighborhood recyclerview
        binding.neighborhoodRecycler.setHasFixedSize(true);
        binding.neighborhoodRecycler.layoutManager = LinearLayoutManager(activity);

        for(i in 0.. (filters?.neighborhoods?.size?:0) -1){
            val item=filters?.neighborhoods?.get(i)
            neighborhoodFlags.getOrPut(item?.name.toString()) { false }
        }

        // Same pattern again, over neighborhoods and neighborhoodFlags.
        val neighborhoodAdapter= object : BindingAdapter<HotelFilterNeighborhoodItemBinding>(R.layout.hotel_filter_neighborhood_item) {
            override fun getItemCount(): Int {
                return filters?.neighborhoods?.size ?: 0
            }

            override fun updateBinding(binding: HotelFilterNeighborhoodItemBinding?, position: Int) {
                binding?.model = filters?.neighborhoods?.get(position)
                val id= filters?.neighborhoods?.get(position)?.name.toString()
                binding?.handler = checkboxListener
                binding?.selected=neighborhoodFlags[id]
            }

        }
        binding.neighborhoodRecycler.adapter = neighborhoodAdapter
    }
    /**
     * Acts only on the first map holding the label, checked in the order amenities, landmarks,
     * neighborhoods, and only if the label still appears in the current filters. Then it calls
     * that list's view-model removal and refreshes that list so its checkbox rebinds unchecked.
     */
    private fun clearSingleCheckBoxAndFlag(label:String){
        val hotels = (viewModel?.hotelSearchList?.value?.first as GetHotelsQuery.Data?)?.hotels
        val filters = hotels?.filters

        if(amenitiesFlags.containsKey(label)){
            for(i in 0..(filters?.amenities?.size?:0) -1){
                val item=filters?.amenities?.get(i)
                // If a name appears twice in a list, the removal and refresh run once for each
                // occurrence.
                if(label==item?.name.toString()){
                    amenitiesFlags.set(label,false)
                    viewModel?.removeAmenity(label)
                    binding.amenitiesRecycler.adapter?.notifyDataSetChanged();
                }
            }

        }else if(nearbyFlags.containsKey(label)){
            for(i in 0..(filters?.landmarks?.size?:0) -1){
                val item=filters?.landmarks?.get(i)
                if(label==item?.name.toString()){
                    nearbyFlags.set(label,false)
                    viewModel?.removeLandmark(label)
                    binding.nearbyRecycler.adapter?.notifyDataSetChanged();
                }
            }

        }else if(neighborhoodFlags.containsKey(label)){
            for(i in 0..(filters?.neighborhoods?.size?:0) -1){
                val item=filters?.neighborhoods?.get(i)
                if(label==item?.name.toString()){
                    neighborhoodFlags.set(label,false)
                    viewModel?.removeNeighborhood(label)
                    binding.neighborhoodRecycler.adapter?.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Uses put, so every name in the current result becomes false, added if missing; names found
     * only in earlier results keep their flags.
     */
    private fun clearAllCheckboxFlags(){
        val hotels = (viewModel?.hotelSearchList?.value?.first as GetHotelsQuery.Data?)?.hotels
        val filters = hotels?.filters

        for(i in 0..(filters?.amenities?.size?:0) -1){
            val item=filters?.amenities?.get(i)
            amenitiesFlags.put(item?.name.toString(),false)

        }

        for(i in 0..(filters?.landmarks?.size?:0) -1){
            val item=filters?.landmarks?.get(i)
            nearbyFlags.put(item?.name.toString(),false)
        }

        for(i in 0..(filters?.neighborhoods?.size?:0) -1){
            val item=filters?.neighborhoods?.get(i)
            neighborhoodFlags.put(item?.name.toString(),false)
        }
        //force the recycler views to update
        binding.amenitiesRecycler.adapter?.notifyDataSetChanged();
        // Refreshes the other two lists the same way, so their visible checkboxes rebind from the
        // cleared flags.
        binding.nearbyRecycler.adapter?.notifyDataSetChanged();
        binding.neighborhoodRecycler.adapter?.notifyDataSetChanged();
    }
}
