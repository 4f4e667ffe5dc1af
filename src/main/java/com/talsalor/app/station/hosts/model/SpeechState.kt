/*
 * Two-value flag telling whether a host's audio stream is currently speaking.
 */
package com.talsalor.app.station.hosts.model

enum class SpeechState { Speaking, Idle }
