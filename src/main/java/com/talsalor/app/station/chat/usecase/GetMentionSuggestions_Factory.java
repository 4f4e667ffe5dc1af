/*
 * Creates GetMentionSuggestions objects on demand: get asks the stored ChatService provider for a
 * value on each call and passes it to newInstance, which calls the constructor.
 */
package com.talsalor.app.station.chat.usecase;

import com.talsalor.app.station.chat.service.ChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMentionSuggestions_Factory implements Factory<GetMentionSuggestions> {
    private final Provider<ChatService> chatServiceProvider;

    public GetMentionSuggestions_Factory(Provider<ChatService> chatServiceProvider) {
        this.chatServiceProvider = chatServiceProvider;
    }

    @Override
    public GetMentionSuggestions get() {
        return newInstance(chatServiceProvider.get());
    }

    /**
     * Only wraps the provider; nothing is fetched until get is called.
     */
    public static GetMentionSuggestions_Factory create(Provider<ChatService> chatServiceProvider) {
        return new GetMentionSuggestions_Factory(chatServiceProvider);
    }

    public static GetMentionSuggestions newInstance(ChatService chatService) {
        return new GetMentionSuggestions(chatService);
    }
}
