/*
 * Holds the settings that identify a send-data worker for one subsystem and tenant, with value
 * equality over all five fields.
 */
package datasync

internal data class SendDataWorkerModuleInfo(
    val subSystem: String,
    val isLoggerEnabled: Boolean,
    val endpointIgnoreList: MutableList<String>?,
    val tenantID: String,
    val version: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendDataWorkerModuleInfo) return false

        if (subSystem != other.subSystem) return false
        if (isLoggerEnabled != other.isLoggerEnabled) return false
        // Lists are compared by content, so separate lists holding the same entries match, and two
        // null lists match too.
        if (endpointIgnoreList != other.endpointIgnoreList) return false
        if (tenantID != other.tenantID) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subSystem.hashCode()
        result = 31 * result + (if (isLoggerEnabled) 1 else 0)
        // A null ignore list adds 0, so hashCode agrees with equals.
        result = 31 * result + (endpointIgnoreList?.hashCode() ?: 0)
        result = 31 * result + tenantID.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }
}
