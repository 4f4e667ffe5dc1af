// Stand-in for the kotlinx.android.synthetic properties of layout activity_request_album_detail (activity form), which Kotlin 2 no longer has: requireViewById on R.id.
package kotlinx.android.synthetic.main.activity_request_album_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.talsalor.app.R

/**
 * Nothing is cached and an absent id throws, where synthetic properties cached views and gave
 * null.
 */
val Activity.collapsingAppBar: CollapsingToolbarLayout get() = requireViewById<CollapsingToolbarLayout>(R.id.collapsingAppBar)
val Activity.toolbarImage: ImageView get() = requireViewById<ImageView>(R.id.toolbarImage)
val Activity.artistName: TextView get() = requireViewById<TextView>(R.id.artistName)
val Activity.loader: ProgressBar get() = requireViewById<ProgressBar>(R.id.loader)
val Activity.noResultsImage: ImageView get() = requireViewById<ImageView>(R.id.noResultsImage)
val Activity.recyclerView: EpoxyRecyclerView get() = requireViewById<EpoxyRecyclerView>(R.id.recyclerView)
