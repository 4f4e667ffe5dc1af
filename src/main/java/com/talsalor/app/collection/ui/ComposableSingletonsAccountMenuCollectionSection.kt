package com.talsalor.app.collection.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.getSemiBold
import com.talsalor.app.theme.typography

// Shared composable lambdas used by the account menu collection section.
internal object `ComposableSingletons$AccountMenuCollectionSectionKt` {

    /**
     * Emits no UI, so any slot given this lambda stays empty. Being a val on an object, one
     * instance is shared by every caller.
     */
    internal val `lambda$1401035428`: @Composable () -> Unit = {

        // No-op.
    }

    // Label of the "shop now" secondary button.
    internal val `lambda$-29607601`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.account_shop_now),
            color = TalsalorTheme.fgInverse,
            style = typography.bodySmall.getSemiBold(),
        )
    }
}
