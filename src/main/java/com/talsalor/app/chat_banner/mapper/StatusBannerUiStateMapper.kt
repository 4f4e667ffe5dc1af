package com.talsalor.app.chat_banner.mapper

import com.talsalor.app.chat_banner.model.ChatBannerPersistentStatusUiState
import com.talsalor.app.chat_banner.model.ChatStatusBanner
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.model.business.StreamingPartyBanner

/**
 * Each cast widens the banner to ChatStatusBanner. It fails at runtime if a banner type stops
 * implementing that interface.
 */
fun ReleaseParty.asStatusBannerUiState() = ChatBannerPersistentStatusUiState(
    banner = ReleasePartyBanner.Status(this) as ChatStatusBanner
)

fun StreamingParty.asStatusBannerUiState() = ChatBannerPersistentStatusUiState(
    banner = StreamingPartyBanner.Status(this) as ChatStatusBanner
)

/**
 * totalSales is passed to the goal banner unchanged.
 */
fun Exclusive.asStatusBannerUiState(totalSales: Int) = ChatBannerPersistentStatusUiState(
    banner = ReleasePartyBanner.ExclusiveProductGoal(this, totalSales) as ChatStatusBanner
)
