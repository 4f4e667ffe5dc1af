/*
 * Builds ChatsViewModel instances for the dependency graph. The providers are kept from
 * construction and queried on every get() call, so whether dependencies are shared between view
 * models depends on each provider's own scoping. The public constructor and create() are
 * equivalent entry points, and newInstance() is the plain constructor call that get() relies on.
 */
package com.talsalor.app.chat.viewmodel;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.allaccess.usecase.AllAccessGrantedUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.chat.flow.ChatFlows;
import com.talsalor.app.chat.usecase.BoostChatPaywallUseCase;
import com.talsalor.app.chat.usecase.FetchMoreChatHistoryUseCase;
import com.talsalor.app.chat.usecase.MentionSuggestionsUseCase;
import com.talsalor.app.chat.usecase.SendChatMessageUseCase;
import com.talsalor.app.emoji.flow.EmojiFlows;
import com.talsalor.app.emoji.usecase.AnimatedEmojiUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ChatsViewModel from thirteen providers. Eleven feed the constructor, and the last two
 * fill the snackbar and toast fields through TalsalorBaseViewModel_MembersInjector.
 */
public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  /**
   * Each provider field is fixed at construction and read only in get().
   */
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<ChatFlows> chatsFlowsProvider;

  private final Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AnimatedEmojiUseCase> animatedEmojiUseCaseProvider;

  private final Provider<FetchMoreChatHistoryUseCase> fetchMoreChatHistoryUseCaseProvider;

  private final Provider<MentionSuggestionsUseCase> mentionSuggestionsUseCaseProvider;

  private final Provider<EmojiFlows> emojiFlowsProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  /**
   * This use case type is also the sole constructor argument of ChatBoostsBottomSheetViewModel.
   */
  private final Provider<BoostChatPaywallUseCase> boostChatPaywallUseCaseProvider;

  /**
   * This provider and toastUseCaseProvider are not constructor inputs. get() applies them only
   * after the instance exists.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  /**
   * The providers are stored, not called, so no dependency is created until get() runs.
   */
  public ChatsViewModel_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<ChatFlows> chatsFlowsProvider,
      Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AnimatedEmojiUseCase> animatedEmojiUseCaseProvider,
      Provider<FetchMoreChatHistoryUseCase> fetchMoreChatHistoryUseCaseProvider,
      Provider<MentionSuggestionsUseCase> mentionSuggestionsUseCaseProvider,
      Provider<EmojiFlows> emojiFlowsProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<BoostChatPaywallUseCase> boostChatPaywallUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.chatsFlowsProvider = chatsFlowsProvider;
    this.allAccessGrantedUseCaseProvider = allAccessGrantedUseCaseProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.animatedEmojiUseCaseProvider = animatedEmojiUseCaseProvider;
    this.fetchMoreChatHistoryUseCaseProvider = fetchMoreChatHistoryUseCaseProvider;
    this.mentionSuggestionsUseCaseProvider = mentionSuggestionsUseCaseProvider;
    this.emojiFlowsProvider = emojiFlowsProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.boostChatPaywallUseCaseProvider = boostChatPaywallUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * Each call yields a new ChatsViewModel, because newInstance always uses new.
   */
  @Override
  public ChatsViewModel get() {
    // All eleven constructor dependencies are resolved here, left to right, before the view model
    // exists. If any provider throws, construction stops and the member steps below never run.
    ChatsViewModel instance = newInstance(accountCacheProvider.get(), chatsFlowsProvider.get(), allAccessGrantedUseCaseProvider.get(), activeLiveContentUseCaseProvider.get(), animatedEmojiUseCaseProvider.get(), fetchMoreChatHistoryUseCaseProvider.get(), mentionSuggestionsUseCaseProvider.get(), emojiFlowsProvider.get(), sendChatMessageUseCaseProvider.get(), subscriptionUseCaseProvider.get(), boostChatPaywallUseCaseProvider.get());
    // These base-class members are written only after the ChatsViewModel constructor returns. That
    // constructor therefore sees whatever values they held before injection.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    // This matches ChatsViewModel_MembersInjector.injectMembers step for step, snackbar first and
    // then toast, without building an injector object.
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Arguments must keep the layout of eleven constructor providers followed by the snackbar and
   * toast providers, because the constructor assigns them in that order.
   */
  public static ChatsViewModel_Factory create(Provider<AccountCache> accountCacheProvider,
      Provider<ChatFlows> chatsFlowsProvider,
      Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AnimatedEmojiUseCase> animatedEmojiUseCaseProvider,
      Provider<FetchMoreChatHistoryUseCase> fetchMoreChatHistoryUseCaseProvider,
      Provider<MentionSuggestionsUseCase> mentionSuggestionsUseCaseProvider,
      Provider<EmojiFlows> emojiFlowsProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<BoostChatPaywallUseCase> boostChatPaywallUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChatsViewModel_Factory(accountCacheProvider, chatsFlowsProvider, allAccessGrantedUseCaseProvider, activeLiveContentUseCaseProvider, animatedEmojiUseCaseProvider, fetchMoreChatHistoryUseCaseProvider, mentionSuggestionsUseCaseProvider, emojiFlowsProvider, sendChatMessageUseCaseProvider, subscriptionUseCaseProvider, boostChatPaywallUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes resolved objects rather than providers and skips member injection. A view model built
   * only through this call therefore gets no snackbar or toast use case from this factory.
   */
  public static ChatsViewModel newInstance(AccountCache accountCache, ChatFlows chatsFlows,
      AllAccessGrantedUseCase allAccessGrantedUseCase,
      ActiveLiveContentUseCase activeLiveContentUseCase, AnimatedEmojiUseCase animatedEmojiUseCase,
      FetchMoreChatHistoryUseCase fetchMoreChatHistoryUseCase,
      MentionSuggestionsUseCase mentionSuggestionsUseCase, EmojiFlows emojiFlows,
      SendChatMessageUseCase sendChatMessageUseCase, SubscriptionUseCase subscriptionUseCase,
      BoostChatPaywallUseCase boostChatPaywallUseCase) {
    // Arguments pass straight through in order, so the ChatsViewModel constructor's parameter
    // order must stay the same as this method's.
    return new ChatsViewModel(accountCache, chatsFlows, allAccessGrantedUseCase, activeLiveContentUseCase, animatedEmojiUseCase, fetchMoreChatHistoryUseCase, mentionSuggestionsUseCase, emojiFlows, sendChatMessageUseCase, subscriptionUseCase, boostChatPaywallUseCase);
  }
}
