package com.talsalor.app.player.provider.spotify

const val BroadcastDuck = 0.25f
