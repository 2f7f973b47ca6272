/*
 * Orders boarding passes by first name, ignoring case, and only on a tie by last name, also
 * ignoring case.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.comparators;

import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;

import java.util.Comparator;

public class BoardingPassNameComparator implements Comparator<BoardingPass> {

	@Override
	public int compare(BoardingPass bp1, BoardingPass bp2) {

		int result = 0;

		result = bp1.getFirstName().compareToIgnoreCase(bp2.getFirstName());

		if (result != 0) {
			return result;
		} else {
			// Example: "ann Lee" and "Ann Baker" tie on first name, so Baker sorts first; a null
			// name on either pass throws NullPointerException.
			return bp1.getLastName().compareToIgnoreCase(bp2.getLastName());
		}
	}
}
