package com.talsalor.app.release_party.ui.purchase_success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.shared.composables.HorizontalSpacerDp

// Shared composable lambdas used by the purchase receipt sheet.
object `ComposableSingletons$ReleasePartyPurchaseReceiptSheetContentKt` {

    // Content of the share button.
    internal val `lambda$_576445535`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = stringResource(R.string.share),
        )
        HorizontalSpacerDp(4)
        Text(text = stringResource(R.string.share))
    }

    // Content of the download button.
    internal val `lambda$1866423538`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_download_24),
            contentDescription = stringResource(R.string.download),
        )
        HorizontalSpacerDp(4)
        Text(text = stringResource(R.string.download))
    }
}
