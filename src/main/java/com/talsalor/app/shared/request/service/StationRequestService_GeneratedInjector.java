/*
 * Declares the single method through which a StationRequestService receives its injected fields.
 */
package com.talsalor.app.shared.request.service;

public interface StationRequestService_GeneratedInjector {
  void injectStationRequestService(
      StationRequestService stationRequestService);
}
