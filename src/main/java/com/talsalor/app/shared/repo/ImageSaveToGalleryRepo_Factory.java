/*
 * Builds an ImageSaveToGalleryRepo from an Android ContentResolver. The constructor and create
 * only keep the provider, and nothing is resolved until get. get fetches a ContentResolver from
 * the provider and passes it to newInstance, which yields a new repo on every call.
 */
package com.talsalor.app.shared.repo;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageSaveToGalleryRepo_Factory implements Factory<ImageSaveToGalleryRepo> {
  private final Provider<ContentResolver> contentResolverProvider;

  public ImageSaveToGalleryRepo_Factory(
      Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ImageSaveToGalleryRepo get() {
    return newInstance(contentResolverProvider.get());
  }

  public static ImageSaveToGalleryRepo_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new ImageSaveToGalleryRepo_Factory(contentResolverProvider);
  }

  public static ImageSaveToGalleryRepo newInstance(ContentResolver contentResolver) {
    return new ImageSaveToGalleryRepo(contentResolver);
  }
}
