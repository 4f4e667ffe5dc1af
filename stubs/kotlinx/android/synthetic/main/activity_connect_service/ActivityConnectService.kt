// Stand-in for the kotlinx.android.synthetic properties of layout activity_connect_service (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_connect_service

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.talsalor.app.R

val Activity.titleText: TextView get() = requireViewById<TextView>(R.id.titleText)
val Activity.connectSpotifyButton: Button get() = requireViewById<Button>(R.id.connectSpotifyButton)
val Activity.skipButton: Button get() = requireViewById<Button>(R.id.skipButton)
val Activity.whyConnectText: TextView get() = requireViewById<TextView>(R.id.whyConnectText)
val Activity.termsText: TextView get() = requireViewById<TextView>(R.id.termsText)
val Activity.policyText: TextView get() = requireViewById<TextView>(R.id.policyText)
val Activity.spinner: ProgressBar get() = requireViewById<ProgressBar>(R.id.spinner)
