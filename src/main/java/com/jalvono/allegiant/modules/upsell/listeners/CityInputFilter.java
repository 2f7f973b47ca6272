/*
 * Keeps letters, space characters and ` - ' . , in city input; digits are rejected, unlike the
 * address filter.
 */
package com.jalvono.allegiant.modules.upsell.listeners;

public class CityInputFilter extends BaseInputFilter {
    @Override
    public boolean isCharAllowed(char c) {
        return Character.isLetter(c)
            || Character.isSpaceChar(c)
            || c == '`'
            || c == '-'
            || c == '\''
            || c == '.'
            || c == ',';
    }
}
