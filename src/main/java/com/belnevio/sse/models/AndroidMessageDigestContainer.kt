/*
 * Holds the list of per-package digest records, empty when none are given.
 */
package com.belnevio.sse.models

data class AndroidMessageDigestContainer(val packages: List<AndroidMessageDigest> = emptyList())
