/*
 * Lists four load sources, with no fields or behavior.
 */
package com.jalvono.allegiant.cards.models;

public enum LoadSource {
    BOARDING_PASSES,
    CHECK_IN_BUTTON,
    PUSH_NOTIFICATION,
    UPSELL_FLOW
}
