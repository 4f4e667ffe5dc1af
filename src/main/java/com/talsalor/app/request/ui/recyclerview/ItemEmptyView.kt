/*
 * Draws nothing and acts as a vertical spacer whose height comes from the height prop.
 */
package com.talsalor.app.request.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ItemEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The height is in pixels, because it goes straight into a MeasureSpec with no density
     * scaling, so 16 means 16 px.
     */
    private var viewHeight: Int = 16

    @JvmOverloads
    @ModelProp
    fun setHeight(h: Int = 16) {
        viewHeight = h
    }

    /**
     * Forces the measured height to exactly viewHeight, whatever height the parent allows, while
     * the width is measured normally from the parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY))
    }
}
