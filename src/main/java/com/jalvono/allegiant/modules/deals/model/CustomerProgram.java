package com.jalvono.allegiant.modules.deals.model;

import java.io.Serializable;

/**
 * A loyalty program the account belongs to, as the profile service lists it (for example the
 * fare club).
 */
public class CustomerProgram implements Serializable {

    private String programName;

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }
}
