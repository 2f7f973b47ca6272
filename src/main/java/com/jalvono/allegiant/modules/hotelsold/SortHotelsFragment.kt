/*
 * Lets the user choose one of three hotel sort orders and apply it. Clicking a label writes the
 * matching HotelSort into the activity-scoped HotelRepositoryViewModel and recolors the labels so
 * only the chosen one is marked. The apply button then calls onUpdateSort on the host, which must
 * implement OnHotelSortSelectListener or attaching fails. onCreateView must run first: it creates
 * the binding and gets the view model that both the click handler and setCurrentSort use, then
 * marks the sort already stored.
 */
package com.jalvono.allegiant.modules.hotelsold

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.FragmentSortHotelsBinding
import com.jalvono.allegiant.type.HotelSort

class SortHotelsFragment : Fragment() {
    /**
     * This view model is shared with the host activity, so a sort chosen here is what the host
     * reads when onUpdateSort fires.
     */
    private lateinit var viewModel: HotelRepositoryViewModel
    private val TAG = "ListHotels"
    private var listener: OnHotelSortSelectListener? = null
    private lateinit var binding: FragmentSortHotelsBinding
    /**
     * Dispatches on the clicked view's id. The fragment's context is copied to a local value so
     * the null check smart-casts it; when it is null, the sort still changes but the label colors
     * stay as they were.
     */
    private val clickListener = View.OnClickListener { view: View? ->
        val context = context
        val view_id = view?.id
        when (view_id) {
            R.id.namesort -> {
                viewModel.setSort(HotelSort.NAME_ASC)
                if (context != null) {
                    // Id R.color.bags_and_extras_view_model_0022 marks the chosen option and R.color.seat_map_native_fragment_0034 the other two. Each
                    // branch resets all three labels, so exactly one stays marked.
                    binding.recommendedsort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.seat_map_native_fragment_0034
                        )
                    )
                    binding.namesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bags_and_extras_view_model_0022
                        )
                    )
                    binding.pricesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.seat_map_native_fragment_0034
                        )
                    )
                }
            }
            R.id.pricesort -> {
                viewModel.setSort(HotelSort.PRICE_ASC)
                if (context != null) {
                    binding.recommendedsort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.seat_map_native_fragment_0034
                        )
                    )
                    binding.namesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.seat_map_native_fragment_0034
                        )
                    )
                    binding.pricesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bags_and_extras_view_model_0022
                        )
                    )
                }
            }
            R.id.recommendedsort -> {
                viewModel.setSort(HotelSort.FEATURED_ASC)
                if (context != null) {
                    binding.recommendedsort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bags_and_extras_view_model_0022
                        )
                    )
                    binding.namesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.seat_map_native_fragment_0034
                        )
                    )
                    binding.pricesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.seat_map_native_fragment_0034
                        )
                    )
                }
            }
            // The sort is already stored by the label clicks, so this only tells the host to act
            // on it; after onDetach the listener is null and the click does nothing.
            R.id.applychangesbutton -> listener?.onUpdateSort()
        }
    }

    /**
     * Marks only the stored sort's label and leaves the others in the layout's own color; any
     * other HotelSort value marks none.
     */
    private fun setCurrentSort() {
        val type = viewModel.sortMethod
        when (type) {
            HotelSort.PRICE_ASC -> {
                val context = context
                if (context != null) {
                    binding.pricesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bags_and_extras_view_model_0022
                        )
                    )
                }
            }
            HotelSort.NAME_ASC -> {
                val context = context

                if (context != null) {
                    binding.namesort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bags_and_extras_view_model_0022
                        )
                    )
                }
            }
            HotelSort.FEATURED_ASC -> {
                val context = context
                if (context != null) {
                    binding.recommendedsort.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bags_and_extras_view_model_0022
                        )
                    )
                }
            }
            else -> {

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener throws RuntimeException, so the
        // apply button always has a target while attached.
        if (context is OnHotelSortSelectListener) {
            listener = context as OnHotelSortSelectListener
        } else {
            throw RuntimeException(
                "$context must implement OnHotelSortSelectListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: FragmentSortHotelsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sort_hotels, container, false)
        binding = view
        // requireActivity scopes the view model to the host activity, so the same instance is kept
        // when this fragment is recreated; it must be set before setCurrentSort runs or any click
        // arrives.
        viewModel = ViewModelProvider(requireActivity()).get(HotelRepositoryViewModel::class.java)
        // The layout's click bindings call this listener, which tells the options apart by view
        // id.
        binding.handler = clickListener
        view.viewmodel = viewModel
        // This runs last because it reads both binding and viewModel, and it restores the mark for
        // a sort chosen earlier.
        setCurrentSort()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops the fragment from calling the host after detaching.
        listener = null
    }

    /*
 * This interface should be implemented by any class using this fragment.
 * The contained methods provide connections to the containing activity
 * so that it can take appropriate action.
 */
    interface OnHotelSortSelectListener {
        /**
         * Called when the apply button is pressed; the newly chosen sort is already in the shared
         * view model by then.
         */
        fun onUpdateSort()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SortHotelsFragment {
            // Takes no arguments, since all sort state lives in the shared view model.
            return SortHotelsFragment()
        }
    }
}
