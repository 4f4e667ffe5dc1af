package com.talsalor.app.station.service;

/**
 * Declares the one hook through which a LiveContentPlaybackService receives its injected fields.
 */
public interface LiveContentPlaybackService_GeneratedInjector {
  void injectLiveContentPlaybackService(LiveContentPlaybackService liveContentPlaybackService);
}
