/*
 * Inflates its layout through view binding and returns the root view. It keeps no reference to the
 * binding, so there is nothing to clear when the view is destroyed.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalvono.allegiant.databinding.FragmentPhotosAndVideosOnboardBinding

/**
 * The photos and videos onboarding page opened from the More menu.
 */
class PhotosAndVideosOnboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentPhotosAndVideosOnboardBinding.inflate(inflater, container, false).root
    }
}
