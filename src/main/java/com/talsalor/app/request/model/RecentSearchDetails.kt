/*
 * Describes one recent search entry, tagged by Type as an artist, album or playlist.
 */
package com.talsalor.app.request.model

data class RecentSearchDetails(
    var id: String,
    var type: Type,
    var title: String,
    var imgUrl: String?,
    var subTitle: String?
) {
    enum class Type { Artist, Album, Playlist }
}
