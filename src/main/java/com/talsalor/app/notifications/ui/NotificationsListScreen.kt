/*
 * Shows the notifications list in a scaffold with a back-navigating header, and asks the view
 * model to fetch once when the screen enters composition. Any error in the model's state is parsed
 * for display by the surrounding screen wrapper, and dismissing it clears it through the model.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.ext.findActivity
import com.talsalor.app.notifications.view_model.NotificationsListViewModel
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.ui.TalsalorScreen

@Composable
fun NotificationsListScreen(
    model: NotificationsListViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {}
) {
    val activity: TalsalorBaseActivity = LocalContext.current.findActivity()
    val stateDelegate = model.state

    // Keyed on Unit, so recompositions do not refetch; only leaving and re-entering composition
    // runs the fetch again.
    LaunchedEffect(Unit) { model.fetch() }

    val displayError = stateDelegate.value.error?.parseDisplayError()

    TalsalorScreen(
        error = displayError,
        onDismissError = model::onClearError
    ) {
        Scaffold(
            topBar = { HeaderWithNavigation(stringResource(R.string.notifications_header), onBackClick) },
            contentWindowInsets = WindowInsets(0),
            content = notificationsListContent(model, activity, stateDelegate)
        )
    }
}
