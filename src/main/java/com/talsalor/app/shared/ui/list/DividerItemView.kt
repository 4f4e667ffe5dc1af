/*
 * A plain View painted gray_dark whose height is always forced to the divider dimension, while its
 * width follows the parent's spec.
 */
package com.talsalor.app.shared.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.talsalor.app.R

import kotlin.math.roundToInt

class DividerItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  init {
    setBackgroundColor(
      ResourcesCompat.getColor(
        resources,
        R.color.gray_dark,
        context.theme
      )
    )
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The dimension is in pixels and rounded, so 1.5 becomes 2, and EXACTLY overrides the incoming
    // height spec.
    super.onMeasure(
      widthMeasureSpec,
      MeasureSpec.makeMeasureSpec(
        resources.getDimension(R.dimen.divider).roundToInt(),
        MeasureSpec.EXACTLY
      )
    )
  }
}
