/*
 * Holds one baggage allowance row as plain fields with getters and setters and no logic of its
 * own. ORMLite builds each object it reads through the no-argument constructor, then fills the
 * annotated fields. Many rows can point at the same FlightDetails row, and reading a row also
 * loads its flight.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Baggage allowance details of a flight (name, type, size and weight limits, picture), stored by ORMLite in table baggagemetadatadetails.
 */
@DatabaseTable(tableName = "baggagemetadatadetails")
public class BaggageMetadataDetails {

    /**
     * Null on a new object until ORMLite inserts the row. ORMLite then writes the
     * database-generated key back into this field.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    /**
     * Only the FlightDetails id is stored in this column. foreignAutoRefresh makes ORMLite load
     * the rest of that flight whenever this row is read. canBeNull lets a row exist with no flight
     * at all.
     */
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true)
    private FlightDetails flightDetails;
    @DatabaseField
    private String name;
    @DatabaseField
    private String type;
    @DatabaseField
    private String description;
    @DatabaseField
    private String imageUrl;
    /**
     * Size and weight limits are kept as text, exactly as received, with no unit or number
     * handling here. Any numeric comparison must parse them first.
     */
    @DatabaseField
    private String maxSize;
    @DatabaseField
    private String maxWeight;

    /**
     * ORMLite needs this constructor to create objects for the rows it reads.
     */
    public BaggageMetadataDetails() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public FlightDetails getFlightDetails() {
        return flightDetails;
    }

    public void setFlightDetails(final FlightDetails flightDetails) {
        this.flightDetails = flightDetails;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(final String maxSize) {
        this.maxSize = maxSize;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(final String maxWeight) {
        this.maxWeight = maxWeight;
    }
}
