/*
 * Holds the screen's bound data: populateData posts the text to moreInfoLiveData and stores
 * sunseekerPromotion in a plain field, which sends no change notification.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication

class MoreInformationViewModel:ViewModel() {

    val moreInfoLiveData = MutableLiveData<String>()
    var sunseekerPromotion : Boolean = false

    init{
        AllegiantApplication.component().inject(this)
    }

    fun populateData(moreInformation:String, sunseekerPromotion:Boolean){
        // postValue applies the value later on the main thread, so the text may not be readable
        // right after this call, while the flag is set at once.
        moreInfoLiveData.postValue(moreInformation)
        this.sunseekerPromotion = sunseekerPromotion
    }
}
