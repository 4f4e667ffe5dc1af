package com.talsalor.app.accounts;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable builder for AccountListLoaderViewModel_. It exposes only ids, lifecycle listeners and a span
 * override, because the loader has no data attributes.
 */
@EpoxyBuildScope
public interface AccountListLoaderViewModelBuilder {
  AccountListLoaderViewModelBuilder id(long id);

  AccountListLoaderViewModelBuilder id(long id1, long id2);

  AccountListLoaderViewModelBuilder id(CharSequence key);

  AccountListLoaderViewModelBuilder id(CharSequence key, long id);

  AccountListLoaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountListLoaderViewModelBuilder id(Number... ids);

  AccountListLoaderViewModelBuilder onBind(
      OnModelBoundListener<AccountListLoaderViewModel_, AccountListLoaderView> listener);

  AccountListLoaderViewModelBuilder onUnbind(
      OnModelUnboundListener<AccountListLoaderViewModel_, AccountListLoaderView> listener);

  AccountListLoaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountListLoaderViewModel_, AccountListLoaderView> listener);

  AccountListLoaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountListLoaderViewModel_, AccountListLoaderView> listener);

  /**
   * Without this callback, AccountListLoaderViewModel_ reports the full span count, so the loader fills a
   * whole grid row.
   */
  AccountListLoaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
