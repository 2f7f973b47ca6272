package com.belnevio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of a root check: the status and reason, the apps that point to root, and the versions of
 * the SDK, the root checker and the root signature list used.
 */
public class RootLog implements Serializable {
    private final String sdkVersion;
    private final String rootVersion;
    private final String sigFileVersion;
    private String rootStatus;
    private String rootReasonCode;
    private List<String> rootList = new ArrayList<>();

    public RootLog(String sdkVersion, String rootVersion, String sigFileVersion) {
        this.sdkVersion = sdkVersion;
        this.rootVersion = rootVersion;
        this.sigFileVersion = sigFileVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getRootVersion() {
        return rootVersion;
    }

    public String getSigFileVersion() {
        return sigFileVersion;
    }

    public String getRootStatus() {
        return rootStatus;
    }

    public void setRootStatus(String rootStatus) {
        this.rootStatus = rootStatus;
    }

    public String getRootReasonCode() {
        return rootReasonCode;
    }

    public void setRootReasonCode(String rootReasonCode) {
        this.rootReasonCode = rootReasonCode;
    }

    public List<String> getRootList() {
        return rootList;
    }

    public void setRootList(List<String> rootList) {
        this.rootList = rootList;
    }
}
