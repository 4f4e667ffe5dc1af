// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

public interface Player {
    interface OperationCallback {
        void onSuccess();

        void onError(Error error);
    }

    interface NotificationCallback {
        void onPlaybackEvent(PlayerEvent event);

        void onPlaybackError(Error error);
    }

    void playUri(OperationCallback callback, String uri, int index, int positionMs);

    void seekToPosition(OperationCallback callback, int positionMs);

    void pause(OperationCallback callback);

    PlaybackState getPlaybackState();

    Metadata getMetadata();

    boolean addNotificationCallback(NotificationCallback callback);

    boolean removeNotificationCallback(NotificationCallback callback);
}
