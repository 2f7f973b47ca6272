package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.NameValuePair
import com.google.gson.annotations.SerializedName

/**
 * The information carried by a registration app object.
 *
 * @property [type] The type of the app object, "registration" by default.
 * @property [publicSigningKey] The public signing key of the SDK instance.
 * @property [publicEncryptionKey] The public encryption key of the SDK instance.
 * @property [accountGUID] The globally unique identifier of the account.
 * @property [status] The status of the SDK instance, "new" by default.
 * @property [broadcastSupported] Whether broadcast channel is enabled.
 * @property [supportsRegResponse] Whether sdk supports registration response packet.
 * @property [sdkVersion] The version of the SDK.
 * @property [wifiMacAddress] The MAC address of the SDK instance's Wi-Fi interface.
 * @property [p2pAddress] The Wi-Fi Direct address of the SDK instance.
 * @property [iaId3] The value serialized as "ia_id_3".
 * @property [platform] The native platform of the SDK.
 * @property [requireSiglist] Whether a signature list is required, default value false.
 * @property [pid] A collection of [NameValuePair]s that contain information about the SDK instance.
 */

data class RegistrationAppObjData
/**
 * Only publicSigningKey and publicEncryptionKey lack defaults, so they are the only arguments a
 * caller must pass, and named arguments are needed to set later fields without restating the
 * earlier ones. Because pid is an Array, the generated equals and hashCode compare it by
 * reference, so two instances whose pid arrays hold equal pairs are unequal unless they share the
 * same array.
 */
constructor (
    @SerializedName("type")
    override var type: String? = "registration",
    @SerializedName("publicSigningKey")
    var publicSigningKey: String,
    @SerializedName("publicEncryptionKey")
    var publicEncryptionKey: String,
    @SerializedName("accountGUID")
    var accountGUID: String? = null,
    @SerializedName("status")
    var status: String? = "new",
    @SerializedName("broadcastSupported")
    var broadcastSupported: Boolean? = false,
    @SerializedName("supportsRegResponse")
    var supportsRegResponse: Boolean? = false,
    @SerializedName("sdkVersion")
    var sdkVersion: String = "Android-MME-10.3.1",
    @SerializedName("wifiMacAddress")
    var wifiMacAddress: String? = "02:00:00:00:00:00",
    @SerializedName("p2pAddress")
    var p2pAddress: String? = null,
    @SerializedName("ia_id_3")
    var iaId3: String? = null,
    @SerializedName("platform")
    var platform: String = "Android",
    @SerializedName("requireSiglist")
    var requireSiglist: Boolean? = false,
    @SerializedName("pid")
    var pid: Array<NameValuePair>? = null
) : IAppObjectData
