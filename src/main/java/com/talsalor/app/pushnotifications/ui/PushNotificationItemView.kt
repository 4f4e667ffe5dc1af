/*
 * Renders one notification setting as a switch labelled with its header, plus example text, and
 * reports user toggles through a callback. Epoxy calls setItem to bind the data and
 * setChangeListener to attach the callback. The isBindingView flag lets setItem change the switch
 * without that change being reported as a user toggle.
 */
package com.talsalor.app.pushnotifications.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.talsalor.app.R
import com.talsalor.app.shared.model.NotificationSetting
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.item_push_notification.view.*

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PushNotificationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TalsalorView(context, attrs, defStyleAttr) {

    @ModelProp
    fun setItem(notificationSetting: NotificationSetting) {
        // Setting isChecked below fires the listener installed by setChangeListener; raising the
        // flag first stops a plain bind from sending an update request.
        isBindingView = true
        notificationButton.text = notificationSetting.header
        notificationButton.isChecked = notificationSetting.status
        notificationExample.text = notificationSetting.example
        isBindingView = false
    }

    @CallbackProp
    fun setChangeListener(listener: ((status: Boolean) -> Unit)?) {
        // Replaces any earlier listener; with a null callback the installed listener does nothing.
        notificationButton.setOnCheckedChangeListener { _, isChecked ->
            if (!isBindingView)
                listener?.invoke(isChecked)
        }
    }

    // Suppresses listener callbacks while setItem updates the switch
    private var isBindingView = false

    init {
        // Inflates the row layout into this view, so the synthetic notificationButton and
        // notificationExample lookups resolve from it.
        FrameLayout.inflate(context, R.layout.item_push_notification, this)
    }

}
