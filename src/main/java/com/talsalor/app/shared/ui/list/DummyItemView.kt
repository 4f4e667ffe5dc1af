/*
 * A blank View that always measures exactly 1 by 1 pixel, ignoring both specs its parent passes
 * in.
 */
package com.talsalor.app.shared.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DummyItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(
      MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY)
    )
  }
}
