/*
 * Capability string requested by both the publisher and the subscriber option builders.
 */
package com.talsalor.app.player.broadcast.phenix.usecase

const val REAL_TIME = "real-time"
