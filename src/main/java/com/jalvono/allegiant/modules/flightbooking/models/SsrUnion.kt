/*
 * Empty marker type that Ssr and SsrGroup both implement.
 */
package com.jalvono.allegiant.modules.flightbooking.models

interface SsrUnion
