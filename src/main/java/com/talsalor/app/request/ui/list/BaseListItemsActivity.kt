/*
 * Base screen for search result lists. It reads the SearchOptions passed in the launching intent,
 * sets the toolbar title from their type and makes the cancel button close the whole request flow.
 */
package com.talsalor.app.request.ui.list

import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.shared.activity.TalsalorActivity

abstract class BaseListItemsActivity : TalsalorActivity() {

    /**
     * Read from the intent on first access; a missing extra throws, so subclasses must be started
     * with OPTIONS_EXTRA.
     */
    internal val options by lazy {
        intent.getParcelableExtra<SearchOptions>(OPTIONS_EXTRA)
                ?: throw IllegalStateException("No Item passed to $localClassName")
    }

    /**
     * Must run after a layout containing toolbarTitle is set, because the view is looked up here.
     */
    protected fun setTitle() {

        val titleView = findViewById<TextView>(R.id.toolbarTitle)

        // Several types share a title (both album types show albums, and both playlist types show
        // playlists); any type not listed falls back to request_track.
        val title = when (options.type) {
            SearchOptions.Type.ArtistTopAlbums -> R.string.albums
            SearchOptions.Type.ArtistTopTracks -> R.string.top_song
            SearchOptions.Type.Albums -> R.string.albums
            SearchOptions.Type.Artists -> R.string.artists
            SearchOptions.Type.SuggestedArtists -> R.string.artist_playlists
            SearchOptions.Type.Playlists -> R.string.playlists
            SearchOptions.Type.ArtistTopPlaylists -> R.string.playlists
            SearchOptions.Type.Tracks -> R.string.songs
            SearchOptions.Type.FeaturedPlaylists -> R.string.featured_playlists
            SearchOptions.Type.NewReleases -> R.string.new_releases
            SearchOptions.Type.UserTracks -> R.string.saved_songs
            SearchOptions.Type.MostAddedTracks -> R.string.most_added
            SearchOptions.Type.MostStreamedTracks -> R.string.most_streamed
            else -> R.string.request_track
        }

        titleView.text = getString(title)
    }

    override fun setNavigation(icon: Int, clickListener: () -> Unit) {
        super.setNavigation(icon, clickListener)

        // finishAffinity closes this activity and the ones under it in the task, so cancel leaves
        // the list screens together.
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            finishAffinity()
        }
    }

    companion object {
        const val OPTIONS_EXTRA = "options"
    }
}
