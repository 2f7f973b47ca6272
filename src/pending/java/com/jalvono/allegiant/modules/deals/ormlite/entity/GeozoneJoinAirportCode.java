/*
 * Maps an ORMLite join table with one row per geozone and airport-code pair. Neither foreign
 * column is unique alone, so a geozone can link to many airport codes and an airport code can link
 * to many geozones. The two columns together form a unique combination, so the same pair cannot be
 * stored twice.
 */
package com.jalvono.allegiant.modules.deals.ormlite.entity;

import com.j256.ormlite.field.DatabaseField;

public class GeozoneJoinAirportCode {

    public static final String COL_GEOZONE_ID = "geozone_id";
    public static final String COL_AIRPORT_CODE_ID = "airport_code_id";

    @DatabaseField(generatedId = true)
    int id;
    /**
     * foreign = true stores only the referenced entity's id in this column. Unless refreshed, a
     * loaded object holds just that id.
     */
    @DatabaseField(columnName = COL_GEOZONE_ID, foreign = true, uniqueCombo = true)
    GeozoneEntity geozoneEntity;
    @DatabaseField(columnName = COL_AIRPORT_CODE_ID, foreign = true, uniqueCombo = true)
    AirportCode airportCode;

    /**
     * ORMLite needs a no-argument constructor to build objects from rows it reads.
     */
    public GeozoneJoinAirportCode() {

    }

    /**
     * Leaves id unset so the database generates it on insert.
     */
    public GeozoneJoinAirportCode(GeozoneEntity geozoneEntity, AirportCode airportCode) {

        this.geozoneEntity = geozoneEntity;
        this.airportCode = airportCode;
    }

    public GeozoneEntity getGeozoneEntity() {

        return geozoneEntity;
    }

    public void setGeozoneEntity(GeozoneEntity geozoneEntity) {

        this.geozoneEntity = geozoneEntity;
    }

    public AirportCode getAirportCode() {

        return airportCode;
    }

    public void setAirportCode(AirportCode airportCode) {

        this.airportCode = airportCode;
    }
}
