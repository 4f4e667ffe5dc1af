// Stand-in for the kotlinx.android.synthetic properties of layout view_station_playing (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_station_playing.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.station.active.ui.StationTrackLikeView

/**
 * Each property reruns requireViewById, so reading an id the inflated view lacks throws, where the
 * synthetic plugin's findViewById gives null.
 */
val View.cardView: MaterialCardView get() = requireViewById<MaterialCardView>(R.id.cardView)
val View.playerLayout: LinearLayout get() = requireViewById<LinearLayout>(R.id.playerLayout)
val View.trackCover: ImageView get() = requireViewById<ImageView>(R.id.trackCover)
val View.trackTitle: TextView get() = requireViewById<TextView>(R.id.trackTitle)
val View.trackArtist: TextView get() = requireViewById<TextView>(R.id.trackArtist)
val View.trackLike: StationTrackLikeView get() = requireViewById<StationTrackLikeView>(R.id.trackLike)
val View.trackAnimation: LottieAnimationView get() = requireViewById<LottieAnimationView>(R.id.trackAnimation)
val View.progressBar: ProgressBar get() = requireViewById<ProgressBar>(R.id.progressBar)
val View.noTrackLayout: LinearLayout get() = requireViewById<LinearLayout>(R.id.noTrackLayout)
val View.serviceLayout: LinearLayout get() = requireViewById<LinearLayout>(R.id.serviceLayout)
