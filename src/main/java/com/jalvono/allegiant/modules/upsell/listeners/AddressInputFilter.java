/*
 * Keeps letters, digits, space characters and - ' . , in address input; every other typed
 * character is dropped.
 */
package com.jalvono.allegiant.modules.upsell.listeners;

public class AddressInputFilter extends BaseInputFilter {
    @Override
    public boolean isCharAllowed(char c) {
        return Character.isLetterOrDigit(c)
            || Character.isSpaceChar(c)
            || c == '-'
            || c == '\''
            || c == '.'
            || c == ',';
    }
}
