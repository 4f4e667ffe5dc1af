/*
 * Supplies StationChatStatusStore objects from a StationStore and the ChatStatusUpdated event
 * source; get asks both providers on each call and passes the values to newInstance, which calls
 * the constructor.
 */
package com.talsalor.app.station.chat.usecase;

import com.talsalor.app.player.pusher.observable.StationChatEvents;
import com.talsalor.app.station.active.usecase.StationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationChatStatusStore_Factory implements Factory<StationChatStatusStore> {
    private final Provider<StationStore> stationStoreProvider;

    private final Provider<StationChatEvents.ChatStatusUpdated> chatStatusEventsProvider;

    public StationChatStatusStore_Factory(Provider<StationStore> stationStoreProvider,
                                          Provider<StationChatEvents.ChatStatusUpdated> chatStatusEventsProvider) {
        this.stationStoreProvider = stationStoreProvider;
        this.chatStatusEventsProvider = chatStatusEventsProvider;
    }

    @Override
    public StationChatStatusStore get() {
        return newInstance(stationStoreProvider.get(), chatStatusEventsProvider.get());
    }

    /**
     * Only wraps the providers; nothing is fetched until get is called.
     */
    public static StationChatStatusStore_Factory create(Provider<StationStore> stationStoreProvider,
                                                        Provider<StationChatEvents.ChatStatusUpdated> chatStatusEventsProvider) {
        return new StationChatStatusStore_Factory(stationStoreProvider, chatStatusEventsProvider);
    }

    /**
     * Static, so callers holding both values can build the store without providers.
     */
    public static StationChatStatusStore newInstance(StationStore stationStore,
                                                     StationChatEvents.ChatStatusUpdated chatStatusEvents) {
        return new StationChatStatusStore(stationStore, chatStatusEvents);
    }
}
