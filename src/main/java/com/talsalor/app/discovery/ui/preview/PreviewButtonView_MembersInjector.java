/*
 * Sets the previewPlayer field of a PreviewButtonView, either through injectMembers or by calling
 * the static injectPreviewPlayer directly. The stored Provider is asked for a value on every
 * injectMembers call, so whether views share one PreviewPlayer depends on how that Provider
 * behaves.
 */
package com.talsalor.app.discovery.ui.preview;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewButtonView_MembersInjector implements MembersInjector<PreviewButtonView> {
  private final Provider<PreviewPlayer> previewPlayerProvider;

  public PreviewButtonView_MembersInjector(Provider<PreviewPlayer> previewPlayerProvider) {
    this.previewPlayerProvider = previewPlayerProvider;
  }

  public static MembersInjector<PreviewButtonView> create(
      Provider<PreviewPlayer> previewPlayerProvider) {
    return new PreviewButtonView_MembersInjector(previewPlayerProvider);
  }

  @Override
  public void injectMembers(PreviewButtonView instance) {
    injectPreviewPlayer(instance, previewPlayerProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.preview.PreviewButtonView.previewPlayer")
  public static void injectPreviewPlayer(PreviewButtonView instance, PreviewPlayer previewPlayer) {
    // Writes the field directly, so previewPlayer on PreviewButtonView cannot be private, and a
    // null argument is stored as is.
    instance.previewPlayer = previewPlayer;
  }
}
