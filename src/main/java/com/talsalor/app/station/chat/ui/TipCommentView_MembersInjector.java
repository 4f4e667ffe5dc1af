/*
 * Writes a ChatTextFormatter into the formatter field of a TipCommentView: injectMembers asks the
 * provider for a value on each call and passes it to injectFormatter, which assigns the field
 * directly.
 */
package com.talsalor.app.station.chat.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TipCommentView_MembersInjector implements MembersInjector<TipCommentView> {
    private final Provider<ChatTextFormatter> formatterProvider;

    public TipCommentView_MembersInjector(Provider<ChatTextFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<TipCommentView> create(
            Provider<ChatTextFormatter> formatterProvider) {
        return new TipCommentView_MembersInjector(formatterProvider);
    }

    @Override
    public void injectMembers(TipCommentView instance) {
        injectFormatter(instance, formatterProvider.get());
    }

    /**
     * Static, so a caller already holding a formatter can set the field without a provider.
     */
    @InjectedFieldSignature("com.talsalor.app.station.chat.ui.TipCommentView.formatter")
    public static void injectFormatter(TipCommentView instance, ChatTextFormatter formatter) {
        instance.formatter = formatter;
    }
}
