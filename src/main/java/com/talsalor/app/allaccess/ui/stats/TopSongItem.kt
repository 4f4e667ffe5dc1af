/*
 * Pairs a TopSong with its display rank in a list.
 */
package com.talsalor.app.allaccess.ui.stats

import com.talsalor.app.premium_stat.model.business.TopSong

data class TopSongItem(
    val rank: Int,
    val topSong: TopSong,
)
