/*
 * Closed set of two radio modes, each a stateless singleton object.
 */
package com.talsalor.app.player.model

sealed class RadioMode {
    object TalkOnly : RadioMode()
    object MusicAndTalk : RadioMode()
}
