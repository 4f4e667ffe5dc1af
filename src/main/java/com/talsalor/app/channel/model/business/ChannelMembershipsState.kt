/*
 * Models loading memberships as exactly one of loading, error, empty, or success carrying the
 * list.
 */
package com.talsalor.app.channel.model.business

sealed class ChannelMembershipsState {
    object Loading : ChannelMembershipsState()
    object Error : ChannelMembershipsState()
    object Empty : ChannelMembershipsState()
    data class Success(val memberships: List<ChannelMembership>) : ChannelMembershipsState()
}
