// Stand-in for the kotlinx.android.synthetic properties of layout activity_login (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.talsalor.app.R

/**
 * Every read repeats the lookup, and a missing view throws IllegalArgumentException, where the
 * synthetic properties kept found views in a cache and returned null.
 */
val Activity.back: ImageView get() = requireViewById<ImageView>(R.id.back)
val Activity.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val Activity.countryCodePicker: CountryCodePicker get() = requireViewById<CountryCodePicker>(R.id.countryCodePicker)
val Activity.phoneLayout: LinearLayout get() = requireViewById<LinearLayout>(R.id.phoneLayout)
val Activity.phoneInput: TextInputEditText get() = requireViewById<TextInputEditText>(R.id.phoneInput)
val Activity.emailLayout: TextInputLayout get() = requireViewById<TextInputLayout>(R.id.emailLayout)
val Activity.emailInput: TextInputEditText get() = requireViewById<TextInputEditText>(R.id.emailInput)
val Activity.passwordLayout: TextInputLayout get() = requireViewById<TextInputLayout>(R.id.passwordLayout)
val Activity.passwordInput: TextInputEditText get() = requireViewById<TextInputEditText>(R.id.passwordInput)
val Activity.enterAgain: TextView get() = requireViewById<TextView>(R.id.enterAgain)
val Activity.getHelpText: TextView get() = requireViewById<TextView>(R.id.getHelpText)
val Activity.loginButton: Button get() = requireViewById<Button>(R.id.loginButton)
val Activity.toggleVariantText: TextView get() = requireViewById<TextView>(R.id.toggleVariantText)
