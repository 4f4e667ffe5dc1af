/*
 * Creates DiscoveryViewModel instances for dependency injection from three providers:
 * GetDiscovery, MarkInboxViewed and ObserveUnreadNotificationsCount. get resolves each provider
 * once per call and passes the results, in that order, to newInstance, which calls the
 * constructor.
 */
package com.talsalor.app.discovery.ui;

import com.talsalor.app.discovery.usecase.GetDiscovery;
import com.talsalor.app.discovery.usecase.MarkInboxViewed;
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  /**
   * Providers are held rather than resolved values, so each get can draw fresh dependencies.
   */
  private final Provider<GetDiscovery> getDiscoveryProvider;

  private final Provider<MarkInboxViewed> markInboxViewedProvider;

  private final Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationCountProvider;

  public DiscoveryViewModel_Factory(Provider<GetDiscovery> getDiscoveryProvider,
      Provider<MarkInboxViewed> markInboxViewedProvider,
      Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationCountProvider) {
    this.getDiscoveryProvider = getDiscoveryProvider;
    this.markInboxViewedProvider = markInboxViewedProvider;
    this.observeUnreadNotificationCountProvider = observeUnreadNotificationCountProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Every call yields a new DiscoveryViewModel; the argument order must match the constructor's
    // parameter order.
    return newInstance(getDiscoveryProvider.get(), markInboxViewedProvider.get(), observeUnreadNotificationCountProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the providers and resolves none of them.
   */
  public static DiscoveryViewModel_Factory create(
      Provider<GetDiscovery> getDiscoveryProvider,
      Provider<MarkInboxViewed> markInboxViewedProvider,
      Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationCountProvider) {
    return new DiscoveryViewModel_Factory(getDiscoveryProvider, markInboxViewedProvider, observeUnreadNotificationCountProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the providers.
   */
  public static DiscoveryViewModel newInstance(GetDiscovery getDiscovery,
      MarkInboxViewed markInboxViewed, ObserveUnreadNotificationsCount observeUnreadNotificationCount) {
    return new DiscoveryViewModel(getDiscovery, markInboxViewed, observeUnreadNotificationCount);
  }
}
