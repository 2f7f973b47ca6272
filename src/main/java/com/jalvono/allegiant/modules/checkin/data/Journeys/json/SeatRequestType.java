/*
 * Names the two kinds of seat request, hard and soft, that SeatSelectionDetails can carry.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public enum SeatRequestType {
	HARD_REQUEST,
	SOFT_REQUEST
}
