// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

/** Receives the player's audio output; the stand-in player produces none. */
public interface AudioController {
}
