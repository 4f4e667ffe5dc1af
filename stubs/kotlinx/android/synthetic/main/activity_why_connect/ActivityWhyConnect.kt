// Stand-in for the kotlinx.android.synthetic properties of layout activity_why_connect (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_why_connect

import android.app.Activity
import android.widget.ImageView
import com.talsalor.app.R

val Activity.back: ImageView get() = requireViewById<ImageView>(R.id.back)
