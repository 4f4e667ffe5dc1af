// Stand-in for the kotlinx.android.synthetic properties of layout fragment_video (fragment form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.fragment_video

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.talsalor.app.R

val Fragment.videoView: PlayerView get() = requireView().requireViewById<PlayerView>(R.id.videoView)
val Fragment.videoThumb: ImageView get() = requireView().requireViewById<ImageView>(R.id.videoThumb)
val Fragment.toolbarTitle: TextView get() = requireView().requireViewById<TextView>(R.id.toolbarTitle)
val Fragment.detailText: TextView get() = requireView().requireViewById<TextView>(R.id.detailText)
