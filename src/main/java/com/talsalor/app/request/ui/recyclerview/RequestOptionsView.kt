/*
 * Fixed menu row of four entries, each opening another screen. All wiring happens once in init,
 * after inflation, so the row has no setters and needs no rebinding when reused.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet

import com.talsalor.app.R
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivity
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivity
import com.talsalor.app.request.ui.talsalor.NewsAndTrendingActivity
import com.talsalor.app.request.ui.talsalor.PopularActivity
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.item_request_options.*

class RequestOptionsView @JvmOverloads constructor(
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

    init {
        inflate(context, R.layout.item_request_options, this)

        // Each listener starts its activity from this view's context. The intents are built from
        // that context alone and carry no search data.
        my_spotify_library.setOnClickListener {
            context.startActivity(SpotifyLibraryActivity.getIntent(context))
        }

        browse_spotify.setOnClickListener {
            context.startActivity(SpotifyBrowseActivity.getIntent(context))
        }

        popular_talsalor.setOnClickListener {
            context.startActivity(PopularActivity.getIntent(context))
        }

        news_and_trending.setOnClickListener {
            context.startActivity(NewsAndTrendingActivity.getIntent(context))
        }
    }

}
