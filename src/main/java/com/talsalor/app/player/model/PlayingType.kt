/*
 * Models what the player holds: nothing, a station or a show, with flags telling the content cases
 * apart.
 */
package com.talsalor.app.player.model

sealed class PlayingType {

    object None : PlayingType()
    data class Station(val station: com.talsalor.app.shared.model.Station) : PlayingType()
    data class Show(val show: com.talsalor.app.shared.model.Show) : PlayingType()

    val isStation: Boolean get() = this is Station
    val isShow: Boolean get() = this is Show
}
