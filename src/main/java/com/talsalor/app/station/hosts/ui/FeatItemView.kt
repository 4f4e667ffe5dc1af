/*
 * Row view that only inflates the feat item layout into itself and binds no data of its own.
 */
package com.talsalor.app.station.hosts.ui

import android.content.Context
import android.util.AttributeSet
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class FeatItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

  init {
    inflate(context, R.layout.item_feat, this)
  }

}
