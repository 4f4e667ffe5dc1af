// Stand-in for the kotlinx.android.synthetic properties of layout item_request (activity-form, read from a View form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.item_request

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talsalor.app.R

val View.image: ImageView get() = requireViewById<ImageView>(R.id.image)
val View.title: TextView get() = requireViewById<TextView>(R.id.title)
val View.subtitle: TextView get() = requireViewById<TextView>(R.id.subtitle)
