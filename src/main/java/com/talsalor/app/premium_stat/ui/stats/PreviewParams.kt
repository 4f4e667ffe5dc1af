/*
 * Holds one preview case: whether a music service is connected, plus the top-song list to show.
 */
package com.talsalor.app.premium_stat.ui.stats

import com.talsalor.app.allaccess.ui.stats.TopSongItem

internal data class PreviewParams(val isMusicServiceConnected: Boolean, val topSongs: List<TopSongItem>)
