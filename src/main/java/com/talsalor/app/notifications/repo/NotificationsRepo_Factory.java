/*
 * Supplies the non-paginated notifications repository from the same two dependencies as the
 * paginated one: a notifications API and an XML pull parser, fetched from providers on each get
 * and passed to the constructor through newInstance.
 */
package com.talsalor.app.notifications.repo;

import com.talsalor.app.notifications.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.xmlpull.v1.XmlPullParser;

public final class NotificationsRepo_Factory implements Factory<NotificationsRepo> {
  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<XmlPullParser> xmlPullParserProvider;

  public NotificationsRepo_Factory(Provider<NotificationsApi> notificationsApiProvider,
      Provider<XmlPullParser> xmlPullParserProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
    this.xmlPullParserProvider = xmlPullParserProvider;
  }

  @Override
  public NotificationsRepo get() {
    // Every call constructs a new repository; this factory caches nothing.
    return newInstance(notificationsApiProvider.get(), xmlPullParserProvider.get());
  }

  public static NotificationsRepo_Factory create(Provider<NotificationsApi> notificationsApiProvider,
      Provider<XmlPullParser> xmlPullParserProvider) {
    return new NotificationsRepo_Factory(notificationsApiProvider, xmlPullParserProvider);
  }

  /**
   * This method needs no providers, so it can wire a repository from instances already in hand.
   */
  public static NotificationsRepo newInstance(NotificationsApi notificationsApi,
      XmlPullParser xmlPullParser) {
    return new NotificationsRepo(notificationsApi, xmlPullParser);
  }
}
