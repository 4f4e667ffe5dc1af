/*
 * Shows a browse screen with two cards, new album releases and featured playlists, each previewing
 * up to four cover images; tapping a card opens the matching list screen. onCreate injects
 * dependencies, sets the layout and navigation, then subscribes to the view model's two list
 * streams, switching to the main thread and disposing on ON_DESTROY. Each emitted list reloads
 * that card's four covers and sets its click listener again.
 */
package com.talsalor.app.request.ui.spotify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.ui.list.ListAlbumsActivity
import com.talsalor.app.request.ui.list.ListPlaylistsActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class SpotifyBrowseActivity : TalsalorActivity() {
    @Inject lateinit var viewModelProvider: ViewModelFactory<SpotifyBrowseActivityViewModel>
    /**
     * Lazy so the factory is read only on first use; this must come after component.inject,
     * because reading the lateinit factory before injection throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: SpotifyBrowseActivityViewModel by lazy { ViewModelProvider(this, viewModelProvider).get(SpotifyBrowseActivityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_spotify_browser)

        setNavigation()

        viewModel.newReleasesUrls()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(this::setNewReleases)

        viewModel.featuredPlaylists()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(this::setFeaturedPlaylists)
    }

    private fun setFeaturedPlaylists(featuredPlaylists: List<SpotifyPlaylist>) {
        // Padding with four empty strings keeps indexes 0 to 3 valid for short lists: with two
        // playlists the list is [a, b, "", "", "", ""]. A null image URL also becomes "".
        val albumUrls = featuredPlaylists.take(4).map { it.imageUrl ?: "" } + List(4) { "" }
        imageLoader.loadCover(findViewById(R.id.featured_playlist_image1), albumUrls[0])
        imageLoader.loadCover(findViewById(R.id.featured_playlist_image2), albumUrls[1])
        imageLoader.loadCover(findViewById(R.id.featured_playlist_image3), albumUrls[2])
        imageLoader.loadCover(findViewById(R.id.featured_playlist_image4), albumUrls[3])

        // Runs on every emission, so each new list replaces the previous listener rather than
        // adding one.
        findViewById<MaterialCardView>(R.id.featured_playlist).setOnClickListener {
            startActivity(ListPlaylistsActivity.getIntent(this, SearchOptions("Feature Playlists", SearchOptions.Type.FeaturedPlaylists)))
        }
    }

    private fun setNewReleases(releases: List<SpotifyAlbum>) {
        // Same padding as the featured playlists: three albums give [a, b, c, "", "", "", ""], so
        // the fourth cover gets "".
        val albumUrls = releases.take(4)
            .map { it.imageUrl ?: "" } + List(4) { "" }
        imageLoader.loadCover(findViewById(R.id.new_releases_image1), albumUrls[0])
        imageLoader.loadCover(findViewById(R.id.new_releases_image2), albumUrls[1])
        imageLoader.loadCover(findViewById(R.id.new_releases_image3), albumUrls[2])
        imageLoader.loadCover(findViewById(R.id.new_releases_image4), albumUrls[3])

        findViewById<MaterialCardView>(R.id.new_releases).setOnClickListener {
            startActivity(ListAlbumsActivity.getIntent(this, SearchOptions("new releases", SearchOptions.Type.NewReleases)))
        }
    }

    override fun setNavigation(icon: Int, clickListener: () -> Unit) {
        super.setNavigation(icon, clickListener)

        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, not just this screen.
        findViewById<TextView>(R.id.cancel).setOnClickListener { finishAffinity() }
    }

    companion object {
        /**
         * The intent carries no extras; the screen needs no input because the view model fetches
         * everything.
         */
        fun getIntent(context: Context) : Intent {
            return Intent(context, SpotifyBrowseActivity::class.java)
        }
    }
}
