/*
 * Supplies the Dagger bindings for the release party feature. It binds the reducer interface to
 * its state-backed implementation, builds the Retrofit API and creates one Moshi JSON adapter for
 * each response and socket event type. Retrofit and Moshi must come from elsewhere in the
 * component, since these providers only consume them. No provider here has a scope annotation, so
 * Dagger calls the method again for each injection request.
 */
package com.talsalor.app.release_party.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.model.response.ReleasePartyProductsUpdatedResponse
import com.talsalor.app.release_party.model.response.ReleasePartyStartedResponse
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.socket.model.event.account.release_party.ReleasePartyReceiptGeneratedEventResponse
import com.talsalor.app.socket.model.event.release_party.ExclusiveProductUnlockedEventResponse
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMilestoneReachedResponse
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedEventResponse
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedGuestEventResponse
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The opt-in covers the reified adapter() extension, which takes its type argument from each
 * provider's declared return type.
 */
@OptIn(ExperimentalStdlibApi::class)
@Module
class ReleasePartyModule
{
    // Consumers that ask for the ReleasePartyReducer interface receive the instance Dagger builds
    // through ReleasePartyStateReducer's @Inject constructor.
    @Provides
    fun providerReleasePartyReducer(
        impl: ReleasePartyStateReducer
    ): ReleasePartyReducer = impl

    // Retrofit generates the interface implementation at runtime from its annotations, using the
    // base URL and converters of the injected Retrofit instance.
    @Provides
    fun provideReleasePartyApi(
        retrofit: Retrofit
    ): ReleasePartyApi = retrofit
        .create(ReleasePartyApi::class.java)

    // The declared return type alone decides which class Moshi parses, so changing it changes the
    // payload this adapter accepts.
    @Provides
    fun provideReleasePartyStartedJsonAdapter(
        moshi: Moshi
    ): JsonAdapter<ReleasePartyStartedResponse> = moshi
        .adapter()

    // ReleasePartyProductPurchasedEvent is a separate type from the
    // ReleasePartyProductPurchasedEventResponse provided below, so each gets its own binding.
    @Provides
    fun provideReleasePartyProductPurchasedJsonAdapter(
        moshi: Moshi
    ): JsonAdapter<ReleasePartyProductPurchasedEvent> = moshi
        .adapter()

    @Provides
    fun provideReleasePartyMilestoneReachedResponseJsonAdapter(
        moshi: Moshi
    ): JsonAdapter<ReleasePartyMilestoneReachedResponse> = moshi
        .adapter()

    @Provides
    fun provideReleasePartyProductPurchasedEventResponseJsonAdapter(
        moshi: Moshi
    ): JsonAdapter<ReleasePartyProductPurchasedEventResponse> = moshi
        .adapter()

    @Provides
    fun provideReleasePartyProductPurchasedGuestEventResponseAdapter(
        moshi: Moshi
    ): JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse> = moshi
        .adapter()

    @Provides
    fun provideReleasePartyReceiptGeneratedJsonAdapter(
        moshi: Moshi
    ): JsonAdapter<ReleasePartyReceiptGeneratedEventResponse> = moshi
        .adapter()

    @Provides
    fun provideReleasePartyExclusiveProductUnlockedJsonAdapter(
        moshi: Moshi
    ): JsonAdapter<ExclusiveProductUnlockedEventResponse> = moshi
        .adapter()

    // The method name mentions meta, but the adapter parses ReleasePartyProductsUpdatedResponse.
    @Provides
    fun provideReleasePartyMetaProductsUpdatedJsonAdapter(
        moshi: Moshi
    ): JsonAdapter<ReleasePartyProductsUpdatedResponse> = moshi
        .adapter()
}
