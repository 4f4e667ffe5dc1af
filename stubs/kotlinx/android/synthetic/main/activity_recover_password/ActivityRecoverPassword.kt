// Stand-in for the kotlinx.android.synthetic properties of layout activity_recover_password (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_recover_password

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.talsalor.app.R

/**
 * Each read looks the view up anew, and a missing one throws; synthetic properties cached views.
 */
val Activity.back: ImageView get() = requireViewById<ImageView>(R.id.back)
val Activity.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val Activity.message: TextView get() = requireViewById<TextView>(R.id.message)
val Activity.fieldLayout: TextInputLayout get() = requireViewById<TextInputLayout>(R.id.fieldLayout)
val Activity.field: TextInputEditText get() = requireViewById<TextInputEditText>(R.id.field)
val Activity.submit: Button get() = requireViewById<Button>(R.id.submit)
val Activity.successMessage: TextView get() = requireViewById<TextView>(R.id.successMessage)
