/*
 * Shared default state whose broadcaster map is empty.
 */
package com.talsalor.app.broadcast.model

val emptyBroadcastersState = BroadcastersState()
