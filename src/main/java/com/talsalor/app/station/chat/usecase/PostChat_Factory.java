/*
 * Supplies PostChat objects: the factory holds one provider per constructor argument, and each get
 * call asks all four providers, in constructor order, then builds a new PostChat through
 * newInstance.
 */
package com.talsalor.app.station.chat.usecase;

import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.player.pusher.observable.StationChatEvents;
import com.talsalor.app.station.chat.service.ChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostChat_Factory implements Factory<PostChat> {
    private final Provider<ChatService> chatServiceProvider;

    private final Provider<StationChatEvents.ChatPosted> chatPostedProvider;

    private final Provider<ObserveUser> observeUserProvider;

    /**
     * Provides the ChatRemoved event source, passed to PostChat as its removeChat argument.
     */
    private final Provider<StationChatEvents.ChatRemoved> removeChatProvider;

    /**
     * Only stores the providers; none is called here, so the dependencies are resolved when get
     * runs.
     */
    public PostChat_Factory(Provider<ChatService> chatServiceProvider,
                            Provider<StationChatEvents.ChatPosted> chatPostedProvider,
                            Provider<ObserveUser> observeUserProvider,
                            Provider<StationChatEvents.ChatRemoved> removeChatProvider) {
        this.chatServiceProvider = chatServiceProvider;
        this.chatPostedProvider = chatPostedProvider;
        this.observeUserProvider = observeUserProvider;
        this.removeChatProvider = removeChatProvider;
    }

    @Override
    public PostChat get() {
        return newInstance(chatServiceProvider.get(), chatPostedProvider.get(), observeUserProvider.get(), removeChatProvider.get());
    }

    public static PostChat_Factory create(Provider<ChatService> chatServiceProvider,
                                          Provider<StationChatEvents.ChatPosted> chatPostedProvider,
                                          Provider<ObserveUser> observeUserProvider,
                                          Provider<StationChatEvents.ChatRemoved> removeChatProvider) {
        return new PostChat_Factory(chatServiceProvider, chatPostedProvider, observeUserProvider, removeChatProvider);
    }

    /**
     * Lets a caller that already holds the four values build a PostChat without any provider.
     */
    public static PostChat newInstance(ChatService chatService, StationChatEvents.ChatPosted chatPosted,
                                       ObserveUser observeUser, StationChatEvents.ChatRemoved removeChat) {
        return new PostChat(chatService, chatPosted, observeUser, removeChat);
    }
}
