/*
 * Copies fields from a Deal model into the two HTML DTOs, one for list rows and one for the detail
 * view. Each call builds a new DTO and only reads the Deal; a null deal throws
 * NullPointerException.
 */
package com.jalvono.allegiant.modules.deals.util;

import com.jalvono.allegiant.modules.deals.dto.html.DealDetailsDto;
import com.jalvono.allegiant.modules.deals.dto.html.DealListingDto;
import com.jalvono.allegiant.modules.deals.model.Deal;

public class DealUtil {

	public static DealListingDto dealToListingDto(Deal deal) {
		DealListingDto htmlDto = new DealListingDto();
		
		// The listing DTO carries the id, both images, title, expiry, quantity and the raw and
		// formatted prices.
		htmlDto.setIdentifier(deal.getId());
		htmlDto.setThumbnailImageUrl(deal.getThumbnailImageUrl());
		htmlDto.setFeaturedImageUrl(deal.getFeaturedImageUrl());
		htmlDto.setTitle(deal.getTitle());
		htmlDto.setExpiresOn(deal.getExpiresOn());
		htmlDto.setRemainingQuantity(deal.getRemainingQuantity());
		htmlDto.setRetailValue(deal.getRetailValue());
		htmlDto.setDiscountedPrice(deal.getDiscountedPrice());
		htmlDto.setDiscountedPriceFormatted(deal.getDiscountValueFormatted());
		htmlDto.setRetailValueFormatted(deal.getRetailValueFormatted());
		
		return htmlDto;
	}
	
	public static DealDetailsDto dealToDetailsDto(Deal deal) {
		DealDetailsDto htmlDto = new DealDetailsDto();
		
		// The details DTO carries no id or title; callers that need them take them from the Deal.
		htmlDto.setDealImageUrl(deal.getDealImageUrl());
		htmlDto.setExpiresOn(deal.getExpiresOn());
		htmlDto.setDealDescription(deal.getDescription());
		htmlDto.setRedeemInstructions(deal.getRedeemInstructions());
		htmlDto.setRemainingQuantity(deal.getRemainingQuantity());
		htmlDto.setDisplayQuantity(deal.isDisplayQuantity());
		
		return htmlDto;
	}
}
