/*
 * Turns a list of hotel images into one Epoxy binding model per image, each sharing the gallery
 * view model. The host assigns listOfGalleryImages and then calls requestModelBuild, because
 * assigning the field alone does not rebuild the models.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.gallery

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.GalleryListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage

class GalleryEpoxyController(
    val context: Context,
    val viewModel: GalleryViewModel
) : EpoxyController() {
    var listOfGalleryImages: List<HotelImage> = emptyList()

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun buildModels() {
        listOfGalleryImages.forEachIndexed { index, image ->
              GalleryListItemBindingModel_()
                  .id("gallery", index.toString())
                  .viewModel(viewModel)
                  .galleryImage(viewModel.assetsBaseUrl + image.imagePath)
                  .galleryIndex(index)
                  .addTo(this)
          }

    }
}
