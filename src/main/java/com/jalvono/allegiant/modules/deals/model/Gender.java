package com.jalvono.allegiant.modules.deals.model;

import java.io.Serializable;

/**
 * A gender option as the profile services list it: a code name and the text shown for it.
 */
public class Gender implements Serializable {

    private String name;
    private String description;

    public Gender() {
    }

    public Gender(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
