/*
 * Tracks a hotel image gallery: the image list, the full URL of the shown image, a "current/total"
 * caption, the current index and flags for first and last position. hotelGalleyData loads the list
 * and resets to index 0; onGalleryClick, onLeftClick and onRightClick then move the index and
 * rebuild URL and caption from it. Each URL is assetsBaseUrl plus an image's imagePath.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.toLiveData
import javax.inject.Inject

class GalleryViewModel : ViewModel() {

    private val _galleryLiveData = MutableLiveData<List<HotelImage>>()
    val galleryLiveData = _galleryLiveData.toLiveData()

    private val _thumbnailImage = MutableLiveData<String>()
    val thumbnailImage = _thumbnailImage.toLiveData()

    private val _imageCountLiveData = MutableLiveData<String>()
    val imageCountLiveData = _imageCountLiveData.toLiveData()

    /**
     * Fills assetsBaseUrl during construction, before any method builds a URL from it.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    @Inject
    lateinit var assetsBaseUrl: String


    val imagePositionLiveData = MutableLiveData<Int>(0)
    val firstIndex = MutableLiveData<Boolean>(true)
    val lastIndex = MutableLiveData<Boolean>(false)

    /**
     * Expects at least one image, since index 0 is read directly; an empty list throws
     * IndexOutOfBoundsException. A one-image list sets lastIndex true at once.
     */
    fun hotelGalleyData(galleryImages: ArrayList<HotelImage>) {
        _galleryLiveData.value = galleryImages

        _thumbnailImage.postValue(assetsBaseUrl + galleryImages[0].imagePath)

        _imageCountLiveData.postValue("1/${galleryImages.size}")


        imagePositionLiveData.postValue(0)
        firstIndex.value = true
        lastIndex.value = (galleryImages.size == 1)

    }

    /**
     * Jumps straight to index, which must lie within the list or the lookup throws; the caption is
     * 1-based, so index 2 of 5 images shows "3/5".
     */
    fun onGalleryClick(index: Int) {

        firstIndex.value = (index == 0)
        lastIndex.value = (index + 1 == (_galleryLiveData.value ?: emptyList()).size)

        _thumbnailImage.postValue(
            "${assetsBaseUrl}${
                (_galleryLiveData.value ?: emptyList())[index].imagePath
            }"
        )

        _imageCountLiveData.postValue("${index + 1}/${(_galleryLiveData.value ?: emptyList()).size}")

        imagePositionLiveData.postValue(index)
    }

    /**
     * Steps back one image: with 3 images at position 2 it shows image 1, captions "2/3" and posts
     * position 1. At position 0 it only keeps firstIndex true.
     */
    fun onLeftClick() {
        if (imagePositionLiveData.value.orDef() > 0) {
            firstIndex.value = ((imagePositionLiveData.value.orDef() - 1) == 0)
            lastIndex.value =
                (imagePositionLiveData.value.orDef() == (_galleryLiveData.value
                    ?: emptyList()).size)

            _thumbnailImage.postValue(
                "${assetsBaseUrl}${
                    (_galleryLiveData.value
                        ?: emptyList())[(imagePositionLiveData.value.orDef() - 1)].imagePath
                }"
            )

            _imageCountLiveData.postValue("${(imagePositionLiveData.value.orDef())}/${(_galleryLiveData.value ?: emptyList()).size}")
            imagePositionLiveData.postValue((imagePositionLiveData.value.orDef() - 1))
        } else {
            firstIndex.value = true
        }
    }

    /**
     * Steps forward one image: with 3 images at position 0 it shows image 1, captions "2/3" and
     * posts 1; from position 1 it reaches "3/3" with lastIndex true. At the last position only
     * lastIndex is set.
     */
    fun onRightClick() {
        if (imagePositionLiveData.value.orDef() < (_galleryLiveData.value ?: emptyList()).size - 1) {
            firstIndex.value = ((imagePositionLiveData.value.orDef() + 1) == 0)
            lastIndex.value =
                ((imagePositionLiveData.value.orDef() + 2) == (_galleryLiveData.value
                    ?: emptyList()).size)

            _thumbnailImage.postValue(
                "${assetsBaseUrl}${(_galleryLiveData.value ?: emptyList())[(imagePositionLiveData.value.orDef() + 1)].imagePath}"
            )
            _imageCountLiveData.postValue("${(imagePositionLiveData.value.orDef() + 2)}/${(_galleryLiveData.value ?: emptyList()).size}")
            imagePositionLiveData.postValue((imagePositionLiveData.value.orDef() + 1))
        } else {
            lastIndex.value = true
        }
    }
}
