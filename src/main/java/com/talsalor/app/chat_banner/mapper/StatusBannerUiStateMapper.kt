/*
 * Builds persistent status banner UI states from party models. Release and streaming parties each
 * become a Status banner of their own kind. An Exclusive is paired with a sales total supplied by
 * the caller to form a ReleasePartyBanner.ExclusiveProductGoal.
 */
package com.talsalor.app.chat_banner.mapper

import com.talsalor.app.chat_banner.model.ChatBannerPersistentStatusUiState
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.model.business.StreamingPartyBanner

fun ReleaseParty.asStatusBannerUiState() = ChatBannerPersistentStatusUiState(
    banner = ReleasePartyBanner.Status(this)
)

fun StreamingParty.asStatusBannerUiState() = ChatBannerPersistentStatusUiState(
    banner = StreamingPartyBanner.Status(this)
)

fun Exclusive.asStatusBannerUiState(totalSales: Int) = ChatBannerPersistentStatusUiState(
    banner = ReleasePartyBanner.ExclusiveProductGoal(this, totalSales)
)
