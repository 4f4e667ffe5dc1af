// Stand-in for the kotlinx.android.synthetic properties of layout item_request_options (activity-form, read from a View form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_request_options

import android.view.View
import android.widget.TextView
import com.talsalor.app.R

val View.my_spotify_library: TextView get() = requireViewById<TextView>(R.id.my_spotify_library)
val View.browse_spotify: TextView get() = requireViewById<TextView>(R.id.browse_spotify)
val View.popular_talsalor: TextView get() = requireViewById<TextView>(R.id.popular_talsalor)
val View.news_and_trending: TextView get() = requireViewById<TextView>(R.id.news_and_trending)
