// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

public class PlaybackState {
    public final boolean isPlaying;
    public final long positionMs;

    public PlaybackState(boolean isPlaying, long positionMs) {
        this.isPlaying = isPlaying;
        this.positionMs = positionMs;
    }

    @Override
    public String toString() {
        return "PlaybackState{isPlaying=" + isPlaying + ", positionMs=" + positionMs + "}";
    }
}
