// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays nothing: every operation succeeds, and the position runs on the clock while "playing".
 * Logging in needs a non-empty access token.
 */
public class SpotifyPlayer implements Player {
    public interface InitializationObserver {
        void onInitialized(SpotifyPlayer player);

        void onError(Throwable error);
    }

    public static class Builder {
        /**
         * The config is ignored, so its token and client id set nothing up, unlike the real SDK,
         * which builds its player from them.
         */
        public Builder(Config config) {
        }

        /**
         * The audio controller is dropped here; the real player sends its audio output to it.
         */
        public Builder setAudioController(AudioController audioController) {
            return this;
        }
    }

    private final CopyOnWriteArrayList<ConnectionStateCallback> connectionStateCallbacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<NotificationCallback> notificationCallbacks = new CopyOnWriteArrayList<>();
    private boolean loggedIn;
    private boolean shutdown;
    private String trackUri;
    private boolean playing;
    private long positionMs;
    private long playingSinceMs;

    /** Returns false when the player was already logged in. */
    public synchronized boolean login(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            loggedIn = false;
            for (ConnectionStateCallback callback : connectionStateCallbacks) {
                callback.onLoginFailed(Error.kSpErrorLoginBadCredentials);
            }
            return true;
        }
        if (loggedIn) {
            return false;
        }
        loggedIn = true;
        for (ConnectionStateCallback callback : connectionStateCallbacks) {
            callback.onLoggedIn();
        }
        return true;
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    public synchronized boolean isInitialized() {
        return !shutdown;
    }

    public synchronized boolean isShutdown() {
        return shutdown;
    }

    public synchronized boolean isTerminated() {
        return shutdown;
    }

    synchronized void shutdown() {
        shutdown = true;
        playing = false;
        if (loggedIn) {
            loggedIn = false;
            for (ConnectionStateCallback callback : connectionStateCallbacks) {
                callback.onLoggedOut();
            }
        }
    }

    /**
     * The index argument is ignored and the uri itself becomes the current track, whereas the real
     * player picks the track at that index in the uri's context.
     */
    @Override
    public void playUri(OperationCallback callback, String uri, int index, int positionMs) {
        synchronized (this) {
            trackUri = uri;
            this.positionMs = positionMs;
            playing = true;
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        callback.onSuccess();
    }

    @Override
    public void seekToPosition(OperationCallback callback, int positionMs) {
        synchronized (this) {
            this.positionMs = positionMs;
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        callback.onSuccess();
    }

    @Override
    public void pause(OperationCallback callback) {
        synchronized (this) {
            positionMs = currentPositionMs();
            playing = false;
        }
        callback.onSuccess();
    }

    private long currentPositionMs() {
        return playing ? positionMs + SystemClock.elapsedRealtime() - playingSinceMs : positionMs;
    }

    @Override
    public synchronized PlaybackState getPlaybackState() {
        return new PlaybackState(playing, currentPositionMs());
    }

    @Override
    public synchronized Metadata getMetadata() {
        return new Metadata(trackUri == null ? null : new Metadata.Track(trackUri));
    }

    public boolean addConnectionStateCallback(ConnectionStateCallback callback) {
        return callback != null && connectionStateCallbacks.addIfAbsent(callback);
    }

    public boolean removeConnectionStateCallback(ConnectionStateCallback callback) {
        return connectionStateCallbacks.remove(callback);
    }

    @Override
    public boolean addNotificationCallback(NotificationCallback callback) {
        return callback != null && notificationCallbacks.addIfAbsent(callback);
    }

    @Override
    public boolean removeNotificationCallback(NotificationCallback callback) {
        return notificationCallbacks.remove(callback);
    }
}
