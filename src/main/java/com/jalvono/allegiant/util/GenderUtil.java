package com.jalvono.allegiant.util;

import android.app.Activity;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.model.Gender;

import java.util.Iterator;
import java.util.List;

/**
 * <p/>
 * Class that contains basic static util methods to work with gender model object.
 */
public class GenderUtil {
    // We don't want any instance to this class.
    protected GenderUtil() {

    }

    /**
     * Method that returns a gender value form the $Activity$ if the
     * description match the $genderName$.
     *
     * @param activity   The packet {@link Activity} resource.
     * @param genderName The code description value
     * @return A {@link String} representing the code value.
     */
    public static final String getGenderCode(Activity activity, String genderName) {
        // The two arrays are parallel: index i of genderCodes pairs with index i of genderNames.
        // They must stay in the same order, and genderNames must be at least as long as
        // genderCodes.
        String[] genderCodes = activity.getResources().getStringArray(R.array.genderCodes);
        String[] genderNames = activity.getResources().getStringArray(R.array.genderNames);

        // The bound comes from genderCodes, so a shorter genderNames throws
        // ArrayIndexOutOfBoundsException. Matching is exact and case-sensitive, and a null
        // genderName never matches.
        for (int i = 0; i != genderCodes.length; i++) {
            if (genderNames[i].equals(genderName)) {
                return genderCodes[i];
            }
        }
        // An empty string, not null, signals no match, so callers can use the result without a
        // null check.
        return "";
    }

    /**
     * Method that returns a gender value form the $Activity$ if the resource
     * code match the $genderCode$.
     *
     * @param activity   the packet {@link Activity} resource.
     * @param genderCode the code value
     * @return the description value
     */
    public static final String getGenderName(Activity activity, String genderCode) {
        // Reverse of getGenderCode over the same parallel arrays.
        String[] genderCodes = activity.getResources().getStringArray(R.array.genderCodes);
        String[] genderNames = activity.getResources().getStringArray(R.array.genderNames);

        for (int i = 0; i != genderCodes.length; i++) {
            if (genderCodes[i].equals(genderCode)) {
                return genderNames[i];
            }
        }
        return "";
    }

    /**
     * Method that returns an $Gender$ object from the list if the
     * name match the $genderName$.
     *
     * @param genders    the list of gender
     * @param genderName the gender name value
     * @return the $Gender$ object, or null if none matches
     */
    public static final Gender getGenderByName(List<Gender> genders, String genderName) {
        // First match wins. An element with a null name throws NullPointerException.
        for (Gender gender : genders) {
            if (gender.getName().equals(genderName)) {
                return gender;
            }
        }
        return null;
    }

    /**
     * Method that returns an $Gender$ object from the list if the
     * description match the $genderDescripcion$.
     *
     * @param genders           the list of gender
     * @param genderDescripcion the description value
     * @return the $Gender$ object, or null if none matches
     */
    public static final Gender getGenderByDescription(List<Gender> genders, String genderDescripcion) {
        // First match wins. An element with a null description throws NullPointerException.
        for (Gender gender : genders) {
            if (gender.getDescription().equals(genderDescripcion)) {
                return gender;
            }
        }
        return null;
    }
}
