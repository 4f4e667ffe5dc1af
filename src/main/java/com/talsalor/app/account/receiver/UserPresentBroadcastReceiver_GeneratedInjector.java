/*
 * Declares one method that takes the UserPresentBroadcastReceiver to be injected.
 */
package com.talsalor.app.account.receiver;

public interface UserPresentBroadcastReceiver_GeneratedInjector {
  void injectUserPresentBroadcastReceiver(UserPresentBroadcastReceiver userPresentBroadcastReceiver);
}
