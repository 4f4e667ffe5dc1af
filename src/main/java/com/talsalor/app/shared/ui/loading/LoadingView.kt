/*
 * A full-size FrameLayout that inflates view_loading and lets the caller set its message from a
 * string resource.
 */
package com.talsalor.app.shared.ui.loading

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.talsalor.app.R

@SuppressLint("ViewConstructor")
class LoadingView(context: Context) : FrameLayout(context) {

  init {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    inflate(context, R.layout.view_loading, this)
  }

  fun setMessage(@StringRes messageRes: Int) {
    // Looks up loadingMessage on every call, so view_loading must contain a TextView with that id.
    findViewById<TextView>(R.id.loadingMessage).setText(messageRes)
  }
}
