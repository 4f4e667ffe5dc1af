/*
 * Builds a MentionSuggestionsUseCase on top of a MentionSuggestionsRepo. Each get() resolves the
 * repository provider, which in turn may build a repository around a ChatApi, and wraps it in a
 * new use case, with nothing cached between calls.
 */
package com.talsalor.app.chat.usecase;

import com.talsalor.app.chat.repo.MentionSuggestionsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentionSuggestionsUseCase_Factory implements Factory<MentionSuggestionsUseCase> {
  private final Provider<MentionSuggestionsRepo> mentionSuggestionsRepoProvider;

  public MentionSuggestionsUseCase_Factory(
      Provider<MentionSuggestionsRepo> mentionSuggestionsRepoProvider) {
    this.mentionSuggestionsRepoProvider = mentionSuggestionsRepoProvider;
  }

  @Override
  public MentionSuggestionsUseCase get() {
    return newInstance(mentionSuggestionsRepoProvider.get());
  }

  public static MentionSuggestionsUseCase_Factory create(
      Provider<MentionSuggestionsRepo> mentionSuggestionsRepoProvider) {
    return new MentionSuggestionsUseCase_Factory(mentionSuggestionsRepoProvider);
  }

  /**
   * Direct construction path used by get() once the repository is resolved.
   */
  public static MentionSuggestionsUseCase newInstance(
      MentionSuggestionsRepo mentionSuggestionsRepo) {
    return new MentionSuggestionsUseCase(mentionSuggestionsRepo);
  }
}
