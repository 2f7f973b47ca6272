package com.jalvono.allegiant.modules.deals.ormlite.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A geozone (a named region of destinations) that deals can be filtered by, stored by ORMLite.
 */
@DatabaseTable(tableName = "geozone")
public class GeozoneEntity {

    @DatabaseField(id = true)
    int id;

    @DatabaseField
    String name;

    /**
     * ORMLite needs a no-argument constructor to build rows it reads.
     */
    public GeozoneEntity() {
    }

    public GeozoneEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
