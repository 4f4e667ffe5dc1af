/*
 * Supplies ImageSaveToGalleryUseCase objects that pair an ImageDownloadUseCase with an
 * ImageSaveToGalleryRepo. The container builds the factory through create, then each get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor.
 */
package com.talsalor.app.shared.use_case;

import com.talsalor.app.shared.repo.ImageSaveToGalleryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageSaveToGalleryUseCase_Factory implements Factory<ImageSaveToGalleryUseCase> {
  /**
   * Resolving this provider yields a download use case, which itself needs a Context, so a failure
   * in that chain surfaces here during get.
   */
  private final Provider<ImageDownloadUseCase> imageDownloadUseCaseProvider;

  private final Provider<ImageSaveToGalleryRepo> imageSaveToGalleryRepoProvider;

  public ImageSaveToGalleryUseCase_Factory(
      Provider<ImageDownloadUseCase> imageDownloadUseCaseProvider,
      Provider<ImageSaveToGalleryRepo> imageSaveToGalleryRepoProvider) {
    this.imageDownloadUseCaseProvider = imageDownloadUseCaseProvider;
    this.imageSaveToGalleryRepoProvider = imageSaveToGalleryRepoProvider;
  }

  @Override
  public ImageSaveToGalleryUseCase get() {
    // The download use case is requested before the repository.
    return newInstance(imageDownloadUseCaseProvider.get(), imageSaveToGalleryRepoProvider.get());
  }

  public static ImageSaveToGalleryUseCase_Factory create(
      Provider<ImageDownloadUseCase> imageDownloadUseCaseProvider,
      Provider<ImageSaveToGalleryRepo> imageSaveToGalleryRepoProvider) {
    return new ImageSaveToGalleryUseCase_Factory(imageDownloadUseCaseProvider, imageSaveToGalleryRepoProvider);
  }

  /**
   * The download use case comes first and the repository second, matching the constructor.
   */
  public static ImageSaveToGalleryUseCase newInstance(ImageDownloadUseCase iduc,
      ImageSaveToGalleryRepo repo) {
    return new ImageSaveToGalleryUseCase(iduc, repo);
  }
}
