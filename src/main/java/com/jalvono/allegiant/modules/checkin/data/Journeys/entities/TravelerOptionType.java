/*
 * Kinds of traveler options. PriceComponent parcels these by ordinal, so their order matters.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

public enum TravelerOptionType {
   CHECKED_BAG, CARRY_ON, PRIORITY_BOARDING;
}
