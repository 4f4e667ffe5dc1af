/*
 * Small extensions: one pushes Click into a relay, and two convert between a ProgressBar's state
 * and QueueTrack.Progress.
 */
package com.talsalor.app.shared.ui

import android.widget.ProgressBar

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.model.QueueTrack

import kotlin.math.roundToInt

fun PublishRelay<Click>.clicked() {
  accept(Click)
}

fun ProgressBar.set(value: QueueTrack.Progress) {
  // For example, a fraction of 0.25 with max 200 gives 50.
  val progressInt = (value.fraction * this.max).roundToInt()

  if (progressInt != progress) {
    progress = progressInt
  }
}

fun ProgressBar.toQueueTrackProgress(): QueueTrack.Progress {
  return QueueTrack.Progress(progress, max)
}
