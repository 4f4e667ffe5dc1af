/*
 * Shows one album row with its name, artist and cover, and opens the album's detail screen when
 * the row is tapped.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.request.ui.details.AlbumDetailActivity
import com.talsalor.app.request.ui.details.ItemDetailActivity
import com.talsalor.app.shared.view.TalsalorView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ItemAlbumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_request_album, this)
    }

    /**
     * Runs on every bind and overwrites the text, the cover and the click listener each time. The
     * listener captures this item, so a recycled view opens the album it was last bound to, not an
     * earlier one.
     */
    @ModelProp
    fun setItem(item: SpotifyAlbum) {
        findViewById<TextView>(R.id.albumName).text = item.name
        findViewById<TextView>(R.id.albumArtist).text = item.artistName
        imageLoader.loadAlbum(findViewById(R.id.albumCover), item.imageUrl)

        // Passes the album to AlbumDetailActivity as an ItemDetail built from four of its fields
        // (id, name, image URL and artist name), not as the SpotifyAlbum itself.
        setOnClickListener {
            activity.startActivity(
                AlbumDetailActivity.getIntent(
                    context, ItemDetailActivity.ItemDetail(
                        item.id,
                        item.name,
                        item.imageUrl,
                        item.artistName
                    )
                )
            )
        }
    }
}
