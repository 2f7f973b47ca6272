/*
 * Shows a hotel image gallery. In onCreate, the image list from the navigation arguments goes to
 * the fragment-scoped GalleryViewModel. In onCreateView, the layout binds to that view model, and
 * each galleryLiveData emission goes to a GalleryEpoxyController that rebuilds the image list.
 * Swipes on the thumbnail view go to the view model's right and left handlers. The close button
 * and the toolbar home item both leave the screen through the navigation controller.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.gallery

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.databinding.FragmentHotelGalleryBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage
import androidx.navigation.fragment.NavHostFragment

@SuppressLint("ClickableViewAccessibility")
class GalleryFragment : BaseFragment() {

    val galleryViewModel: GalleryViewModel by viewModels()
    var onSwipeTouchListener: OnSwipeTouchListener? = null
    private lateinit var binding: FragmentHotelGalleryBinding
    private lateinit var galleryEpoxyController: GalleryEpoxyController

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This runs in onCreate so the view model holds the list before any view exists; without
        // arguments the step is skipped.
        arguments?.let {
            val args = GalleryFragmentArgs.fromBundle(it)
            galleryViewModel.hotelGalleyData(args.galleryImageList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_gallery, container, false)
        // Lets the binding observe LiveData in the view model for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = galleryViewModel

        galleryEpoxyController = GalleryEpoxyController(requireContext(), galleryViewModel)
        binding.fragmentGalleryAllImageList.adapter = galleryEpoxyController.adapter

        galleryViewModel.galleryLiveData.observe(viewLifecycleOwner, object : Observer<List<HotelImage>?> {
            override fun onChanged(listOfGalleryImages: List<HotelImage>?) {
                // A null emission is shown as an empty gallery.
                galleryEpoxyController.listOfGalleryImages = listOfGalleryImages ?: emptyList()
                galleryEpoxyController.requestModelBuild()
            }
        })
        binding.fragmentGalleryActionClose.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        // A right swipe calls onRightClick and a left swipe calls onLeftClick on the view model.
        binding.fragmentGalleryImageThumbnail.setOnTouchListener(
            object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeRight() {
                    galleryViewModel.onRightClick()
                }
                override fun onSwipeLeft() {
                    galleryViewModel.onLeftClick()
                }
            }
        )

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            NavigationEvent.Back().navigate(NavHostFragment.findNavController(this))
            // Returning true marks the home item as handled, so the superclass does not process it
            // too.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
