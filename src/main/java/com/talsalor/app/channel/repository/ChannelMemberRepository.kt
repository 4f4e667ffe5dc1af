/*
 * Wraps the channel-membership network calls and keeps an in-memory list of the current account's
 * memberships, hidden ones included, in a state flow. Each network call runs on the IO dispatcher
 * and turns a failed or unexpected response into the exception from toTalsalorNetworkException.
 * fetchMyChannelMembershipsIncludingHidden fills the flow. updateChannelMembershipVisibility,
 * containsChannelMembership and reorderMyChannelMemberships read or rewrite that flow and act on
 * the data only when it holds Success, so a successful fetch has to come first.
 * reorderMyChannelMemberships changes only the flow, while updateChannelOrder is a separate server
 * call that leaves the flow alone.
 */
package com.talsalor.app.channel.repository

import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.channel.model.request.ChannelOrderRequest
import com.talsalor.app.channel.model.request.ChannelVisibilityRequest
import com.talsalor.app.channel.model.response.ChannelMembershipsResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Singleton scope gives every holder of this repository within the same component the same state
 * flow.
 */
@Singleton
class ChannelMemberRepository @Inject constructor(private val channelMemberApi: ChannelMemberApi) {
    /**
     * The body is cast to ChannelMembershipsResponse and kept only if the response is successful;
     * a missing body, a body of another type or an error status throws. toModel is applied after
     * withContext returns, so the mapping runs on the caller's dispatcher.
     */
    suspend fun getChannelMemberships(accountId: Long, viewAll: Boolean = false) =
        withContext(Dispatchers.IO) {
            channelMemberApi.getChannelMemberships(accountId = accountId, viewAll = viewAll).let {
                (it.body() as? ChannelMembershipsResponse)
                    ?.takeIf { _ -> it.isSuccessful }
                    ?: throw it.toTalsalorNetworkException()
            }
        }.toModel()

    /**
     * Follows the same success-and-cast check as getChannelMemberships, with no account or viewAll
     * parameters.
     */
    suspend fun getMyChannelMemberships() =
        withContext(Dispatchers.IO) {
            channelMemberApi.getMyChannelMemberships().let {
                (it.body() as? ChannelMembershipsResponse)
                    ?.takeIf { _ -> it.isSuccessful }
                    ?: throw it.toTalsalorNetworkException()
            }
        }.toModel()

    suspend fun toggle(channelMembershipId: Long, visible: Boolean) {
        withContext(Dispatchers.IO) {
            channelMemberApi
                .toggleChannelVisibility(channelMembershipId, request = ChannelVisibilityRequest(visible = visible))
                .apply {
                    // An empty body counts as success
                    if (!isSuccessful || (body() != null && body() !is Unit)) {
                        throw toTalsalorNetworkException()
                    }
                }
        }
    }

    /**
     * Starts as Loading, so observers see Loading before the first fetch.
     */
    private val _myChannelMembershipsIncludingHiddenState = MutableStateFlow<ChannelMembershipsState>(ChannelMembershipsState.Loading)
    val myChannelMembershipsIncludingHiddenState: StateFlow<ChannelMembershipsState> get() = _myChannelMembershipsIncludingHiddenState

