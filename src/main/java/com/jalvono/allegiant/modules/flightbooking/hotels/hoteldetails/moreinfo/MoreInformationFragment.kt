/*
 * Shows a dialog with a block of more-information text and a sunseekerPromotion flag taken from
 * its navigation arguments. onCreate passes the arguments to the view model before any view
 * exists. onCreateView then inflates the data-bound layout, binds the view model with the view
 * lifecycle as owner and wires the close button. onStart makes the window transparent and full
 * width, and closing navigates up through the nav controller.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.FragmentMoreInformationBinding
import androidx.navigation.fragment.NavHostFragment

class MoreInformationFragment : DialogFragment() {

    private lateinit var binding: FragmentMoreInformationBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes; onCreate
     * still calls populateData again on recreation with the same arguments.
     */
    private val moreInformationViewModel: MoreInformationViewModel by viewModels()


    init {
        AllegiantApplication.component().inject(this)
    }

    private fun initListeners(){
        binding.fragmentMoreInformationActionClose.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // With no arguments the view model keeps its defaults (no text posted, flag false); with a
        // bundle, fromBundle throws IllegalArgumentException if either key is absent.
        arguments?.let {
            moreInformationViewModel
                .populateData(
                    MoreInformationFragmentArgs.fromBundle(it).moreInfoData,
                    MoreInformationFragmentArgs.fromBundle(it).sunseekerPromotion
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_more_information, container, false)

        // Without a lifecycle owner the binding would not observe moreInfoLiveData, so text posted
        // in onCreate would never reach the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.moreInformationViewModel = moreInformationViewModel
        initListeners()

        return binding.root
    }

    override fun onStart(){
        // Set before super.onStart(), which shows the dialog, so the dialog first appears
        // transparent, full width and as tall as its content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

}
