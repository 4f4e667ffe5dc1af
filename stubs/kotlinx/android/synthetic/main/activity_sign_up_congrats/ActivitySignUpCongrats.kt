// Stand-in for the kotlinx.android.synthetic properties of layout activity_sign_up_congrats (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_sign_up_congrats

import android.app.Activity
import android.widget.TextView
import com.talsalor.app.R

val Activity.handle: TextView get() = requireViewById<TextView>(R.id.handle)
