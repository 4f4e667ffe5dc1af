/*
 * Inflates a two-button mic-permission prompt. Cancel and Allow both end by invoking the optional
 * listener, so the host can close the prompt after either choice. Allow first calls
 * requestMicPermissions.
 */
package com.talsalor.app.station.guesting.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class GoOnAirTutorialMicPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {
    init {
        inflate(context, R.layout.dialog_go_on_air_tutorial_mic_permission, this)
        requireViewById<MaterialButton>(R.id.cancel).setOnClickListener {
            listener?.invoke()
        }
        requireViewById<MaterialButton>(R.id.allow).setOnClickListener {
            requestPermissions.requestMicPermissions()
            listener?.invoke()
        }
    }

   /**
    * Null by default; the buttons still work without it, but the prompt then gets no close
    * callback.
    */
   var listener: (() -> Unit)? = null
}
