/*
 * Lists six image variants, three density levels each in PNG and JPG, each paired with its
 * file-name ending.
 */
package com.jalvono.allegiant.modules.deals.model;

public enum ImageTypeEnum {
    HDPI_PNG("_hdpi.png"),
    HDPI_JPG("_hdpi.jpg"),
    MDPI_PNG("_mdpi.png"),
    MDPI_JPG("_mdpi.jpg"),
    LDPI_PNG("_ldpi.png"),
    LDPI_JPG("_ldpi.jpg");

    private String suffix;

    ImageTypeEnum(String suffix) {

        this.suffix = suffix;
    }

    public String getSuffix() {

        return suffix;
    }
}
