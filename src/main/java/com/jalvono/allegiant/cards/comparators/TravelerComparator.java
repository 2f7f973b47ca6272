package com.jalvono.allegiant.cards.comparators;

import com.jalvono.allegiant.cards.models.Traveler;

import java.util.Comparator;

public class TravelerComparator implements Comparator<Traveler> {

    @Override
    public int compare(Traveler lhs, Traveler rhs) {
        // A primary traveler sorts ahead of a non-primary one; two primaries fall through to pax number.
        int primary = Boolean.compare(rhs.isPrimary(), lhs.isPrimary());
        if (primary != 0) {
            return primary;
        }

        // Travelers without a pax number sort ahead of numbered ones; two nulls compare equal.
        if (lhs.getPaxNum() == null) {
            if (rhs.getPaxNum() == null) return 0;
            return -1;
        }

        if (rhs.getPaxNum() == null) {
            return 1;
        }

        if (lhs.getPaxNum().equals(rhs.getPaxNum())) return 0;
        return lhs.getPaxNum().compareTo(rhs.getPaxNum());
    }
}
