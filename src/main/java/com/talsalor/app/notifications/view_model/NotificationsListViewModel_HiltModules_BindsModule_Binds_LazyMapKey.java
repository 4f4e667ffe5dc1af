/*
 * Records, as a string, the class name used as BindsModule's lazy map key for
 * NotificationsListViewModel.
 */
package com.talsalor.app.notifications.view_model;

public final class NotificationsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.notifications.view_model.NotificationsListViewModel";
}
