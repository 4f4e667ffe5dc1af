/*
 * First tutorial page, showing the station thumbnail and a next button that calls listener.
 * Setting stationThumbnail loads the image at once, so the layout from init must already be
 * inflated; the tutorial adapter sets it right after construction.
 */
package com.talsalor.app.station.guesting.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.view.TalsalorView

class GoOnAirTutorialInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
) : TalsalorView(context, attrs, defStyle, defRes) {

    var listener: (() -> Unit)? = null

    var stationThumbnail: Image? = null
        set(value) {
            // A null image hands a null url to loadAvatar.
            field = value
            requireViewById<ImageView>(R.id.thumbnail).apply {
                imageLoader.loadAvatar(this, value?.url)
            }
        }

    init {
        FrameLayout.inflate(context, R.layout.dialog_go_on_air_tutorial_information, this)
        requireViewById<MaterialButton>(R.id.next).setOnClickListener {
            // Before listener is assigned, pressing next does nothing.
            listener?.invoke()
        }
    }
}
