package com.talsalor.app.player.info

import android.graphics.Bitmap

/** A track's cover art, decoded. */
data class TrackCover(val bitmap: Bitmap)
