/*
 * Supplies the paginated notifications repository with a notifications API and an XML pull parser;
 * get resolves both providers, and newInstance passes them in that order to the repository
 * constructor.
 */
package com.talsalor.app.notifications.repo;

import com.talsalor.app.notifications.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.xmlpull.v1.XmlPullParser;

public final class NotificationsPaginatedRepo_Factory implements Factory<NotificationsPaginatedRepo> {
  private final Provider<NotificationsApi> notificationsApiProvider;

  /**
   * This provider is resolved on every get, so the parser each repository receives depends on the
   * provider's binding. An XmlPullParser keeps its parse position as state, which matters if one
   * instance is shared.
   */
  private final Provider<XmlPullParser> xmlPullParserProvider;

  public NotificationsPaginatedRepo_Factory(Provider<NotificationsApi> notificationsApiProvider,
      Provider<XmlPullParser> xmlPullParserProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
    this.xmlPullParserProvider = xmlPullParserProvider;
  }

  @Override
  public NotificationsPaginatedRepo get() {
    // The API provider is resolved before the parser provider, following Java's left-to-right
    // evaluation of arguments.
    return newInstance(notificationsApiProvider.get(), xmlPullParserProvider.get());
  }

  public static NotificationsPaginatedRepo_Factory create(
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<XmlPullParser> xmlPullParserProvider) {
    return new NotificationsPaginatedRepo_Factory(notificationsApiProvider, xmlPullParserProvider);
  }

  public static NotificationsPaginatedRepo newInstance(NotificationsApi notificationsApi,
      XmlPullParser xmlPullParser) {
    return new NotificationsPaginatedRepo(notificationsApi, xmlPullParser);
  }
}
