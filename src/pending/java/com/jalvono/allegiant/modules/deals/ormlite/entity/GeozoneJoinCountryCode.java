/*
 * Maps an ORMLite join table with one row per geozone and country-code pair. Each column may
 * repeat on its own, which allows a many-to-many link. The uniqueCombo on both foreign columns
 * rejects a second row for the same pair.
 */
package com.jalvono.allegiant.modules.deals.ormlite.entity;

import com.j256.ormlite.field.DatabaseField;

public class GeozoneJoinCountryCode {

    public static final String COL_GEOZONE_ID = "geozone_id";
    public static final String COL_COUNTRY_CODE_ID = "country_code_id";

    @DatabaseField(generatedId = true)
    int id;
    /**
     * As a foreign field, only the geozone's id is written here. A loaded row's geozone object
     * holds just that id until it is refreshed.
     */
    @DatabaseField(columnName = COL_GEOZONE_ID, foreign = true, uniqueCombo = true)
    GeozoneEntity geozoneEntity;
    @DatabaseField(columnName = COL_COUNTRY_CODE_ID, foreign = true, uniqueCombo = true)
    CountryCode countryCode;

    /**
     * Required by ORMLite, which builds objects from rows through a no-argument constructor.
     */
    public GeozoneJoinCountryCode() {

    }

    /**
     * The generated id stays unset until the row is inserted.
     */
    public GeozoneJoinCountryCode(GeozoneEntity geozoneEntity, CountryCode countryCode) {

        this.geozoneEntity = geozoneEntity;
        this.countryCode = countryCode;
    }

    public GeozoneEntity getGeozoneEntity() {

        return geozoneEntity;
    }

    public void setGeozoneEntity(GeozoneEntity geozoneEntity) {

        this.geozoneEntity = geozoneEntity;
    }

    public CountryCode getCountryCode() {

        return countryCode;
    }

    public void setCountryCode(CountryCode countryCode) {

        this.countryCode = countryCode;
    }
}
