/*
 * Fetches deep link data from DeepLinkApi on the IO dispatcher and exposes the pending deep link
 * action kept in DeepLinkCache. Both fetch methods check the Retrofit response, throw the
 * exception built from it on failure, and return the body. The body is then mapped to a business
 * model by toModel once the call is back in the caller's context.
 */
package com.talsalor.app.deep_link.repository

import com.talsalor.app.deep_link.api.DeepLinkApi
import com.talsalor.app.deep_link.cache.DeepLinkCache
import com.talsalor.app.deep_link.mapper.toModel
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.model.business.DeepLinkShareMetaData
import com.talsalor.app.deep_link.model.response.DeepLinkShareMetadataResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.station.mapper.toModel
import com.talsalor.app.station.model.business.StationInfo
import com.talsalor.app.station.model.response.HandleResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DeepLinkRepository @Inject constructor(
    private val deepLinkCache: DeepLinkCache,
    internal val deepLinkApi: DeepLinkApi
) {

    /**
     * Reads and writes go straight to the cache, so this property keeps no state of its own.
     */
    var deepLinkAction: DeepLinkAction
        get() = deepLinkCache.deepLinkAction
        set(value) {
            deepLinkCache.deepLinkAction = value
        }

    suspend fun getShareMetadata(slug: String): DeepLinkShareMetaData? {
        return withContext(Dispatchers.IO) {
            val response = deepLinkApi.getShareMetadata(slug)

            val responseBody = response.body()
            // A successful response with no body also throws, because a null body fails the type
            // check.
            if (response.isSuccessful.not() || responseBody !is DeepLinkShareMetadataResponse) throw response.toTalsalorNetworkException()

            responseBody
        }.toModel()
    }

    suspend fun getStationInfo(name: String): StationInfo? {
        return withContext(Dispatchers.IO) {
            val response = deepLinkApi.getLinkedStationInfo(name)

            val responseBody = response.body()
            if (response.isSuccessful.not() || responseBody !is HandleResponse) throw response.toTalsalorNetworkException()

            responseBody
        }.toModel()
    }

}
