/*
 * Reports the result of one sync pass: which deals were deactivated, which were updated, whether
 * brands and categories changed, and when the sync ran. The setters keep the lists as passed,
 * without copying or checking them. toString renders all five fields as name:value pairs inside
 * braces.
 */
package com.jalvono.allegiant.modules.deals.model;

import java.util.List;

public class DealsSummary {

    private List<DealSummary> deactivatedDeals;

    private List<DealSummary> updatedDeals;

    /**
     * Primitive flags, so each reads false when never set.
     */
    private boolean brandsUpdated;

    private boolean categoriesUpdated;

    /**
     * The sync time is plain text; nothing here parses or compares it.
     */
    private String syncedOn;

    public List<DealSummary> getUpdatedDeals() {

        return updatedDeals;
    }

    public List<DealSummary> getDeactivatedDeals() {

        return deactivatedDeals;
    }

    public void setDeactivatedDeals(final List<DealSummary> deactivatedDeals) {

        this.deactivatedDeals = deactivatedDeals;
    }

    public boolean isBrandsUpdated() {
        return brandsUpdated;
    }

    public void setBrandsUpdated(boolean brandsUpdated) {
        this.brandsUpdated = brandsUpdated;
    }

    public boolean isCategoriesUpdated() {
        return categoriesUpdated;
    }

    public void setCategoriesUpdated(boolean categoriesUpdated) {
        this.categoriesUpdated = categoriesUpdated;
    }

    public void setUpdatedDeals(final List<DealSummary> updatedDeals) {

        this.updatedDeals = updatedDeals;
    }

    public String getSyncedOn() {

        return syncedOn;
    }

    public void setSyncedOn(final String syncedOn) {

        this.syncedOn = syncedOn;
    }

    @Override
    public String toString() {

        // StringBuilder.append prints a null list as the word null and a non-null list through its
        // own toString with each DealSummary inside square brackets. For example, an empty
        // deactivated list and an unset updated list give
        // {deactivatedDeals:[],updatedDeals:null,...}.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{")
                     .append("deactivatedDeals:")
                     .append(deactivatedDeals)
                     .append(",")
                     .append("updatedDeals:")
                     .append(updatedDeals)
                     .append(",")
                     .append("brandsUpdate:")
                     .append(brandsUpdated)
                     .append(",")
                     .append("categoriesUpdated:")
                     .append(categoriesUpdated)
                     .append(",")
                     .append("syncedOn:")
                     .append(syncedOn)
                     .append("}");

        return stringBuilder.toString();
    }

}