    suspend fun fetchMyChannelMembershipsIncludingHidden() {
        // Observers see Loading until the fetch ends. Any exception other than cancellation then turns into Error.
        _myChannelMembershipsIncludingHiddenState.value = ChannelMembershipsState.Loading
        try {
            val memberships = getMyChannelMemberships()
            // An empty result yields Empty rather than Success, so the fetch never publishes an
            // empty Success.
            _myChannelMembershipsIncludingHiddenState.value = if (memberships.isNotEmpty()) {
                ChannelMembershipsState.Success(memberships)
            } else {
                ChannelMembershipsState.Empty
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the cancelled coroutine stop; swallowing it would
            // record Error and carry on as if cancellation had not happened.
            if (e is CancellationException) throw e
            _myChannelMembershipsIncludingHiddenState.value = ChannelMembershipsState.Error
        }
    }

    suspend fun updateChannelMembershipVisibility(channelMembershipId: Long, isVisible: Boolean) {
        // The server call runs first, so if it throws, the local state is left untouched. If the
        // state is not Success afterwards, the server change stands, but the flow is not updated
        // and the problem is only logged.
        toggle(channelMembershipId, isVisible)
        val successState = myChannelMembershipsIncludingHiddenState.value as? ChannelMembershipsState.Success
        val currentChannelMemberships = successState?.memberships

        if (currentChannelMemberships == null) {
            Lumber.e(IllegalStateException("toggled membership visibility without memberships loaded"))
            return
        }

        // Only the entry with the matching id changes. For example, with ids 5 and 7, toggling 7
        // to false copies entry 7 with isVisible false and keeps entry 5 as it is.
        val updatedMemberships = currentChannelMemberships.map {
            if (it.id == channelMembershipId) {
                it.copy(isVisible = isVisible)
            } else {
                it
            }
        }

        _myChannelMembershipsIncludingHiddenState.value = ChannelMembershipsState.Success(updatedMemberships)
    }

    /**
     * Compares against each membership's channel id, not the membership id. Returns false whenever
     * the state is not Success.
     */
    fun containsChannelMembership(channelId: Long): Boolean {
        val currentState = myChannelMembershipsIncludingHiddenState.value
        if (currentState !is ChannelMembershipsState.Success) {
            return false
        }

        val successState = currentState

        if (successState.memberships.isNullOrEmpty()) {
            return false
        }

        for (membership in successState.memberships) {
            if (membership.channel.id == channelId) {
                return true
            }
        }

        return false
    }

    fun reorderMyChannelMemberships(fromIndex: Int, toIndex: Int) {
        val currentState = _myChannelMembershipsIncludingHiddenState.value as? ChannelMembershipsState.Success
        val currentMemberships = currentState?.memberships?.toMutableList()

        if (currentMemberships == null) {
            Lumber.e(IllegalStateException("reorderMyChannelMemberships: memberships not loaded"))
            return
        }

        // Both indices must exist in the current list; out-of-range values are logged and ignored
        // rather than thrown.
        if (fromIndex !in currentMemberships.indices || toIndex !in currentMemberships.indices) {
            Lumber.e(IllegalArgumentException("reorderMyChannelMemberships: invalid indices $fromIndex to $toIndex"))
            return
        }

        val reorderedMemberships = currentMemberships.apply {
            // Removing first shifts the later items down, so toIndex is the item's position in the
            // final list. For [A, B, C, D], moving 0 to 2 gives [B, C, A, D].
            add(toIndex, removeAt(fromIndex))
        }
        // A new Success object is set so the state flow emits it. The list is a mutable copy, so
        // the previous state's list is not changed.
        _myChannelMembershipsIncludingHiddenState.value = ChannelMembershipsState.Success(reorderedMemberships)
    }

    suspend fun joinChannel(channelId: Long) {
        withContext(Dispatchers.IO) {
            channelMemberApi.joinChannel(channelId).apply {
                // Same rule as in toggle: a failure status, or any body other than null or Unit,
                // throws.
                if (!isSuccessful || (body() != null && body() !is Unit)) {
                    throw toTalsalorNetworkException()
                }
            }
        }
    }

    suspend fun leaveChannel(channelId: Long) {
        withContext(Dispatchers.IO) {
            channelMemberApi.leaveChannel(channelId).apply {
                if (!isSuccessful || (body() != null && body() !is Unit)) {
                    throw toTalsalorNetworkException()
                }
            }
        }
    }

    /**
     * The id list is sent as given; this call neither reads nor changes the local state flow.
     */
    suspend fun updateChannelOrder(channelIds: List<Long>) {
        withContext(Dispatchers.IO) {
            ChannelOrderRequest(channelIds).let { requestModel ->
                channelMemberApi.updateChannelOrder(requestModel).apply {
                    if (!isSuccessful || (body() != null && body() !is Unit)) {
                        throw toTalsalorNetworkException()
                    }
                }
            }
        }
    }
}
