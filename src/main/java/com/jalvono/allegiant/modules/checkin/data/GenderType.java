/*
 * Names the two gender values three ways: display words, one-letter codes and integer indices
 * (female 1, male 2).
 */
package com.jalvono.allegiant.modules.checkin.data;

public class GenderType {

    public static final String MALE = "Male";
    public static final String FEMALE = "Female";
    public static final String MALE_CHAR = "M";
    public static final String FEMALE_CHAR = "F";
    public static final int FEMALE_INDEX = 1;
    public static final int MALE_INDEX = 2;

}
