/*
 * Loader row at the foot of the account list. Epoxy generates its model from the annotation at
 * full width and wrapped height, and the row inflates item_account_loader into itself.
 */
package com.talsalor.app.accounts

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelView
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AccountListLoaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_account_loader, this)
    }
}
