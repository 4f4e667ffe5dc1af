/*
 * Shows a modal bottom sheet after a purchase, with a confetti Lottie animation drawn over the
 * purchase content. The content reports its measured height into local state, and that height
 * sizes the animation so the confetti spans the same area. Dismissing starts the sheet's hide
 * animation and then notifies the caller.
 */
package com.talsalor.app.release_party.ui.purchase_success

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.PurchaseSuccessData
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseSuccessSheet(
    purchaseSuccessData: PurchaseSuccessData,
    shareState: ShareStationUiState,
    onDismiss: () -> Unit = {},
    onShareClick: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered on its three inputs so the lambda is only rebuilt when one of them changes. The
    // hide runs in the coroutine, so onDismiss is called right away rather than after the sheet
    // finishes hiding.
    val dismissSheet = remember(onDismiss, coroutineScope, sheetState) {
        {
            coroutineScope.launch { sheetState.hide() }
            onDismiss()
        }
    }

    // The composition is loaded asynchronously from the raw resource, so it can be null on the
    // first frames.
    val confettiComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.purchase_confetti_animation)
    )
    val density = LocalDensity.current
    // Holds 500.dp until the first layout pass reports the real content height, which triggers a
    // recomposition.
    var contentHeight: Dp by remember {
        mutableStateOf(500.dp)
    }

    TalsalorBottomSheet(
        onDismissRequest = dismissSheet,
        sheetState = sheetState
    ) {
        // Box stacks its children in order, so the animation declared second draws on top of the
        // content.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            PurchaseSuccessContent(
                purchaseSuccessData,
                Modifier.onGloballyPositioned { coordinates ->
                    // Track the content height so the confetti animation matches it
                    contentHeight = with(density) { coordinates.size.height.toDp() }
                },
                shareState,
                onShareClick
            )

            LottieAnimation(
                composition = confettiComposition,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier.height(contentHeight)
            )
        }
    }
}
