package com.talsalor.app.directmessages.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.account.ui.GlobalAccountMenu
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.viewmodel.MenuBottomSheetViewModel

/**
 * The account menu the direct message screens open through the activity-scoped sheet view model.
 * It shows while an account id is set; dismissing clears it.
 */
@Composable
fun MenuBottomSheetHolder(
    model: MenuBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    model.showAccountMenu.value?.let { accountId ->
        AccountMenuBottomSheet(
            accountId = accountId,
            onDismiss = model::onHideAccountMenu,
        ) { accountMenuState, onFollowClick ->
            GlobalAccountMenu(
                state = accountMenuState,
                onDismiss = model::onHideAccountMenu,
                onFollowClick = onFollowClick,
            )
        }
    }
}
