package communication

import com.bumptech.glide.d_2
import com.dynatrace.agent.storage.preference.j_2
import remoteconfig.RemoteConfig

/**
 * Built from serverDataMaintainer at the start of every request.
 */
internal data class LocalServerData(
    val state: d_2,
    val config: j_2,
    val configV3: RemoteConfig,
)
