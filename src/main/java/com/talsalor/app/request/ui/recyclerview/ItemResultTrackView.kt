/*
 * Shows one track row from the search results and lets the user request that track through a
 * dialog. Tapping the card builds a RequestDialogView for the track, shows it in an AlertDialog
 * and waits for the view's callback. On success the callback finishes the task's activities, and
 * on failure it shows an error. Both outcomes, and the close button, dismiss the dialog.
 */
package com.talsalor.app.request.ui.recyclerview

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.ui.dialogs.RequestDialogView
import com.talsalor.app.shared.view.TalsalorView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ItemResultTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_request_track, this)
    }

    @ModelProp
    fun setItem(item: SpotifyTrack) {
        findViewById<TextView>(R.id.trackName).text = item.name
        findViewById<TextView>(R.id.trackArtist).text = item.artistName
        imageLoader.loadTrackCover(findViewById(R.id.trackCover), item.imageUrl)

        // The listener sits on the content card rather than on this view, so taps outside the card
        // do nothing.
        findViewById<MaterialCardView>(R.id.content).setOnClickListener {
            showRequestDialog(item)
        }
    }

    private fun showRequestDialog(item: SpotifyTrack) {
        val view = RequestDialogView(activity).apply {
            setTrack(item)
        }
        val dialog = AlertDialog.Builder(activity).setView(view).show()

        // The callback is set after show. It dismisses the dialog first, so the dialog is gone
        // before the activities finish or the error appears.
        view.requestCallBack = { response ->
            dialog.dismiss()
            if (response.wasSuccessful) {
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                activity.finishAffinity()
            } else {
                // Falls back to the failed_request string when the response carries no end-user
                // message.
                messageManager.showError(response.endUserErrorMessage ?: context.getString(R.string.failed_request))
            }
        }

        view.setOnCloseListener {
            dialog.dismiss()
        }
    }
}
