/*
 * Renders one search result row (title, cover image, optional subtitle) from a ResultItem and
 * makes the row open a detail screen chosen by the item's type. init inflates the layout before
 * setItem can write into the title, image and subtitle views. Each setItem call overwrites text,
 * subtitle visibility and the click listener, so a recycled row keeps nothing from its previous
 * item.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.talsalor.app.R
import com.talsalor.app.request.ui.details.AlbumDetailActivity
import com.talsalor.app.request.ui.details.ArtistDetailActivity
import com.talsalor.app.request.ui.details.ItemDetailActivity
import com.talsalor.app.request.ui.details.PlaylistDetailActivity
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.item_request.*

class ItemResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(
    context,
    attrs,
    defStyle,
    defStyleRes,
) {

    // Row data; subtitle and imageUrl may be null, and type picks both the subtitle wording and
    // the detail screen to open.
    data class ResultItem(
        val id: String,
        val title: String,
        val subtitle: String?,
        val imageUrl: String?,
        val type: ResultItemType,
    ) {
        /**
         * The type is left out here because setItem already uses it to choose which detail
         * activity receives this payload.
         */
        fun toItemDetail() = ItemDetailActivity.ItemDetail(
            id = id,
            title = title,
            imgUrl = imageUrl,
            subtitle = subtitle,
        )
    }

    enum class ResultItemType {
        Playlist,
        Album,
        Artist,
    }

    init {
        inflate(context, R.layout.item_request, this)
    }

    fun setItem(
        item: ResultItem
    ){
        title.text = item.title
        imageLoader.loadItemCover(image, item.imageUrl, item.type)
        // A null or empty subtitle hides the view with GONE, leaving no gap. If a playlist
        // subtitle is not a whole number, the plural quantity falls back to 2: "12" picks the form
        // for 12, while "many" picks the form for 2.
        if(!item.subtitle.isNullOrEmpty()){
            subtitle.visibility = View.VISIBLE
            // Playlists show their track count as "<count> <track(s)>"
            val subtitleText = if(item.type == ResultItemType.Playlist){
                "${item.subtitle} ${context.resources.getQuantityString(R.plurals.tracks, item.subtitle.toIntOrNull() ?: 2)}"
            } else {
                item.subtitle
            }
            subtitle.text = subtitleText
        } else {
            subtitle.visibility = View.GONE
        }

        // The when covers all three types, so adding a value to ResultItemType requires a new
        // branch here.
        val intent = when(item.type){
            ResultItemType.Artist -> ArtistDetailActivity.getIntent(
                activity,
                item.toItemDetail()
            )

            ResultItemType.Album -> AlbumDetailActivity.getIntent(
                activity,
                item.toItemDetail()
            )

            ResultItemType.Playlist -> PlaylistDetailActivity.getIntent(
                activity,
                item.toItemDetail()
            )
        }

        // The intent is built once per setItem call and captured by the listener.
        setOnClickListener { activity.startActivity(intent) }

    }

}
