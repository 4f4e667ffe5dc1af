/*
 * Shows the bug reporter as a bottom sheet whenever the view model's show flag is true, and routes
 * inside it from picking a report type to a report form. Each time the flag turns true, the view
 * model is handed the current activity. The shake-to-open toggle reads from and writes to the view
 * model. Errors from the view model appear in a dialog that sits outside the sheet.
 */
package com.talsalor.app.bug_reporter.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.talsalor.app.bug_reporter.view_model.BugReporterViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.navigation.innerSheetComposable
import com.talsalor.app.shared.ui.TalsalorBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BugReporterSheetHolder(
    model: BugReporterViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    val error by model.error.collectAsState()
    // Starting at true makes the toggle read as enabled until the flow emits its first value.
    val shakeToOpenEnabled by model.shakeToOpenEnabled.collectAsState(initial = true)

    // Created outside the sheet's condition, so the same controller is kept for as long as the
    // holder stays composed.
    val navController = rememberNavController()

    // Keyed on the flag, so the effect reruns on each change, but only the switch to true calls
    // the view model.
    LaunchedEffect(model.showBugReporterSheet.value) {
        if (model.showBugReporterSheet.value) {
            model.onShowBugReporterSheet(context.findActivity())
        }
    }

    if (model.showBugReporterSheet.value) {
        TalsalorBottomSheet(
            onDismissRequest = { model.onDismissBugReporter() }
        ) {
            NavHost(
                navController = navController,
                startDestination = CreateBugReportDestination
            ) {
                // Both exit transitions use a 200 ms fade: one when moving forward to the form,
                // the other when this screen is popped.
                composable<CreateBugReportDestination>(
                    exitTransition = {
                        fadeOut(animationSpec = tween(durationMillis = 200))
                    },
                    popExitTransition = {
                        fadeOut(animationSpec = tween(durationMillis = 200))
                    }
                ) {
                    // Choosing a report type pushes the form destination and carries the chosen
                    // type with it.
                    BugReporterCreateReport(
                        onReportTypeSelected = { reportType ->
                            navController.navigate(
                                CreateBugReportFormDestination(reportType)
                            )
                        },
                        shakeEnabled = shakeToOpenEnabled,
                        onShakeEnabledChange = {
                            model.onShakeEnableToggled(it)
                        }
                    )
                }
                innerSheetComposable<CreateBugReportFormDestination> {
                    BugReporterForm(
                        onBackClick = { navController.popBackStack() }
                    )
                }
            }
        }
    }

    // Because this sits outside the sheet's condition, the dialog also shows while the sheet is
    // hidden.
    error?.let { err ->
        ErrorDialog(
            error = err,
            onDismiss = model::onDismissError
        )
    }
}
