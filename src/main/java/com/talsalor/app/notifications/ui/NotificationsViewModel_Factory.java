/*
 * Builds NotificationsViewModel instances for Dagger from four use-case dependencies. The
 * constructor and create only store one Provider per dependency, so nothing is resolved when the
 * factory is made. Each get() call asks every provider for a value and passes the four results, in
 * constructor order, to newInstance, which calls the view model's constructor.
 */
package com.talsalor.app.notifications.ui;

import com.talsalor.app.notifications.usecase.GetAllNotifications;
import com.talsalor.app.notifications.usecase.GetMentionNotifications;
import com.talsalor.app.notifications.usecase.MarkAllNotificationsAsRead;
import com.talsalor.app.notifications.usecase.ObserveUnreadNotificationsCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * One provider per view-model constructor parameter; they are read only inside get(), never at
   * construction time.
   */
  private final Provider<GetAllNotifications> getAllNotificationsProvider;

  private final Provider<GetMentionNotifications> getMentionNotificationsProvider;

  private final Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationsCountProvider;

  private final Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider;

  public NotificationsViewModel_Factory(
      Provider<GetAllNotifications> getAllNotificationsProvider,
      Provider<GetMentionNotifications> getMentionNotificationsProvider,
      Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationsCountProvider,
      Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider) {
    this.getAllNotificationsProvider = getAllNotificationsProvider;
    this.getMentionNotificationsProvider = getMentionNotificationsProvider;
    this.observeUnreadNotificationsCountProvider = observeUnreadNotificationsCountProvider;
    this.markAllNotificationsAsReadProvider = markAllNotificationsAsReadProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order and
    // an exception from one skips the rest. The factory keeps no instance, so each call builds a
    // new view model; whether the use cases are shared depends on the providers passed in.
    return newInstance(getAllNotificationsProvider.get(), getMentionNotificationsProvider.get(), observeUnreadNotificationsCountProvider.get(), markAllNotificationsAsReadProvider.get());
  }

  /**
   * Does the same as the constructor; it gives callers a static entry point that mirrors
   * newInstance.
   */
  public static NotificationsViewModel_Factory create(Provider<GetAllNotifications> getAllNotificationsProvider,
      Provider<GetMentionNotifications> getMentionNotificationsProvider,
      Provider<ObserveUnreadNotificationsCount> observeUnreadNotificationsCountProvider,
      Provider<MarkAllNotificationsAsRead> markAllNotificationsAsReadProvider) {
    return new NotificationsViewModel_Factory(getAllNotificationsProvider, getMentionNotificationsProvider, observeUnreadNotificationsCountProvider, markAllNotificationsAsReadProvider);
  }

  /**
   * Lets callers that already hold the four use cases build the view model directly, with no
   * providers involved; the argument order must match the NotificationsViewModel constructor.
   */
  public static NotificationsViewModel newInstance(GetAllNotifications getAllNotifications,
      GetMentionNotifications getMentionNotifications,
      ObserveUnreadNotificationsCount observeUnreadNotificationsCount,
      MarkAllNotificationsAsRead markAllNotificationsAsRead) {
    return new NotificationsViewModel(getAllNotifications, getMentionNotifications, observeUnreadNotificationsCount, markAllNotificationsAsRead);
  }
}
