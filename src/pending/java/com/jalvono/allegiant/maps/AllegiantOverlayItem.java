/*
 * Map marker item that carries a deal id, a split address and a count of deals sharing that
 * location. The title and street are passed to OverlayItem as its title and snippet. The count
 * starts at 1 when an item is built and is changed only through the add, remove and set methods.
 */
package com.jalvono.allegiant.maps;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.OverlayItem;

public class AllegiantOverlayItem extends OverlayItem {

    private String mStreetAddress;
	private String mCity;
	private String mState;
	private String mCountry;
	private String mZipCode;
	/**
	 * The zero initializer is replaced by 1 in the constructor, since each item stands for at
	 * least its own deal.
	 */
	private long mNumberOfDealsAtThisLocation = 0;
	private long mId;

    public AllegiantOverlayItem(long id, String title, String streetAddress, String city, String state, String country, String zipCode, GeoPoint point) {
        super(point, title, streetAddress);
        mId = id;
        mStreetAddress = streetAddress;
        mCity = city;
        mState = state;
        mCountry = country;
        mZipCode = zipCode;
        mNumberOfDealsAtThisLocation = 1;
    }
    
	public long getId() {
		return mId;
	}
	
    public String getStreet() {
		return mStreetAddress;
	}

    public String getCity() {
		return mCity;
	}
    
    public String getState() {
		return mState;
	}
    
    public String getCountry() {
		return mCountry;
	}
    
    public String getZipCode() {
		return mZipCode;
	}
    public void addToNumberOfDealAtThisLocation() {
    	mNumberOfDealsAtThisLocation ++;
	}
    
    public void removeFromNumberOfDealAtThisLocation() {
    	// Keeps the count from dropping below zero; e.g. at 0 a call leaves it at 0.
    	if (0 < mNumberOfDealsAtThisLocation) {
    	    mNumberOfDealsAtThisLocation --;
    	}	
	}
	
    public long getNumberOfDealsAtThisLocation() {
		return mNumberOfDealsAtThisLocation;
	}

    /**
     * Unlike removeFromNumberOfDealAtThisLocation, this setter applies no lower bound.
     */
    public void setNumberOfDealsAtThisLocation(long NumberOfDealsAtThisLocation) {
		this.mNumberOfDealsAtThisLocation = NumberOfDealsAtThisLocation;
	}
}
