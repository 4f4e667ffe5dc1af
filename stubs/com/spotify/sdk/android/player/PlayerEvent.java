// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

/** Playback notifications; the stand-in plays no audio and sends none. */
public enum PlayerEvent {
}
