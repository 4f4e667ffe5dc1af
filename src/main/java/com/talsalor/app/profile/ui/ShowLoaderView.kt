/*
 * Custom view that only inflates the show-loader item layout into itself when constructed, with no
 * state or behaviour of its own.
 */
package com.talsalor.app.profile.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class ShowLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TalsalorView(context, attrs, defStyleAttr) {

    init {
        FrameLayout.inflate(context, R.layout.item_show_loader, this)
    }
}
