package com.obridex.accountprotection.collection.datamanagement.location

/**
 * Why a location could not be had. The providers hand these back as the error text of a
 * LocationData, or as the failure of a fetch.
 */
sealed class LocationError(message: String) : Exception(message) {

    sealed class Permission(message: String) : LocationError(message) {
        class NotGranted : Permission("Location permission is not granted")
    }

    sealed class Provider(message: String) : LocationError(message) {
        /** Neither the GPS nor the network provider is enabled. */
        class Disabled : Provider("Location providers are disabled")

        /** No provider has a location to give. */
        class NoLocation : Provider("No location available")
    }
}
