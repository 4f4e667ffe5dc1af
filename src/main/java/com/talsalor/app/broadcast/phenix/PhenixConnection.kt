/*
 * Creates and caches one PCastExpress client, but only once both the app auth token and a Phenix
 * token are available. The Phenix token comes from TokenDataStore when still valid; otherwise it
 * is fetched from PhenixApi and saved back to the store. Both token lookups run before the lock,
 * while the cache check and client creation run under synchronized(this), so concurrent callers
 * end up with the same instance. The class also builds audio-only subscribe options, whose monitor
 * callbacks run any retry action they are given.
 */
package com.talsalor.app.broadcast.phenix

import android.content.Context
import com.brameren.common.OptionalAction
import com.brameren.common.RequestStatus
import com.brameren.environment.android.AndroidContext
import com.brameren.express.MonitorOptions
import com.brameren.express.PCastExpress
import com.brameren.express.PCastExpressFactory
import com.brameren.express.SubscribeOptions
import com.brameren.pcast.AudioEchoCancelationMode
import com.brameren.pcast.RendererOptions
import com.brameren.pcast.StreamEndedReason
import com.talsalor.app.base.network.model.ResponseWrapper
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.ext.performNetworkOperation
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PhenixConnection @Inject constructor(
    @ApplicationContext private val context: Context,
    private val phenixOptions: PhenixOptions,
    private val tokenDataStore: TokenDataStore,
    private val phenixApi: PhenixApi,
    private val bugReporterRepository: BugReporterRepository,
) {

    /**
     * Read and written only inside synchronized(this), and never cleared once it has been set.
     */
    private var phenix: PCastExpress? = null

    fun phenixFlow(): Flow<PCastExpress?> = flow { emit(initPhenix()) }

    /**
     * Returns the cached client, or null when either token is missing. A null result is not
     * cached, so a later call tries again.
     */
    suspend fun initPhenix(): PCastExpress? {
        val talsalorAuthToken = tokenDataStore.getTalsalorAuthToken()
        // This runs before the cache check, so a token lookup, and possibly a network fetch,
        // happens even when a client already exists.
        val phenixToken = getPhenixToken()

        synchronized(this) {
            AndroidContext.setContext(context)

            if (phenix != null) {
                return phenix
            } else {
                if (talsalorAuthToken != null &&
                    phenixToken != null) {
                    // Establish connection to PCast and monitor its connection state
                    phenix = PCastExpressFactory.createPCastExpress(
                        phenixOptions.with(
                            talsalorAuthToken, phenixToken,
                            ::onUnrecoverableError,
                        )
                    )
                    return phenix
                } else {
                    return null
                }
            }
        }
    }

    /**
     * Uses the stored token only if isValid passes. When no token is stored or it is invalid,
     * fetches a new one, and returns null if that fetch fails.
     */
    suspend fun getPhenixToken(): String? {
        return (
                tokenDataStore.getPhenixToken()?.takeIf { it.isValid() }
                    ?: fetchPhenixToken()
                )?.token
    }

    private suspend fun fetchPhenixToken(): PhenixToken? {
        // Any response other than Success yields null and leaves the stored token unchanged.
        return performNetworkOperation { phenixApi.getAuthToken() }.let { response ->
            when (response) {
                is ResponseWrapper.Success -> response.value.also {
                    tokenDataStore.savePhenixToken(it)
                }

                else -> null
            }
        }
    }

    /**
     * Given to PhenixOptions.with as the unrecoverable-error callback. It only logs the error and
     * leaves the cached client in place.
     */
    internal fun onUnrecoverableError(requestStatus: RequestStatus, message: String) {
        Lumber.e(
            PhenixException(requestStatus = requestStatus, errorMessage = message)
        )
    }

    /**
     * onFailed and onEnded are registered as the monitor callbacks, so failures and endings go
     * through their retry handling.
     */
    fun getSubscriberOptions(streamId: String, streamToken: String, broadcastTags: Array<String>): SubscribeOptions {
        return PCastExpressFactory.createSubscribeOptionsBuilder()
            .withStreamId(streamId)
            .withStreamToken(streamToken)
            .withTags(broadcastTags)
            .withAudioOnlyRenderer()
            .withMonitor(::onFailed, ::onEnded, getMonitorOptions())
            .withRendererOptions(getRendererOptions())
            .buildSubscribeOptions()
    }

    suspend fun collectLogs(onLogsCollected: (String) -> Unit) {
        // Does nothing when no client can be created because a token is missing.
        initPhenix()?.pCast?.collectLogMessages { _, _, logMessage ->
            onLogsCollected(logMessage)
        }
    }

    private fun onEnded(streamEndedReason: StreamEndedReason, message: String, retry: OptionalAction?) {
        // Retries whatever the streamEndedReason is, as long as a retry action is present.
        if (retry != null && retry.isPresent) retry.perform()
    }

    private fun onFailed(requestStatus: RequestStatus, retry: OptionalAction?) {
        Lumber.e("Phenix Stream failed: Status: $requestStatus")
        // Logs the status first, then retries under the same condition as onEnded.
        if (retry != null && retry.isPresent) retry.perform()
    }

    private fun getRendererOptions(): RendererOptions {
        return RendererOptions().apply {
            // Echo cancellation is turned off for every renderer built from these options.
            audioEchoCancelationMode = AudioEchoCancelationMode.OFF
        }
    }

    private fun getMonitorOptions(): MonitorOptions {
        return PCastExpressFactory.createMonitorOptionsBuilder().buildMonitorOptions()
    }

}
