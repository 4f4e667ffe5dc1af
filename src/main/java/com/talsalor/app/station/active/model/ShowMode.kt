package com.talsalor.app.station.active.model

/**
 * Represents the mode for different types of shows.
 *
 * @property MusicOnly Music only show
 * @property TalkOnly Talk only show
 * @property MusicAndTalk Music and talk show
 * @property OffAir Off air
 */
enum class ShowMode {
    /**
     * With no serialized names, Gson maps these by their constant names.
     */
    MusicOnly, TalkOnly, MusicAndTalk, OffAir
}
