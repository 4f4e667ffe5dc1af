/*
 * Shows a single title line, taken from a string resource or from plain text, that can be made
 * tappable through an optional callback.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ItemInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.item_info, this)
    }

    /**
     * Both setTitle overloads clear the click listener, so any listener set before this call is
     * removed. The callback has to be applied after the title for it to stay.
     */
    @ModelProp
    fun setTitle(text: Int) {
        setOnClickListener(null)
        findViewById<TextView>(R.id.title).text = context.getString(text)
    }

    @ModelProp
    fun setTitle(text: String) {
        setOnClickListener(null)
        findViewById<TextView>(R.id.title).text = text
    }

    /**
     * Passing null still installs a listener, one that does nothing on tap. Since
     * setOnClickListener marks the view clickable, the row still reacts to touches.
     */
    @JvmOverloads
    @CallbackProp
    fun clickListener(onClickListener: (() -> Unit)? = null) {
        setOnClickListener { onClickListener?.invoke() }
    }
}
