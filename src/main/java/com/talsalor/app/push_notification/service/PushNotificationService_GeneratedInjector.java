/*
 * Declares the single hook that fills a PushNotificationService's injected fields.
 */
package com.talsalor.app.push_notification.service;

public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}
