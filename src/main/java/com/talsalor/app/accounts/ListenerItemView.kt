/*
 * Grid cell showing a single listener. An account gets its handle, a thumbnail and a tap that
 * opens its profile. A guests entry gets a pluralized count and no avatar.
 */
package com.talsalor.app.accounts

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.talsalor.app.R
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.station.listeners.model.Listener
import kotlinx.android.synthetic.main.item_listener.view.*

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListenerItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_listener, this)
    }

    @ModelProp
    fun setItem(item: Listener) {
        // The count is converted to Int twice: the first value picks the plural form and the
        // second fills the number into the text. For example, 5 selects the plural form and shows
        // 5.
        handle.text = when (item) {
            is Listener.Account -> item.account.handle
            is Listener.Guests -> resources.getQuantityString(R.plurals.guests_with_number, item.count.toInt(), item.count.toInt())
        }

        // A guests item casts to null, so the avatar is reset rather than showing whatever a
        // reused cell displayed before.
        avatar.image = (item as? Listener.Account)?.account?.imageThumbnail

        // Each bind installs a fresh listener that captures this item. Only account items respond
        // to a tap.
        setOnClickListener {
            if (item is Listener.Account) {
                activity.startActivity(ProfileActivity.getIntent(context, item.account.id))
            }
        }
    }
}
