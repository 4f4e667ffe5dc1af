/*
 * Builds EmojiEmitter objects for Dagger from an EmojiFlows provider and a MyAccountUseCase
 * provider. create wraps the two providers in a factory, and get turns them into a new emitter
 * through newInstance, which callers can also use directly with values they already have.
 */
package com.talsalor.app.emoji.emitter;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.emoji.flow.EmojiFlows;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiEmitter_Factory implements Factory<EmojiEmitter> {
  private final Provider<EmojiFlows> emojiFlowsProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public EmojiEmitter_Factory(Provider<EmojiFlows> emojiFlowsProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.emojiFlowsProvider = emojiFlowsProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public EmojiEmitter get() {
    // Each call asks both providers again, EmojiFlows first, so whether two emitters share
    // dependencies depends on how those bindings are scoped.
    return newInstance(emojiFlowsProvider.get(), myAccountUseCaseProvider.get());
  }

  public static EmojiEmitter_Factory create(Provider<EmojiFlows> emojiFlowsProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    return new EmojiEmitter_Factory(emojiFlowsProvider, myAccountUseCaseProvider);
  }

  public static EmojiEmitter newInstance(EmojiFlows emojiFlows, MyAccountUseCase myAccountUseCase) {
    return new EmojiEmitter(emojiFlows, myAccountUseCase);
  }
}
