/*
 * Declares Repository, an interface with no members.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

interface Repository {
}
