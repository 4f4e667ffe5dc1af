package com.talsalor.app.player.broadcast

/**
 * Unity gain: multiplying a level by 1.0 leaves it unchanged.
 */
const val GainValue = 1.0
