// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

/** Errors the player reports to its callbacks. */
public enum Error {
    kSpErrorLoginBadCredentials
}
