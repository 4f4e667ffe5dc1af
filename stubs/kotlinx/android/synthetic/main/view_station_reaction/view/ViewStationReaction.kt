// Stand-in for the kotlinx.android.synthetic properties of layout view_station_reaction (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_station_reaction.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talsalor.app.R

val View.emoji: TextView get() = requireViewById<TextView>(R.id.emoji)
val View.messageText: EditText get() = requireViewById<EditText>(R.id.messageText)
val View.posting: ProgressBar get() = requireViewById<ProgressBar>(R.id.posting)
val View.sendMessage: ImageView get() = requireViewById<ImageView>(R.id.sendMessage)
