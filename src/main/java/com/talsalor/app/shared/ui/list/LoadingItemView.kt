/*
 * A TalsalorView that inflates the item_loader layout into itself when constructed, making that
 * layout's views its children.
 */
package com.talsalor.app.shared.ui.list

import android.content.Context
import android.util.AttributeSet

import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class LoadingItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.item_loader, this)
  }
}
