/*
 * The two NonRevType values that Journey and Timeline store.
 */
package com.jalvono.allegiant.cards.models;

public enum NonRevType {
    NRSA,
    NRPS
}
