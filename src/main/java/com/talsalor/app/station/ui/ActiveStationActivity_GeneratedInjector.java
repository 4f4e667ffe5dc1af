/*
 * Declares the hook through which ActiveStationActivity receives its injected dependencies.
 */
package com.talsalor.app.station.ui;

public interface ActiveStationActivity_GeneratedInjector {
  void injectActiveStationActivity(ActiveStationActivity activeStationActivity);
}
