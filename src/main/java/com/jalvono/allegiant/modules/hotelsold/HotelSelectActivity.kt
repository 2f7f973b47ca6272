/*
 * Runs the hotel search flow in one activity that swaps four lazily created fragments in a single
 * container and reacts to their callbacks. It opens on the search page. Search, sort and filter
 * updates return to the list, while adjust requests open the sort or filter page. Every switch
 * goes through loadFragment, which records the page in currentFragment and pushes a back-stack
 * entry, so back steps one page at a time.
 */
package com.jalvono.allegiant.modules.hotelsold

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.ActivityHotelSelectBinding

class HotelSelectActivity : AppCompatActivity(), FilterHotelFragment.OnFilterUpdateListener, SearchHotelsFragment.OnSearchUpdateListener,
    ListHotelsFragment.OnHotelListSelectListener, SortHotelsFragment.OnHotelSortSelectListener {
    lateinit var binding: ActivityHotelSelectBinding
    val TAG = "HotelSelectActivity"

    /**
     * Created on first use and reused afterwards, so revisiting a page shows the same fragment
     * instance again.
     */
    val filterFrag: FilterHotelFragment by lazy {
        FilterHotelFragment()
    }
    val listFrag: ListHotelsFragment by lazy {
        ListHotelsFragment()
    }
    val searchFrag: SearchHotelsFragment by lazy {
        SearchHotelsFragment()
    }
    val sortFrag: SortHotelsFragment by lazy {
        SortHotelsFragment()
    }
    val viewModel by viewModels<HotelRepositoryViewModel>()

    enum class FragPage {
        SEARCH,
        LIST,
        FILTER,
        SORT,
        MAP,
        NONE
    }
    /**
     * Set only by loadFragment and left unchanged when back pops a page.
     */
    var currentFragment = FragPage.NONE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_select)
        binding.progressCircular.visibility = View.GONE //if there is no loading, hide
        // The first page also gets a back-stack entry, which is why onBackPressed finishes at a
        // count of 1 rather than 0.
        loadFragment(FragPage.SEARCH)
    }


    /**
     * Loads a fragment into the holder based on specified enum.
     * @param fragment specified enum of fragment to be loaded
     */
    private fun loadFragment(fragment: FragPage){
        var ef = supportFragmentManager.beginTransaction()
        // MAP and NONE keep this empty default fragment.
        var hotelFrag = Fragment()
        when (fragment){
            FragPage.SEARCH -> hotelFrag = searchFrag
            FragPage.FILTER -> hotelFrag = filterFrag
            // LIST does its own add-or-replace and returns early, so the shared block below never
            // commits this transaction a second time.
            FragPage.LIST -> {
                hotelFrag = listFrag
                if (supportFragmentManager.findFragmentById(R.id.hotel_fragment_container) != null){
                    ef.replace(R.id.hotel_fragment_container, hotelFrag)
                    ef.addToBackStack(null)
                    ef.commit()
                } else{
                    ef.add(R.id.hotel_fragment_container, hotelFrag)
                    ef.addToBackStack(null)
                    ef.commit()
                }
                currentFragment = fragment
                return
            }
            FragPage.SORT -> hotelFrag = sortFrag
            FragPage.MAP -> {}
            FragPage.NONE -> {}
        }

        // add is used only while the container is empty, as on the first load; after that replace
        // swaps out the fragment currently shown.
        if (supportFragmentManager.findFragmentById(R.id.hotel_fragment_container) != null){
            ef.replace(R.id.hotel_fragment_container, hotelFrag)
            ef.addToBackStack(null)
            ef.commit()
        } else{
            ef.add(R.id.hotel_fragment_container, hotelFrag)
            ef.addToBackStack(null)
            ef.commit()
        }
        currentFragment = fragment
    }

    override fun onSearchUpdate() {
        loadFragment(FragPage.LIST)
    }

    override fun onUpdateSort() {
        loadFragment(FragPage.LIST)
    }

    override fun onAdjustSort() {
        loadFragment(FragPage.SORT)
    }

    override fun onAdjustFilters() {
        loadFragment(FragPage.FILTER)
    }

    override fun onFilterUpdate(filtered: List<String>) {
        loadFragment(FragPage.LIST)
    }

    override fun onListSelect() {
        TODO("not implemented")
    }

    /**
     * Handles backstack managements when popping fragments
     *
     */
    override fun onBackPressed() {
        // Back pops one page at a time and finishes the activity when only the initial page is stacked.
        var count = supportFragmentManager.backStackEntryCount
        // Example: search then list gives a count of 2, so back returns to search; from there the
        // count is 1 and the activity finishes.
        if (count > 1){
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
