/*
 * Holds app configuration values as plain properties: switches for booking, hotels, vehicles and
 * travel insurance, home banner toggles with image and link URLs, and a version with a
 * forced-update flag and an update URL. Nothing is computed; each getter returns its field as
 * stored and each setter overwrites it.
 */
package com.jalvono.allegiant.restservices.model;

/**
 * Configuration Data
 */
public class ConfigurationData {

	/**
	 * This field lacks the homeBanner prefix that its sibling
	 * homeBannerBottomCenteredRightImageUrl has. The two are separate values with separate
	 * accessors, so setting one leaves the other untouched.
	 */
	private String bannerBottomCenteredRightImageUrl;
	/**
	 * Every boolean here is a primitive, so a flag that is never set reads false rather than null.
	 */
	private boolean bookingEnabled;
	private boolean enableHomeBanner;
	private boolean enableHomeBannerLeft;
	private boolean enableHomeBannerRight;
	/**
	 * This is paired with version and updateURL below; the class only stores the three values and
	 * applies no rule that links them.
	 */
	private boolean forceUpdate;
	private String homeBannerBottomCenteredLeftImageUrl;
	private String homeBannerBottomCenteredRightImageUrl;
	private String homeBannerBottomLeftImageUrl;
	private String homeBannerBottomLeftLinkUrl;
	/**
	 * Unlike the other URL fields, this one is typed Object, so its getter returns whatever value
	 * was set and callers must check or convert its type before using it as a string.
	 */
	private Object homeBannerBottomRightImageUrl;
	private String homeBannerBottomRightLinkUrl;
	private String homeBannerImageUrl;
	private String homeBannerLinkUrl;
	private boolean hotelsEnabled;
	/**
	 * The field keeps the is prefix, but its accessors are isTravelInsuranceEnabled and
	 * setTravelInsuranceEnabled, which follow the naming of the other flags.
	 */
	private boolean isTravelInsuranceEnabled;
	/**
	 * This field is exposed through getUpdateUrl and setUpdateUrl, whose spelling differs from the
	 * field's, so search for both forms when renaming.
	 */
	private String updateURL;
	private boolean vehiclesEnabled;
	private String version;

	public String getBannerBottomCenteredRightImageUrl() {
		return bannerBottomCenteredRightImageUrl;
	}

	public String getHomeBannerBottomCenteredLeftImageUrl() {
		return homeBannerBottomCenteredLeftImageUrl;
	}

	public String getHomeBannerBottomCenteredRightImageUrl() {
		return homeBannerBottomCenteredRightImageUrl;
	}

	public String getHomeBannerBottomLeftImageUrl() {
		return homeBannerBottomLeftImageUrl;
	}

	public String getHomeBannerBottomLeftLinkUrl() {
		return homeBannerBottomLeftLinkUrl;
	}

	public Object getHomeBannerBottomRightImageUrl() {
		return homeBannerBottomRightImageUrl;
	}

	public String getHomeBannerBottomRightLinkUrl() {
		return homeBannerBottomRightLinkUrl;
	}

	public String getHomeBannerImageUrl() {
		return homeBannerImageUrl;
	}

	public String getHomeBannerLinkUrl() {
		return homeBannerLinkUrl;
	}

	public String getUpdateUrl() {
		return updateURL;
	}

	public String getVersion() {
		return version;
	}

	public boolean isBookingEnabled() {
		return bookingEnabled;
	}

	public boolean isEnableHomeBanner() {
		return enableHomeBanner;
	}

	public boolean isEnableHomeBannerLeft() {
		return enableHomeBannerLeft;
	}

	public boolean isEnableHomeBannerRight() {
		return enableHomeBannerRight;
	}

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public boolean isHotelsEnabled() {
		return hotelsEnabled;
	}

	public boolean isTravelInsuranceEnabled() {
		return isTravelInsuranceEnabled;
	}

	public boolean isVehiclesEnabled() {
		return vehiclesEnabled;
	}

	public void setBannerBottomCenteredRightImageUrl(String bannerBottomCenteredRightImageUrl) {
		this.bannerBottomCenteredRightImageUrl = bannerBottomCenteredRightImageUrl;
	}

	public void setBookingEnabled(boolean bookingEnabled) {
		this.bookingEnabled = bookingEnabled;
	}

	public void setEnableHomeBanner(boolean enableHomeBanner) {
		this.enableHomeBanner = enableHomeBanner;
	}

	public void setEnableHomeBannerLeft(boolean enableHomeBannerLeft) {
		this.enableHomeBannerLeft = enableHomeBannerLeft;
	}

	public void setEnableHomeBannerRight(boolean enableHomeBannerRight) {
		this.enableHomeBannerRight = enableHomeBannerRight;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public void setHomeBannerBottomCenteredLeftImageUrl(String homeBannerBottomCenteredLeftImageUrl) {
		this.homeBannerBottomCenteredLeftImageUrl = homeBannerBottomCenteredLeftImageUrl;
	}

	public void setHomeBannerBottomCenteredRightImageUrl(String homeBannerBottomCenteredRightImageUrl) {
		this.homeBannerBottomCenteredRightImageUrl = homeBannerBottomCenteredRightImageUrl;
	}

	public void setHomeBannerBottomLeftImageUrl(String homeBannerBottomLeftImageUrl) {
		this.homeBannerBottomLeftImageUrl = homeBannerBottomLeftImageUrl;
	}

	public void setHomeBannerBottomLeftLinkUrl(String homeBannerBottomLeftLinkUrl) {
		this.homeBannerBottomLeftLinkUrl = homeBannerBottomLeftLinkUrl;
	}

	public void setHomeBannerBottomRightImageUrl(Object homeBannerBottomRightImageUrl) {
		this.homeBannerBottomRightImageUrl = homeBannerBottomRightImageUrl;
	}

	public void setHomeBannerBottomRightLinkUrl(String homeBannerBottomRightLinkUrl) {
		this.homeBannerBottomRightLinkUrl = homeBannerBottomRightLinkUrl;
	}

	public void setHomeBannerImageUrl(String homeBannerImageUrl) {
		this.homeBannerImageUrl = homeBannerImageUrl;
	}

	public void setHomeBannerLinkUrl(String homeBannerLinkUrl) {
		this.homeBannerLinkUrl = homeBannerLinkUrl;
	}

	public void setHotelsEnabled(boolean hotelsEnabled) {
		this.hotelsEnabled = hotelsEnabled;
	}

	public void setTravelInsuranceEnabled(boolean isTravelInsuranceEnabled) {
		this.isTravelInsuranceEnabled = isTravelInsuranceEnabled;
	}

	public void setUpdateUrl(String updateURL) {
		this.updateURL = updateURL;
	}

	public void setVehiclesEnabled(boolean vehiclesEnabled) {
		this.vehiclesEnabled = vehiclesEnabled;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
