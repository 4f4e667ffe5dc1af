// Stand-in for the kotlinx.android.synthetic properties of layout view_user_follow (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_user_follow.view

import android.view.View
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R

val View.button: MaterialButton get() = requireViewById<MaterialButton>(R.id.button)
