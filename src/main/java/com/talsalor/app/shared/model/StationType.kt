/*
 * Lists the two station formats: talk only, or music mixed with talk.
 */
package com.talsalor.app.shared.model

enum class StationType {
    TalkOnly,
    MusicAndTalk
}
