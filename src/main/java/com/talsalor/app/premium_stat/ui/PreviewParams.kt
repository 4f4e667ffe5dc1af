/*
 * Pairs a music-service connection flag with a top-song list for previews.
 */
package com.talsalor.app.premium_stat.ui

import com.talsalor.app.allaccess.ui.stats.TopSongItem

data class PreviewParams(val isMusicServiceConnected: Boolean, val topSongs: List<TopSongItem>)
