/*
 * Builds the content of the track request dialog: a track's cover, name and artist, an optional
 * message field and a request button. Each edit of the message updates a characters-left count and
 * the button label, and is passed to the activity-scoped view model. After setTrack, pressing the
 * button asks the view model to request that track. The view model's responses go to
 * requestCallBack, and a successful one is logged to analytics first.
 */
package com.talsalor.app.request.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.detaches
import com.jakewharton.rxbinding2.widget.textChanges
import com.talsalor.app.R
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.shared.ui.closeKeyboard
import com.talsalor.app.shared.ui.openKeyboard
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RequestDialogView

@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0) :

    TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RequestDialogViewModel>

    // Activity-scoped, so it is shared by every such view on the same activity.
    private val viewModel: RequestDialogViewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(RequestDialogViewModel::class.java)
    }

    // Gets each response while the view is attached. When it is null, responses are dropped and
    // nothing is logged to analytics.
    var requestCallBack: ((RequestDialogViewModel.RequestResponse) -> Unit)? = null

    private val noMessageButton: String
    private val messageButton: String

    init {
        noMessageButton = context.getString(R.string.send_without_message)
        messageButton = context.getString(R.string.send_with_message)

        // Must come before the first read of viewModel. That read already happens during this
        // init, because the second text subscription gets the current text as soon as it
        // subscribes.
        component.inject(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Inflates the layout into this view, so the findViewById calls below find the dialog's
        // children.
        View.inflate(context, R.layout.view_request_dialog, this)

        findViewById<TextInputEditText>(R.id.message)
            .textChanges()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .map { it.toString().length }
            .subscribe {
                // Shows how many of the 30 message characters are left
                findViewById<TextView>(R.id.messageCharCount).text = context.resources.getQuantityString(R.plurals.char_left, 30 - it, 30 - it)
                // textChanges emits the current text on subscribe, so the count and the label are
                // set right away. For example, 12 typed characters leave 30 - 12 = 18 and show the
                // with-message label, while empty text leaves 30 and shows the without-message
                // label.
                if (it > 0) {
                    findViewById<MaterialButton>(R.id.requestButton).text = messageButton
                }
                else {
                    findViewById<MaterialButton>(R.id.requestButton).text = noMessageButton
                }
            }

        findViewById<TextInputEditText>(R.id.message)
            .textChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                viewModel.messageUpdate(it.toString())
            }

        // Each view serves one dialog, so its subscription ends when the dialog's view detaches;
        // a later view of the same activity then gets the shared view model's responses alone.
        viewModel.response()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(detaches())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {

                requestCallBack?.let { callback ->
                    if (it.wasSuccessful) {
                        Analytics.log(Screen.ActiveStation, Event.RequestedTrack(it.broadcastIsActive))
                    }

                    callback(it)
                }

            }

        findViewById<TextInputEditText>(R.id.message).openKeyboard()

    }

    // The request button does nothing until this is called, because its click listener is only set
    // here. A later call replaces the listener with one for the new track.
    fun setTrack(track: SpotifyTrack) {
        imageLoader.loadCover(findViewById(R.id.cover), track.imageUrl)
        findViewById<TextView>(R.id.trackName).text = track.name
        findViewById<TextView>(R.id.trackArtist).text = track.artistName
        findViewById<MaterialButton>(R.id.requestButton).setOnClickListener {
            viewModel.requestPressed(track)
            closeKeyboard()
        }
    }

    // A new call replaces the close icon's previous listener.
    fun setOnCloseListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.close).setOnClickListener(listener)
    }
}
