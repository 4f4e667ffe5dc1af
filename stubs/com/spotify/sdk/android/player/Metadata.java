// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

public class Metadata {
    public static class Track {
        public final String uri;

        public Track(String uri) {
            this.uri = uri;
        }
    }

    public final Track currentTrack;

    public Metadata(Track currentTrack) {
        this.currentTrack = currentTrack;
    }

    @Override
    public String toString() {
        return "Metadata{currentTrack=" + (currentTrack == null ? null : currentTrack.uri) + "}";
    }
}
