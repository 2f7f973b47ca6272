package com.jalvono.allegiant.modules.deals.model;

/**
 * The logged-in session: its id and expiry, as returned by the login call; sent back on logout.
 */
public class SessionDetails {
    private String sessionId;
    private String sessionIdExpiry;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionIdExpiry() {
        return sessionIdExpiry;
    }

    public void setSessionIdExpiry(String sessionIdExpiry) {
        this.sessionIdExpiry = sessionIdExpiry;
    }
}
