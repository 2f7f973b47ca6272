/*
 * Single-method contract that reports whether a date string is valid.
 */
package com.jalvono.allegiant.modules.profile.signup.validator;

public interface DateValidator {
   boolean isValid(String date);
}
