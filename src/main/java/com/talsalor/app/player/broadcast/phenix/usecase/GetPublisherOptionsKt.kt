/*
 * Capability string that the publisher requests alongside real-time.
 */
package com.talsalor.app.player.broadcast.phenix.usecase

const val ON_DEMAND = "on-demand"
