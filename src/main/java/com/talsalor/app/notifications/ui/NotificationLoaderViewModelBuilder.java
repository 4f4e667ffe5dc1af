package com.talsalor.app.notifications.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for NotificationLoaderViewModel_. It exposes only ids, lifecycle listeners and a span
 * override, because the loader has no data attributes.
 */
@EpoxyBuildScope
public interface NotificationLoaderViewModelBuilder {
  NotificationLoaderViewModelBuilder id(long id);

  NotificationLoaderViewModelBuilder id(long id1, long id2);

  NotificationLoaderViewModelBuilder id(CharSequence key);

  NotificationLoaderViewModelBuilder id(CharSequence key, long id);

  NotificationLoaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NotificationLoaderViewModelBuilder id(Number... ids);

  NotificationLoaderViewModelBuilder onBind(
      OnModelBoundListener<NotificationLoaderViewModel_, NotificationLoaderView> listener);

  NotificationLoaderViewModelBuilder onUnbind(
      OnModelUnboundListener<NotificationLoaderViewModel_, NotificationLoaderView> listener);

  NotificationLoaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationLoaderViewModel_, NotificationLoaderView> listener);

  NotificationLoaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationLoaderViewModel_, NotificationLoaderView> listener);

  /**
   * Without this callback, NotificationLoaderViewModel_ reports the full span count, so the loader fills a
   * whole grid row.
   */
  NotificationLoaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
