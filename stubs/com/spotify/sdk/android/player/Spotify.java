// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Hands out one player per owner object. */
public final class Spotify {
    private static final Map<Object, SpotifyPlayer> players = new IdentityHashMap<>();

    private Spotify() {
    }

    public static synchronized SpotifyPlayer getPlayer(SpotifyPlayer.Builder builder, Object owner,
                                                       SpotifyPlayer.InitializationObserver observer) {
        SpotifyPlayer player = players.get(owner);
        if (player == null) {
            player = new SpotifyPlayer();
            players.put(owner, player);
        }
        observer.onInitialized(player);
        return player;
    }

    /** Shuts down the owner's player; the stand-in has nothing to wait for, so it returns at once. */
    public static synchronized boolean awaitDestroyPlayer(Object owner, long timeout, TimeUnit unit) {
        SpotifyPlayer player = players.remove(owner);
        if (player != null) {
            player.shutdown();
        }
        return true;
    }
}
