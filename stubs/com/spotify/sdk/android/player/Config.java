// Stand-in for Spotify's Android player SDK (com.spotify.sdk.android.player), which no registry serves: a player without audio.
package com.spotify.sdk.android.player;

import android.content.Context;

public class Config {
    public enum DeviceType { SMARTPHONE }

    public Config(Context context, String oauthToken, String clientId, DeviceType deviceType) {
    }
}
