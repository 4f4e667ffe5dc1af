/*
 * Ramp timing: 500 in total over 4 steps, so each step lasts 125.
 */
@file:JvmName("MusicDuckingControllerKt")

package com.talsalor.app.musicplayer

const val GradualVolumeChangeDuration = 500

@Suppress("MagicNumber")
const val GradualVolumeChangeStepCount = 4

const val GradualVolumeChangeStep = GradualVolumeChangeDuration / GradualVolumeChangeStepCount
