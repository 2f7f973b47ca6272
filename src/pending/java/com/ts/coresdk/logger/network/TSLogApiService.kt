package com.ts.coresdk.logger.network

import androidx.annotation.Keep

import com.ts.coresdk.TSCall

import vd.i
import vd.o_2
import vd.s_2
import vd.a_2

@Keep
interface TSLogApiService {
    /**
     * Each {placeholder} is filled from the parameter carrying the same name, so n = 1 gives
     * "/log/v1/client/...". Metadata, timestamp and signature travel as X-TSEC headers.
     */
    @o_2("/log/v{n}/client/{key-name}/{system}/{sub-system}")
    fun sendLogs(
        @i("X-TSEC-Metadata") metadata: String,
        @i("X-TSEC-Timestamp") timestamp: Long,
        @i("X-TSEC-Signature") signature: String,
        @a_2 logs: ServerLogs,
        @s_2("n") n: Int,
        @s_2("key-name") keyName: String,
        @s_2("system") system: String,
        @s_2("sub-system") subSystem: String
    ): TSCall<Void>
}
