// Stand-in for the kotlinx.android.synthetic properties of layout activity_account_list (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_account_list

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.talsalor.app.R

val Activity.close: ImageView get() = requireViewById<ImageView>(R.id.close)
val Activity.list: RecyclerView get() = requireViewById<RecyclerView>(R.id.list)
val Activity.search: SearchView get() = requireViewById<SearchView>(R.id.search)
