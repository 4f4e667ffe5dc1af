/*
 * Shows the confirmation screen after a release-party purchase. It logs a screen-open analytics
 * event, then stacks the buyer's avatar, a title, a message and a full-width share button in one
 * column. The avatar block depends on whether purchaseSuccessData carries a supporter level. The
 * button's loading state follows shareState.isLoading, and taps go straight to onClick.
 */
package com.talsalor.app.release_party.ui.purchase_success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsScreenViewEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.release_party.model.business.PurchaseSuccessData
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.release_party.ui.SupporterLevelWithAvatar
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.AvatarWithSupporterFlair
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
internal fun PurchaseSuccessContent(
    purchaseSuccessData: PurchaseSuccessData,
    modifier: Modifier = Modifier,
    shareState: ShareStationUiState,
    onClick: () -> Unit = {}
) {
    // Keyed on Unit, so the event is logged when the content enters composition and not again on
    // recomposition. Leaving and re-entering composition logs it once more.
    LaunchedEffect(Unit) {
        logAnalyticsEvent(AnalyticsScreenViewEvent.ReleasePartyPurchaseConfirmationScreenOpened)
    }

    // Children align to the start edge, except the avatar block, which centres itself.
    Column(
        modifier
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // With a non-null level, SupporterLevelWithAvatar gets that level and only the image URL,
        // on a muted rounded background. With a null level, AvatarWithSupporterFlair gets the
        // whole image object at 80dp.
        purchaseSuccessData.level?.let {
            SupporterLevelWithAvatar(
                Modifier
                    .background(
                        color = TalsalorTheme.bgMuted,
                        shape = shapes.medium,
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                purchaseSuccessData.image?.url,
                it,
            )
        } ?: AvatarWithSupporterFlair(
            Modifier.align(Alignment.CenterHorizontally),
            purchaseSuccessData.image,
            80.dp,
        )

        // The column's 8dp spacing sits on both sides of this spacer, so the avatar and the title
        // end up 8 + 32 + 8 = 48dp apart.
        VerticalSpacerDp(32)

        Text(
            text = stringResource(id = R.string.release_party_purchase_success_title),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(id = R.string.release_party_purchase_success_message),
            color = TalsalorTheme.fgMuted,
            fontSize = 15.sp,
        )

        // The 32dp vertical padding adds space above and below the button, on top of the column's
        // 8dp gap.
        PrimaryButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            isLoading = shareState.isLoading,
        ) {
            Text(text = stringResource(id = R.string.release_party_share_station))
        }
    }
}

@Preview
@Composable
fun PreviewPurchaseSuccessContent() {
    TalsalorMaterialTheme(darkTheme = false) {
    }
}
