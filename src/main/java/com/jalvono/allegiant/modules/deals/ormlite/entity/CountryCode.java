package com.jalvono.allegiant.modules.deals.ormlite.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A country (code and name) that deals are offered in, stored by ORMLite; looked up by its code.
 */
@DatabaseTable(tableName = "countrycode")
public class CountryCode {

    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField(unique = true)
    String code;

    @DatabaseField
    String name;

    /**
     * ORMLite needs a no-argument constructor to build rows it reads.
     */
    public CountryCode() {
    }

    public CountryCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
