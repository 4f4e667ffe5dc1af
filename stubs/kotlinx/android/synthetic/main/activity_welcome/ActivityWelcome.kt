// Stand-in for the kotlinx.android.synthetic properties of layout activity_welcome (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_welcome

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.talsalor.app.R

val Activity.logo: ImageView get() = requireViewById<ImageView>(R.id.logo)
val Activity.welcomeText: TextView get() = requireViewById<TextView>(R.id.welcomeText)
val Activity.phoneButton: Button get() = requireViewById<Button>(R.id.phoneButton)
val Activity.dividerText: TextView get() = requireViewById<TextView>(R.id.dividerText)
val Activity.emailButton: Button get() = requireViewById<Button>(R.id.emailButton)
val Activity.toggleVariantText: TextView get() = requireViewById<TextView>(R.id.toggleVariantText)
