/*
 * Keeps digits, hyphens, plain spaces and parentheses in phone input, so "(555) 123-4567" passes
 * unchanged.
 */
package com.jalvono.allegiant.modules.upsell.listeners;

public class PhoneNumberFilter extends BaseInputFilter {
    @Override
    public boolean isCharAllowed(char c) {
        return Character.isDigit(c)
            || c == '-'
            || c == ' '
            || c == '('
            || c == ')';
    }
}
