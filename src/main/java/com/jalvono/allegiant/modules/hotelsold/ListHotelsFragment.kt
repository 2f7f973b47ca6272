/*
 * Shows hotel search results in a RecyclerView whose data lives in a HotelRepositoryViewModel
 * scoped to the host activity. onAttach requires the host to implement OnHotelListSelectListener.
 * onCreateView inflates the binding and wires the button handler before requestData runs, because
 * requestData asks the view model for one page of results and then observes hotelSearchList. Each
 * emission rebuilds the adapter from the view model's latest value and hides the spinner. The
 * adjust-filters and adjust-sort buttons are passed on to the host.
 */
package com.jalvono.allegiant.modules.hotelsold

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvono.allegiant.GetHotelsQuery
import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.BindingAdapter
import com.jalvono.allegiant.databinding.FragmentHotelSearchResultListBinding
import com.jalvono.allegiant.databinding.HotelListItemBinding
import com.squareup.picasso.Picasso

class ListHotelsFragment : Fragment() {

    private var listener: OnHotelListSelectListener? = null

    private val TAG = "ListHotels"
    var recyclerSetup = false
    /**
     * Only read in this file, so every request starts at offset 0.
     */
    private var startingIndex = 0
    val REQUEST_PAGE_SIZE = 100

    /**
     * Lazy, so it is resolved on first use in onCreateView, after onAttach. It is null if no
     * activity is attached at that point.
     */
    private val viewModel by lazy { activity?.let { ViewModelProvider(it).get(HotelRepositoryViewModel::class.java) } }

    private val clickListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.btn_adjust -> listener?.onAdjustFilters()
            R.id.btn_adjustsort -> listener?.onAdjustSort()
        }
    }

    /**
     * Assigned in onCreateView; requestData and setupRecycler read it, so they must not run before
     * it is set.
     */
    private lateinit var binding: FragmentHotelSearchResultListBinding

    //CALL VIEWMODEL TO LOAD LIST OF HOTELS
    private fun requestData() {
        binding.progressCircular.visibility = View.VISIBLE
        Log.d("MJR", "requesting new List")

        // With the values above, this asks for results 0 to 99, using the search input, filters
        // and sort method the view model already holds.
        viewModel?.let { it.loadHotelListOffset(startingIndex, REQUEST_PAGE_SIZE, it.getSearchInput(), it.getHotelFiltersInput(), it.sortMethod) }
        binding.progressCircular.visibility = View.VISIBLE

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. A
        // fresh observer is added on each onCreateView, and it fires at once if the LiveData
        // already holds a value.
        viewModel?.hotelSearchList?.observe(viewLifecycleOwner, object: Observer<Pair<GetHotelsQuery.Data?, Error?>> {
            override fun onChanged(newlist: Pair<GetHotelsQuery.Data?, Error?>) {
                // The emitted pair is not read; setupRecycler reads the current LiveData value,
                // and its Error half is never checked.
                setupRecycler()
                binding.progressCircular.visibility = View.GONE
            }
        })
    }

    private fun setupRecycler() {
        Log.d("MJR", "IN List Recycler setup")
        binding.progressCircular.visibility = View.VISIBLE
        recyclerSetup = true
        // If there is no value, no data or no hotel list, this is null and the previous adapter,
        // if any, stays in place.
        val list = viewModel?.hotelSearchList?.value?.first?.hotels?.list
        binding.hotelRecycler.setHasFixedSize(true)
        binding.hotelRecycler.layoutManager = LinearLayoutManager(activity)

        if (list != null) {
            val adapter = object : BindingAdapter<HotelListItemBinding>(R.layout.hotel_list_item) {
                override fun getItemCount() = list.size

                override fun updateBinding(binding: HotelListItemBinding?, position: Int) {
                    // Throws a NullPointerException if the query returned a null entry at this
                    // position.
                    val hotel: GetHotelsQuery.List = list[position]!!
                    binding?.viewmodel = hotel
                    // pick one of the placeholder drawables hotel1..hotel7 at random
                    val resID = getResId("hotel" + (1..7).shuffled().first(), R.drawable::class.java)

                    Picasso.get()
                            .load(resID)
                            .into(binding?.hotelimage)
                }
            }
            binding.hotelRecycler.adapter = adapter
        }

        Log.d("MJR", "OUT List Recycler setup")
    }

    /**
     * Reads a static int field by name through reflection. For example, ("hotel3",
     * R.drawable::class.java) yields the id in R.drawable.hotel3. A missing name or any other
     * exception gives -1.
     */
    fun getResId(resName: String, c: Class<*>): Int {
        return try {
            val idField = c.getDeclaredField(resName)
            idField.getInt(idField)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ListHotelsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnHotelListSelectListener) {
            listener = context
        }
        else {
            // Fails at attach time when the host cannot receive list callbacks.
            throw RuntimeException(context.toString() + " must implement OnHotelListSelectListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        Log.d("MJR", "Begin List Fragment")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_search_result_list, container, false)
        binding.handler = clickListener
        binding.viewmodel = viewModel

        requestData()

        return binding.root
    }

    interface OnHotelListSelectListener {
        fun onListSelect()
        fun onAdjustFilters()
        fun onAdjustSort()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the click handler cannot call a detached activity.
        listener = null
    }

}
