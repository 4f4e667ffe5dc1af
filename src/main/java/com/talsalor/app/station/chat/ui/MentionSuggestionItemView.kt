/*
 * A single row in the mention suggestion list. It inflates its layout once at construction, and
 * setItem then fills the type icon, avatar and handle each time the row is bound to a Mention.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.talsalor.app.R
import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.view.TalsalorView

class MentionSuggestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

  init {
    inflate(context, R.layout.item_mention_suggestion, this)
  }

  fun setItem(mention: Mention) {
    requireViewById<ImageView>(R.id.mentionType).setImageResource(mention.type.toImageResource())
    requireViewById<AvatarImageView>(R.id.avatar).image = mention.thumbnail
    requireViewById<TextView>(R.id.handle).text = mention.handle
  }

  /**
   * The list builder uses this to attach the row's click handler; passing null clears it.
   */
  fun setClickListener(onClickListener: View.OnClickListener?) {
    setOnClickListener(onClickListener)
  }

  @DrawableRes
  private fun Mention.Type.toImageResource() = when (this) {
    Mention.Type.Follower -> R.drawable.ic_following
    else -> R.drawable.ic_listeners
  }
}
