/*
 * Inflates view_stats_label into itself on construction, so that layout's views become direct
 * children of this LinearLayout.
 */
package com.talsalor.app.shared.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.talsalor.app.R

@SuppressLint("ViewConstructor")
class StatsLabelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.view_stats_label, this)
  }
}
