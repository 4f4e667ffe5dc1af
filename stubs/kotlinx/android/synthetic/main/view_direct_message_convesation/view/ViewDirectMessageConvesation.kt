// Stand-in for the kotlinx.android.synthetic properties of layout view_direct_message_convesation (view form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.view_direct_message_convesation.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R

/**
 * Views are found per call; a missing id throws rather than giving the plugin's null.
 */
val View.toolbar: Toolbar get() = requireViewById<Toolbar>(R.id.toolbar)
val View.toolbarTitle: TextView get() = requireViewById<TextView>(R.id.toolbarTitle)
val View.messagesList: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.messagesList)
val View.composeBox: LinearLayout get() = requireViewById<LinearLayout>(R.id.composeBox)
val View.messageText: EditText get() = requireViewById<EditText>(R.id.messageText)
val View.sendMessage: ImageView get() = requireViewById<ImageView>(R.id.sendMessage)
