/*
 * Grid cell for one listener. An account shows its handle and thumbnail, and tapping it opens that
 * account's profile. A guests entry shows a pluralized count and no image.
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
import kotlinx.android.synthetic.main.item_follower.view.*

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FollowerItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_follower, this)
    }

    @ModelProp
    fun setItem(item: Listener) {
        // The count is passed twice: once to choose the plural form and once as the number that is
        // formatted in. A count of 1 therefore selects the singular wording.
        handle.text = when (item) {
            is Listener.Account -> item.account.handle
            is Listener.Guests -> resources.getQuantityString(R.plurals.guests_with_number, item.count.toInt(), item.count.toInt())
        }

        // For guests the safe cast yields null, which clears any avatar left over from a recycled
        // account cell.
        avatar.image = (item as? Listener.Account)?.account?.imageThumbnail

        // The click listener is replaced on every bind. For guests a tap does nothing.
        setOnClickListener {
            if (item is Listener.Account) {
                activity.startActivity(ProfileActivity.getIntent(context, item.account.id))
            }
        }
    }
}
