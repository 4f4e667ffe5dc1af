/*
 * Turns a share link into a navigation action by looking up the share's metadata and choosing a
 * target from its share type. process reads the share id from the URI segments, asks the
 * repository for metadata and maps each share type to a station, store, product or show action. A
 * missing id, missing metadata, missing required field or unknown type yields DeepLinkAction.None.
 */
package com.talsalor.app.deep_link.usecase

import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.model.business.DeepLinkShareType
import com.talsalor.app.deep_link.repository.DeepLinkRepository
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class DeepLinkShareUseCase @Inject constructor(
    private val deepLinkRepository: DeepLinkRepository
) {

    /**
     * The result never carries an error: callers get either a concrete action or None.
     */
    suspend fun process(canonicalUri: List<String>?): DeepLinkAction {
        // The last URI segment is taken as the share id, so ["share", "abc"] looks up "abc"; a
        // null list returns None before any repository call.
        val shareId = canonicalUri?.last() ?: return DeepLinkAction.None

        // Any exception from the metadata fetch or mapping, other than cancellation, resolves
        // to None instead of propagating.
        return try {
            deepLinkRepository.getShareMetadata(shareId)?.let {
                Lumber.i("Got deeplink share metadata. [result: $it]")
                when (DeepLinkShareType.fromType(it.shareType)) {
                    DeepLinkShareType.STATION, DeepLinkShareType.SHOW -> {
                        DeepLinkAction.OpenStationViaId(it.typeId)
                    }
                    // Party shares open a station through the metadata's stationId rather than
                    // typeId, and give None when stationId is null.
                    DeepLinkShareType.BUYING_PARTY, DeepLinkShareType.STREAMING_PARTY -> {
                        it.stationId?.let { stationId ->
                            DeepLinkAction.OpenStationViaId(stationId)
                        } ?: DeepLinkAction.None
                    }
                    DeepLinkShareType.RELEASE_PARTY -> {
                        it.channelId?.let { channelId ->
                            DeepLinkAction.OpenStoreViaChannelId(channelId)
                        } ?: DeepLinkAction.None
                    }
                    // A store product needs both the channel and the product's typeId; without a
                    // channelId there is nothing to open.
                    DeepLinkShareType.RELEASE_PARTY_STORE_PRODUCT -> {
                        it.channelId?.let { channelId ->
                            DeepLinkAction.OpenProductViaChannelId(channelId, it.typeId)
                        } ?: DeepLinkAction.None
                    }
                    DeepLinkShareType.RECORDED_SHOW -> {
                        DeepLinkAction.OpenShow(it.typeId)
                    }
                    DeepLinkShareType.UNKNOWN -> {
                        DeepLinkAction.None
                    }
                }
            } ?: DeepLinkAction.None
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can still be cancelled; without this, the
            // generic catch below would swallow it and return None.
            throw e
        } catch (_: Exception) {
            DeepLinkAction.None
        }
    }

}
