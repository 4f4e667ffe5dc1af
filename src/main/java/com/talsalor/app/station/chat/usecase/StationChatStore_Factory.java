/*
 * Supplies StationChatStore objects, which need twelve dependencies: the station store, foreground
 * state, the chat status store, the chat service, an Android Context, three chat event sources,
 * two track bite event sources, GetTrackInfo and IsOwnUser. The constructor and create only keep
 * the providers. Each get call asks all twelve in the order of newInstance's parameters and passes
 * the results to the StationChatStore constructor. newInstance lets callers that already hold the
 * values skip the providers.
 */
package com.talsalor.app.station.chat.usecase;

import android.content.Context;

import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo;
import com.talsalor.app.player.pusher.observable.StationChatEvents;
import com.talsalor.app.player.pusher.observable.StationEvents;
import com.talsalor.app.shared.usecase.ForegroundState;
import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.station.active.usecase.StationStore;
import com.talsalor.app.station.chat.service.ChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationChatStore_Factory implements Factory<StationChatStore> {
    private final Provider<StationStore> stationStoreProvider;

    private final Provider<ForegroundState> foregroundStateProvider;

    /**
     * The status store comes through its own provider, so whether several stores share one status
     * store depends on what this provider returns.
     */
    private final Provider<StationChatStatusStore> chatStatusStoreProvider;

    private final Provider<ChatService> chatServiceProvider;

    /**
     * Which Context is passed depends on how this provider was bound.
     */
    private final Provider<Context> contextProvider;

    /**
     * Batched posted-chats source, kept apart from the single ChatPosted source below.
     */
    private final Provider<StationChatEvents.BatchedChatsPosted> batchedChatsPostedProvider;

    private final Provider<StationChatEvents.ChatPosted> chatPostedProvider;

    private final Provider<StationChatEvents.ChatRemoved> chatRemovedProvider;

    /**
     * Single TrackBite event source, passed to StationChatStore as its songLiked argument.
     */
    private final Provider<StationEvents.TrackBite> songLikedProvider;

    /**
     * Batched TrackBites source, passed as batchedSongLiked.
     */
    private final Provider<StationEvents.TrackBites> batchedSongLikedProvider;

    private final Provider<GetTrackInfo> getTrackInfoProvider;

    private final Provider<IsOwnUser> isOwnUserProvider;

    /**
     * Stores the twelve providers without calling any, so building this factory fetches no
     * dependency.
     */
    public StationChatStore_Factory(Provider<StationStore> stationStoreProvider,
                                    Provider<ForegroundState> foregroundStateProvider,
                                    Provider<StationChatStatusStore> chatStatusStoreProvider,
                                    Provider<ChatService> chatServiceProvider,
                                    Provider<Context> contextProvider,
                                    Provider<StationChatEvents.BatchedChatsPosted> batchedChatsPostedProvider,
                                    Provider<StationChatEvents.ChatPosted> chatPostedProvider,
                                    Provider<StationChatEvents.ChatRemoved> chatRemovedProvider,
                                    Provider<StationEvents.TrackBite> songLikedProvider,
                                    Provider<StationEvents.TrackBites> batchedSongLikedProvider,
                                    Provider<GetTrackInfo> getTrackInfoProvider,
                                    Provider<IsOwnUser> isOwnUserProvider) {
        this.stationStoreProvider = stationStoreProvider;
        this.foregroundStateProvider = foregroundStateProvider;
        this.chatStatusStoreProvider = chatStatusStoreProvider;
        this.chatServiceProvider = chatServiceProvider;
        this.contextProvider = contextProvider;
        this.batchedChatsPostedProvider = batchedChatsPostedProvider;
        this.chatPostedProvider = chatPostedProvider;
        this.chatRemovedProvider = chatRemovedProvider;
        this.songLikedProvider = songLikedProvider;
        this.batchedSongLikedProvider = batchedSongLikedProvider;
        this.getTrackInfoProvider = getTrackInfoProvider;
        this.isOwnUserProvider = isOwnUserProvider;
    }

    @Override
    public StationChatStore get() {
        // Each call asks every provider once, left to right, and builds a new StationChatStore; a
        // provider that returns the same object each time hands that object to every store built
        // here.
        return newInstance(stationStoreProvider.get(), foregroundStateProvider.get(), chatStatusStoreProvider.get(), chatServiceProvider.get(), contextProvider.get(), batchedChatsPostedProvider.get(), chatPostedProvider.get(), chatRemovedProvider.get(), songLikedProvider.get(), batchedSongLikedProvider.get(), getTrackInfoProvider.get(), isOwnUserProvider.get());
    }

    /**
     * Forwards to the constructor with the providers in the same order.
     */
    public static StationChatStore_Factory create(Provider<StationStore> stationStoreProvider,
                                                  Provider<ForegroundState> foregroundStateProvider,
                                                  Provider<StationChatStatusStore> chatStatusStoreProvider,
                                                  Provider<ChatService> chatServiceProvider,
                                                  Provider<Context> contextProvider,
                                                  Provider<StationChatEvents.BatchedChatsPosted> batchedChatsPostedProvider,
                                                  Provider<StationChatEvents.ChatPosted> chatPostedProvider,
                                                  Provider<StationChatEvents.ChatRemoved> chatRemovedProvider,
                                                  Provider<StationEvents.TrackBite> songLikedProvider,
                                                  Provider<StationEvents.TrackBites> batchedSongLikedProvider,
                                                  Provider<GetTrackInfo> getTrackInfoProvider,
                                                  Provider<IsOwnUser> isOwnUserProvider) {
        return new StationChatStore_Factory(stationStoreProvider, foregroundStateProvider, chatStatusStoreProvider, chatServiceProvider, contextProvider, batchedChatsPostedProvider, chatPostedProvider, chatRemovedProvider, songLikedProvider, batchedSongLikedProvider, getTrackInfoProvider, isOwnUserProvider);
    }

    /**
     * The argument order here is the order get uses and the order passed to the StationChatStore
     * constructor; adding a dependency means changing the fields, the constructor, create, get and
     * this method together.
     */
    public static StationChatStore newInstance(StationStore stationStore,
                                               ForegroundState foregroundState,
                                               StationChatStatusStore chatStatusStore, ChatService chatService,
                                               Context context,
                                               StationChatEvents.BatchedChatsPosted batchedChatsPosted,
                                               StationChatEvents.ChatPosted chatPosted,
                                               StationChatEvents.ChatRemoved chatRemoved,
                                               StationEvents.TrackBite songLiked,
                                               StationEvents.TrackBites batchedSongLiked,
                                               GetTrackInfo getTrackInfo, IsOwnUser isOwnUser) {
        return new StationChatStore(stationStore, foregroundState, chatStatusStore, chatService, context, batchedChatsPosted, chatPosted, chatRemoved, songLiked, batchedSongLiked, getTrackInfo, isOwnUser);
    }
}
