/*
 * Parses a string into a java.net.URI, turning the checked URISyntaxException into an
 * IllegalArgumentException after printing its trace.
 */
package com.jalvono.allegiant.lib.util;

import java.net.URI;
import java.net.URISyntaxException;

public class URIUtil {

    public static URI createURI(String restServicePath) {
        try {
            return new URI(restServicePath);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        throw new IllegalArgumentException("invalid URI path: " + restServicePath);
    }
}
