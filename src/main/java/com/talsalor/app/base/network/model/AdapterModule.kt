/*
 * Supplies Dagger with Moshi enum adapters that decode unrecognised strings to a chosen fallback
 * constant instead of failing. The @IntoSet methods each wrap an adapter with its enum class in
 * EnumAdapterWithType and add it to one multibound set. Most of them take the adapter from a plain
 * provider further down, so each such pair of methods must stay in step.
 */
package com.talsalor.app.base.network.model

import com.squareup.moshi.adapters.EnumJsonAdapter
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.notifications.model.response.NotificationTypeResponse
import com.talsalor.app.requesttrack.model.QueryType
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.subscription.model.business.PlusStatus
import com.talsalor.app.subscription.model.business.PurchaseProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object AdapterModule {

    /**
     * Dagger resolves the EnumJsonAdapter<ReelSection> parameter from reelAdapter(), so removing
     * that provider breaks this binding.
     */
    @Provides
    @IntoSet
    fun reelAdapterWithType(reelAdapter: EnumJsonAdapter<ReelSection>) =
        EnumAdapterWithType(ReelSection::class.java, reelAdapter)

    @Provides
    @IntoSet
    fun chatStatusAdapterWithType(adapter: EnumJsonAdapter<ChatStatus>) =
        EnumAdapterWithType(ChatStatus::class.java, adapter)


    @Provides
    @IntoSet
    fun queryTypeAdapterWithType(adapter: EnumJsonAdapter<QueryType>) =
        EnumAdapterWithType(QueryType::class.java, adapter)

    /**
     * Builds its adapter inline, so NotificationTypeResponse has no separately injectable adapter.
     */
    @Provides
    @IntoSet
    @JvmSuppressWildcards
    fun notificationTypeAdapter() =
        EnumAdapterWithType(
            NotificationTypeResponse::class.java,
            EnumJsonAdapter.create(NotificationTypeResponse::class.java)
                .withUnknownFallback(NotificationTypeResponse.UNKNOWN)
        )

    @Provides
    @IntoSet
    @JvmSuppressWildcards
    fun timeFrameAdapterWithType(adapter: EnumJsonAdapter<TimeFrame>) =
        EnumAdapterWithType(TimeFrame::class.java, adapter)

    /**
     * An unrecognised section string, for example a newly added one, decodes to
     * ReelSection.Unknown.
     */
    @Provides
    fun reelAdapter() =
        EnumJsonAdapter.create(ReelSection::class.java).withUnknownFallback(ReelSection.Unknown)

    @Provides
    fun chatStatusAdapter() =
        EnumJsonAdapter.create(ChatStatus::class.java).withUnknownFallback(ChatStatus.UNKNOWN)

    /**
     * Unknown query types become QueryType.Track, an ordinary value, so after decoding they cannot
     * be told apart from real Track entries.
     */
    @Provides
    fun typeAdapter() =
        EnumJsonAdapter.create(QueryType::class.java).withUnknownFallback(QueryType.Track)

    @Provides
    fun purchaseProviderAdapter() =
        EnumAdapterWithType(
            PurchaseProvider::class.java,
            EnumJsonAdapter.create(PurchaseProvider::class.java)
                .withUnknownFallback(PurchaseProvider.UNKNOWN)
        )

    @Provides
    fun plusStatusAdapter() =
        EnumAdapterWithType(
            PlusStatus::class.java,
            EnumJsonAdapter.create(PlusStatus::class.java)
                .withUnknownFallback(PlusStatus.NEVER_SUBSCRIBED)
        )

    @Provides
    fun timeFrameAdapter() =
        EnumJsonAdapter.create(TimeFrame::class.java)
            .withUnknownFallback(TimeFrame.WEEK)

    data class EnumAdapterWithType(val type: Class<*>, val adapter: EnumJsonAdapter<*>)
}
