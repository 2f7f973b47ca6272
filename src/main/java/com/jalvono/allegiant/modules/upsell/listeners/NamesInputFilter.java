/*
 * Keeps letters, space characters, hyphens and apostrophes in name input; digits and other
 * punctuation are dropped.
 */
package com.jalvono.allegiant.modules.upsell.listeners;

public class NamesInputFilter extends BaseInputFilter {
    /**
     * Filter names letters
     */
    @Override
    public boolean isCharAllowed(char c) {
        return Character.isLetter(c)
            || Character.isSpaceChar(c)
            || c == '-'
            || c == '\'';
    }
}
