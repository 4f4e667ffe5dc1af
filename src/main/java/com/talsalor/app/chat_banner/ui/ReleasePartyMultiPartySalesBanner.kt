package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

// Label shown inside the "shop now" button.
internal val releasePartyShopNowButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.release_party_shop_now_button),
        color = TalsalorTheme.fgInverse,
        style = typography.labelMedium,
        fontWeight = FontWeight.Bold
    )
}
