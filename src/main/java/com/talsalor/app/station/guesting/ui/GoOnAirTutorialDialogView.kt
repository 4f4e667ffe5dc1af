/*
 * Full-screen two-page tutorial overlay that adds itself straight to the activity's content view
 * instead of using a Dialog. A ViewPager2 holds an information page, whose next button moves one
 * page on, and a mic-permission page, whose listener hides the overlay. A TabLayout linked to the
 * pager acts as page indicators. show and hide add and remove the view and keep isOpen in step,
 * and tapping the background overlay also hides it.
 */
package com.talsalor.app.station.guesting.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.view.TalsalorView
import io.reactivex.disposables.CompositeDisposable

class GoOnAirTutorialDialogView(
    activity: TalsalorActivity,
    thumbnail: Image?
) : TalsalorView(activity, null, 0, 0) {

    /**
     * Set true by show and false by hide, so callers can tell whether the overlay is attached.
     */
    var isOpen = false

    private val disposables = CompositeDisposable()

    init {
        FrameLayout.inflate(context, R.layout.dialog_go_on_air_tutorial, this)

        // Background taps go through userClosed so a page could intercept the close.
        requireViewById<FrameLayout>(R.id.backgroundOverlay).setOnClickListener {
            userClosed()
        }

        // Adds the bottom system-window inset to the indicators' margin.
        with(Insets) {
            requireViewById<TabLayout>(R.id.indicators)
                .addSystemWindowInsetToMargin(bottom = true)
        }

        // The skip listener moves to currentItem + 1 with a smooth scroll; it is given only to the
        // information page at position 0, so it lands on the mic page.
        requireViewById<ViewPager2>(R.id.pager).adapter = GoOnAirTutorialAdapter(
            skipListener = {
                requireViewById<ViewPager2>(R.id.pager).setCurrentItem(
                    requireViewById<ViewPager2>(R.id.pager).currentItem + 1,
                    true
                )
            },
            closeListener = {
                hide()
            },
            thumbnail = thumbnail
        )

        // The empty configure callback leaves the tabs blank, one per page; attach keeps tab
        // selection and pager position in sync.
        TabLayoutMediator(
            findViewById(R.id.indicators),
            requireViewById<ViewPager2>(R.id.pager)
        ) { _, _ -> }.attach()
    }

    private fun getActivityRootView(): ViewGroup {
        // android.R.id.content is the activity's content container, so the overlay sits above the
        // activity's own layout.
        return activity.requireViewById<View>(android.R.id.content) as ViewGroup
    }

    fun show() {
        getActivityRootView().addView(this)
        isOpen = true
    }

    fun hide() {
        disposables.clear()
        isOpen = false
        getActivityRootView().removeView(this)
    }

    private fun userClosed() {
        // handleUserClose returns false, so a background tap always ends in hide.
        if (!handleUserClose()) {
            hide()
        }
    }

    private fun handleUserClose(): Boolean {
        return false
    }

    inner class GoOnAirTutorialAdapter(
        private val skipListener: (() -> Unit)? = null,
        private val closeListener: (() -> Unit)? = null,
        private val thumbnail: Image? = null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // The view type equals the position, so indexing Pages by it maps position 0 to
            // Information and 1 to MicPermissions.
            val view = when (Pages.values()[viewType]) {
                Pages.Information -> {
                    (
                        GoOnAirTutorialInformationView(this@GoOnAirTutorialDialogView.activity).apply {
                            listener = skipListener
                            stationThumbnail = thumbnail
                        }
                        )
                }

                Pages.MicPermissions -> {
                    (GoOnAirTutorialMicPermissionView(this@GoOnAirTutorialDialogView.activity).apply {
                        listener = closeListener
                    })
                }
            }
            // ViewPager2 throws unless every page is match_parent in both directions.
            view.layoutParams = viewLayoutParams
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return Pages.values().size
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        /**
         * Left empty because each page type appears once and is fully set up in
         * onCreateViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        /**
         * A single LayoutParams instance, created on first use and given to both pages.
         */
        private val viewLayoutParams by lazy {
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * The declaration order sets the page order and getItemCount; adding a value needs a matching
     * branch in onCreateViewHolder.
     */
    enum class Pages {
        Information, MicPermissions
    }
}
