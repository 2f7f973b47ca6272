/*
 * Converts between Deal objects and database rows. getContentElement reads one cursor row by
 * column name, getContentElements walks and closes a whole cursor, and the two getContentValues
 * overloads build ContentValues for writing. expiresOn is stored as epoch milliseconds but held in
 * Deal as a formatted string, so the two static helpers convert each way. Other fields change type
 * only: booleans become integers, BigDecimal amounts become floats, and the nested Address is
 * flattened into location-prefixed columns.
 */
package com.jalvono.allegiant.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.util.Log;

import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.Deal;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DealProviderUtil implements ContentProviderUtil<Deal> {

	@Override
	public Deal getContentElement(Cursor c) {
		Deal deal = new Deal();

		deal.setId(c.getLong(c.getColumnIndex(BaseColumns._ID)));
		// Stored booleans are integers, and any non-zero value reads as true.
		deal.setFavorited((c.getInt(c.getColumnIndex("favorited")) != 0 ? true : false));
		deal.setCategoryId(c.getInt(c.getColumnIndex("categoryId")));
		deal.setBrandId(c.getInt(c.getColumnIndex("brandId")));
		deal.setFeatured((c.getInt(c.getColumnIndex("featured")) != 0 ? true : false));
		deal.setTitle(c.getString(c.getColumnIndex("title")));
		deal.setDescription(c.getString(c.getColumnIndex("description")));
		deal.setStartsOn(c.getString(c.getColumnIndex("startsOn")));
		// A stored 0, which is also what a failed parse writes, comes back as the epoch instant
		// formatted in the device's time zone.
		deal.setExpiresOn(convertTimeInMillisToDateString(c.getLong(c.getColumnIndex("expiresOn"))));		
		deal.setRetailValue(c.getFloat(c.getColumnIndex("retailValue")));
		deal.setDiscountedPrice(c.getFloat(c.getColumnIndex("discountedPrice")));
		// Going through Float.toString keeps the float's short decimal form: 1.1f becomes 1.1,
		// whereas new BigDecimal(1.1f) would be 1.100000023841858.
		deal.setTotalTaxes(new BigDecimal(Float.toString(c.getFloat(c.getColumnIndex("totalTaxes")))));
		deal.setDealTotalPrice(new BigDecimal(Float.toString(c.getFloat(c.getColumnIndex("dealTotalPrice")))));
		deal.setRemainingQuantity(c.getInt(c.getColumnIndex("remainingQuantity")));
		deal.setQuantityPerUser(c.getInt(c.getColumnIndex("quantityPerUser")));
		deal.setDisplayQuantity((c.getInt(c.getColumnIndex("displayQuantity")) != 0 ? true : false));
		
		Address address = new Address();
		// The address is attached before its fields are set; because it is the same object, the
		// deal sees every value set below.
		deal.setLocationAddress(address);
		address.setStreet(c.getString(c.getColumnIndex("locationStreet")));
		address.setCity(c.getString(c.getColumnIndex("locationCity")));
		address.setState(c.getString(c.getColumnIndex("locationState")));
		address.setZipCode(c.getString(c.getColumnIndex("locationZipCode")));
		address.setCountry(c.getString(c.getColumnIndex("locationCountry")));
		address.setLatitude(c.getDouble(c.getColumnIndex("locationLatitude")));
		address.setLongitude(c.getDouble(c.getColumnIndex("locationLongitude")));
		
		deal.setLocationPhoneNumber(c.getString(c.getColumnIndex("locationPhoneNumber")));
		deal.setThumbnailImageUrl(c.getString(c.getColumnIndex("thumbnailImageUrl")));
		deal.setDealImageUrl(c.getString(c.getColumnIndex("dealImageUrl")));
		deal.setFeaturedImageUrl(c.getString(c.getColumnIndex("featuredImageUrl")));
		deal.setUpdatedOn(c.getString(c.getColumnIndex("updatedOn")));
		deal.setRedeemBy(c.getString(c.getColumnIndex("redeemBy")));
		deal.setActive(c.getInt(c.getColumnIndex("active")) != 0);
		deal.setRateScaleId(c.getLong(c.getColumnIndex("rateScaleId")));
		deal.setRedeemInstructions(c.getString(c.getColumnIndex("redeemInstructions")));

		return deal;
	}

	@Override
	public List<Deal> getContentElements(Cursor c) {
		List<Deal> deals = new ArrayList<Deal>(c.getCount());
		// On an empty cursor moveToFirst leaves isAfterLast true, so the loop is skipped and an
		// empty list comes back.
		c.moveToFirst();
		while (!c.isAfterLast()) {
			deals.add(getContentElement(c));
			c.moveToNext();
		}
		// The cursor is closed here, so callers must not read it after this returns.
		c.close();
		return deals;
	}

	@Override
	public ContentValues getContentValues(Deal deal) {
		ContentValues values = new ContentValues();
		// The row's _id is taken from the Deal's own id and not left for the database to assign.
		values.put(BaseColumns._ID, deal.getId());

		values.put("title", deal.getTitle());
		values.put("categoryId", deal.getCategoryId());
		values.put("brandId", deal.getBrandId());
		values.put("featured", deal.isFeatured());
		values.put("description", deal.getDescription());
		values.put("startsOn", deal.getStartsOn());
		// Inverse of the conversion in getContentElement, so a string that fails to parse is
		// stored as 0.
		values.put("expiresOn", convertDateStringIntoTimeInMillis(deal.getExpiresOn()));
		values.put("retailValue", deal.getRetailValue());
		values.put("discountedPrice", deal.getDiscountedPrice());
		// Both amounts must be non-null, and floatValue rounds values that need more digits than a
		// float holds.
		values.put("totalTaxes", deal.getTotalTaxes().floatValue());
		values.put("dealTotalPrice", deal.getDealTotalPrice().floatValue());
		values.put("remainingQuantity", deal.getRemainingQuantity());
		values.put("quantityPerUser", deal.getQuantityPerUser());
		values.put("displayQuantity", deal.isDisplayQuantity());
		
		// The deal must have an address; each field is read through getLocationAddress.
		values.put("locationStreet", deal.getLocationAddress().getStreet());
		values.put("locationCity", deal.getLocationAddress().getCity());
		values.put("locationState", deal.getLocationAddress().getState());
		values.put("locationZipCode", deal.getLocationAddress().getZipCode());
		values.put("locationCountry", deal.getLocationAddress().getCountry());
		values.put("locationLatitude", deal.getLocationAddress().getLatitude());
		values.put("locationLongitude", deal.getLocationAddress().getLongitude());
		
		values.put("locationPhoneNumber", deal.getLocationPhoneNumber());
		values.put("thumbnailImageUrl", deal.getThumbnailImageUrl());
		values.put("dealImageUrl", deal.getDealImageUrl());
		values.put("featuredImageUrl", deal.getFeaturedImageUrl());
		values.put("updatedOn", deal.getUpdatedOn());
		values.put("redeemBy", deal.getRedeemBy());
		values.put("active", deal.isActive());
		values.put("rateScaleId", deal.getRateScaleId());
		values.put("redeemInstructions", deal.getRedeemInstructions());
		return values;
	}

	@Override
	public ContentValues[] getContentValues(List<Deal> deals) {
		// One entry per deal in list order; an empty list gives an empty array.
		ContentValues[] contentValues = new ContentValues[deals
				.size()];
		int idx = 0;
		for (Deal deal : deals) {
			contentValues[idx++] = getContentValues(deal);
		}
		return contentValues;
	}

	/**
	 * Converts time in milliseconds into a string date in Deals format
	 * 'yyyy-MM-dd'T'HH:mm:ssZ'
	 * 
	 * @param timeInMillis
	 * @return the formatted date string
	 */
	public static String convertTimeInMillisToDateString(long timeInMillis) {
		// Z writes the offset in the default time zone as a sign and four digits. A new formatter
		// is built for each call, so no instance is shared between threads.
		return (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")).format(new Date(timeInMillis));
	}

	/**
	 * Converts a string date in Deals format 'yyyy-MM-dd'T'HH:mm:ssZ' into time
	 * in milliseconds
	 * 
	 * @param dateString
	 * @return the time in milliseconds, or 0 if the string can't be parsed
	 */
	public static long convertDateStringIntoTimeInMillis(String dateString) {
		// Stays 0 when parsing fails; only ParseException is caught, so a null string still
		// throws.
		long timeInMillis = 0L;
		try {
			// The pattern must match from the start of the string; parse reads a leading match and
			// ignores any trailing text.
			Date date = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"))
					.parse(dateString);			
			timeInMillis = date.getTime();
		} catch (ParseException ex) {
			Log.w(DealProviderUtil.class.getSimpleName(), "An error occured whilel parsing the string date '" + dateString + "': " + ex.getMessage());
			ex.printStackTrace();
		}
		return timeInMillis;
	}

}
