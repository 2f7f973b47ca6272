package com.jalvono.allegiant.restservices.model;

import com.jalvono.allegiant.cards.models.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the bundles call: the bundles offered for a route and travel date.
 */
public class BundleResponse {

    private List<Bundle> bundles = new ArrayList<>();

    public List<Bundle> getBundles() {
        return bundles;
    }

    public void setBundles(List<Bundle> bundles) {
        this.bundles = bundles;
    }
}
