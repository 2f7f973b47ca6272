/*
 * Orders zone entities by name with String.compareTo, which is case-sensitive, so "Zion" sorts
 * before "austin"; a null name throws.
 */
package com.jalvono.allegiant.modules.deals.util;

import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;

import java.util.Comparator;

public class GeozoneEntityNameComparator implements Comparator<GeozoneEntity> {

	@Override
	public int compare(GeozoneEntity lhs, GeozoneEntity rhs) {
		return lhs.getName().compareTo(rhs.getName()); 
	}

}
