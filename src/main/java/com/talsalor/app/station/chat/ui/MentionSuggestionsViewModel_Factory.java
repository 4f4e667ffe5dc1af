/*
 * Supplies MentionSuggestionsViewModel instances to Dagger from providers of its two use cases.
 * get asks each provider for a value and passes both to the constructor through newInstance. The
 * static create builds the factory, and newInstance allows construction from dependencies the
 * caller already holds.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.station.chat.usecase.GetMentionSuggestions;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionSuggestionsViewModel_Factory implements Factory<MentionSuggestionsViewModel> {
  private final Provider<GetMentionSuggestions> getMentionSuggestionsProvider;

  private final Provider<TriggerCommentActions> triggerCommentActionsProvider;

  public MentionSuggestionsViewModel_Factory(
      Provider<GetMentionSuggestions> getMentionSuggestionsProvider,
      Provider<TriggerCommentActions> triggerCommentActionsProvider) {
    this.getMentionSuggestionsProvider = getMentionSuggestionsProvider;
    this.triggerCommentActionsProvider = triggerCommentActionsProvider;
  }

  @Override
  public MentionSuggestionsViewModel get() {
    // Both providers are queried on every call, so whether the use cases are shared between view
    // models depends on how those providers are scoped.
    return newInstance(getMentionSuggestionsProvider.get(), triggerCommentActionsProvider.get());
  }

  public static MentionSuggestionsViewModel_Factory create(
      Provider<GetMentionSuggestions> getMentionSuggestionsProvider,
      Provider<TriggerCommentActions> triggerCommentActionsProvider) {
    return new MentionSuggestionsViewModel_Factory(getMentionSuggestionsProvider, triggerCommentActionsProvider);
  }

  public static MentionSuggestionsViewModel newInstance(
      GetMentionSuggestions getMentionSuggestions, TriggerCommentActions triggerCommentActions) {
    return new MentionSuggestionsViewModel(getMentionSuggestions, triggerCommentActions);
  }
}
