// Stand-in for the kotlinx.android.synthetic properties of layout activity_set_password (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_set_password

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.talsalor.app.R

val Activity.back: ImageView get() = requireViewById<ImageView>(R.id.back)
val Activity.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val Activity.password: TextInputEditText get() = requireViewById<TextInputEditText>(R.id.password)
val Activity.next: Button get() = requireViewById<Button>(R.id.next)
val Activity.login: TextView get() = requireViewById<TextView>(R.id.login)
