/*
 * Holds composable lambdas as fields of one object, so each lambda is created once and reused
 * across recompositions. One lambda lays out a share button's icon and label. The other three
 * nest: a bottom sheet hosts a surface, which hosts the purchase success content built from mock
 * data. Fields initialize in declaration order, so each nested lambda must be declared after the
 * one it reads.
 */
package com.talsalor.app.release_party.ui.purchase_success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.PurchaseSuccessData
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.station.model.business.mockAccount

// Shared composable lambdas used by the purchase success screen and its preview.
object `ComposableSingletons$PurchaseSuccessContentKt` {

    // Content of the share button: icon followed by the label.
    internal val `lambda$_1849311832`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.share),
            modifier = Modifier.padding(start = 8.dp),
        )
    }

    /**
     * Innermost layer: fixed mock account image with default share state, so it needs no view
     * model.
     */
    internal val `lambda$1255770480`: @Composable () -> Unit = {
        PurchaseSuccessContent(
            PurchaseSuccessData(mockAccount.imageMedium, 3),
            shareState = ShareStationUiState(),
        )
    }

    /**
     * Reads the field declared above; moving it below this line would capture an uninitialized
     * value.
     */
    internal val `lambda$1369603499`: @Composable ColumnScope.() -> Unit = {
        Surface(content = `lambda$1255770480`)
    }

    /**
     * Outermost layer; the opt-in is needed because the sheet relies on experimental Material 3
     * API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val `lambda$1294951505`: @Composable () -> Unit = {
        TalsalorBottomSheet(content = `lambda$1369603499`)
    }
}
