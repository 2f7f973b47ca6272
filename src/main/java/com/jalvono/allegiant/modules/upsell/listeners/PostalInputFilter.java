/*
 * Keeps only letters and digits in postal code input; spaces are dropped.
 */
package com.jalvono.allegiant.modules.upsell.listeners;

public class PostalInputFilter extends BaseInputFilter {
    @Override
    public boolean isCharAllowed(char c) {
        return Character.isLetterOrDigit(c);
    }
}
