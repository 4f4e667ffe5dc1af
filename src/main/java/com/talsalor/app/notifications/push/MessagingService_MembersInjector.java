/*
 * Sets the storeDeviceInfo and handleNotificationReceived fields of an existing MessagingService.
 * injectMembers takes one value from each provider and passes it to a static setter that assigns
 * the field directly, so those fields must be non-private and reachable from this package. The
 * setters can also be called on their own to fill one field.
 */
package com.talsalor.app.notifications.push;

import com.talsalor.app.auth.usecase.StoreDeviceInfo;
import com.talsalor.app.notifications.usecase.HandleNotificationReceived;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them for fresh
   * instances.
   */
  private final Provider<StoreDeviceInfo> storeDeviceInfoProvider;

  private final Provider<HandleNotificationReceived> handleNotificationReceivedProvider;

  public MessagingService_MembersInjector(Provider<StoreDeviceInfo> storeDeviceInfoProvider,
      Provider<HandleNotificationReceived> handleNotificationReceivedProvider) {
    this.storeDeviceInfoProvider = storeDeviceInfoProvider;
    this.handleNotificationReceivedProvider = handleNotificationReceivedProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<StoreDeviceInfo> storeDeviceInfoProvider,
      Provider<HandleNotificationReceived> handleNotificationReceivedProvider) {
    return new MessagingService_MembersInjector(storeDeviceInfoProvider, handleNotificationReceivedProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Store device info is fetched and assigned before the notification handler, and calling
    // injectMembers again on the same service overwrites both fields.
    injectStoreDeviceInfo(instance, storeDeviceInfoProvider.get());
    injectHandleNotificationReceived(instance, handleNotificationReceivedProvider.get());
  }

  /**
   * Injects the value for {@code com.talsalor.app.notifications.push.MessagingService#storeDeviceInfo}
   * of the provided instance.
   */
  @InjectedFieldSignature("com.talsalor.app.notifications.push.MessagingService.storeDeviceInfo")
  public static void injectStoreDeviceInfo(MessagingService instance,
      StoreDeviceInfo storeDeviceInfo) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.storeDeviceInfo = storeDeviceInfo;
  }

  /**
   * Injects the value for {@code com.talsalor.app.notifications.push.MessagingService#handleNotificationReceived}
   * of the provided instance.
   */
  @InjectedFieldSignature("com.talsalor.app.notifications.push.MessagingService.handleNotificationReceived")
  public static void injectHandleNotificationReceived(MessagingService instance,
      HandleNotificationReceived handleNotificationReceived) {
    instance.handleNotificationReceived = handleNotificationReceived;
  }
}
