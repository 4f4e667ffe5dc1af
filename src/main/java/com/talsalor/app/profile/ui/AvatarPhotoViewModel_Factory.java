/*
 * Builds an AvatarPhotoViewModel from a FileManager, an ApiUpdateAvatarImage and an UpdateUser
 * taken from their providers. The constructor only stores the providers, so building this factory
 * creates no dependencies. Each get call resolves all three and passes them through newInstance,
 * so every call yields a separate view model.
 */
package com.talsalor.app.profile.ui;

import com.talsalor.app.auth.usecase.UpdateUser;
import com.talsalor.app.profile.FileManager;
import com.talsalor.app.profile.usecase.ApiUpdateAvatarImage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPhotoViewModel_Factory implements Factory<AvatarPhotoViewModel> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ApiUpdateAvatarImage> apiUpdateAvatarImageProvider;

  private final Provider<UpdateUser> updateUserProvider;

  public AvatarPhotoViewModel_Factory(Provider<FileManager> fileManagerProvider,
      Provider<ApiUpdateAvatarImage> apiUpdateAvatarImageProvider,
      Provider<UpdateUser> updateUserProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.apiUpdateAvatarImageProvider = apiUpdateAvatarImageProvider;
    this.updateUserProvider = updateUserProvider;
  }

  @Override
  public AvatarPhotoViewModel get() {
    // Providers are queried in constructor parameter order. If one throws, construction stops
    // before the view model exists.
    return newInstance(fileManagerProvider.get(), apiUpdateAvatarImageProvider.get(), updateUserProvider.get());
  }

  public static AvatarPhotoViewModel_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<ApiUpdateAvatarImage> apiUpdateAvatarImageProvider,
      Provider<UpdateUser> updateUserProvider) {
    return new AvatarPhotoViewModel_Factory(fileManagerProvider, apiUpdateAvatarImageProvider, updateUserProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without any
   * providers.
   */
  public static AvatarPhotoViewModel newInstance(FileManager fileManager,
      ApiUpdateAvatarImage apiUpdateAvatarImage, UpdateUser updateUser) {
    return new AvatarPhotoViewModel(fileManager, apiUpdateAvatarImage, updateUser);
  }
}
