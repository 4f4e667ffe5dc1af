package com.talsalor.app.servertime.usecase

import androidx.annotation.VisibleForTesting
import com.talsalor.app.ext.performFlowableNetworkOperationWithManualParsing
import com.talsalor.app.servertime.api.ServerTimeApi
import com.talsalor.app.servertime.model.response.TimestampResponse
import com.talsalor.app.util.Lumber
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import retrofit2.Response

@Singleton
class RefreshServerTime @Inject constructor(
    private val serverTimeApi: ServerTimeApi,
) {
    /**
     * catch only sees upstream errors, so failures in map or onEach still propagate. A failed
     * fetch is logged and the flow completes without emitting.
     */
    fun refresh(): Flow<Long> = performFlowableNetworkOperationWithManualParsing {
        serverTimeApi.getServerTimeStamp()
    }
        .catch { Lumber.e(it, "fetch server time failed") }
        .map { it.timestampAccountForReturnDelay() }
        .filterNotNull()
        .onEach {
            ServerTime.refreshDiff(Instant.ofEpochMilli(it))
        }

    /// take response timestamp add half the network trip time to account for latency
    @VisibleForTesting
    internal fun Response<TimestampResponse>.timestampAccountForReturnDelay(): Long? {
        val raw = raw()
        // This is half the round trip. Sent 100 and received 300 give 100, so server 1000 becomes
        // 1100. A null body or timestamp yields null, which filterNotNull drops.
        val delta = (raw.receivedResponseAtMillis - raw.sentRequestAtMillis) / 2
        return body()?.responseTimestamp?.plus(delta)
    }
}
