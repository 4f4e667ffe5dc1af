/*
 * Sets the size limit for the rolling log of connection states.
 */
@file:JvmName("SocketConnectionKt")

package com.talsalor.app.socket.usecase

const val maxSocketStatesToTrack = 10
