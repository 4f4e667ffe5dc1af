/*
 * Shows the content of a feedback bottom sheet: three buttons that each report one ReportType to
 * the caller, and a switch for shake reporting. The composable holds no state of its own. The
 * chosen type goes out through onReportTypeSelected, and the switch shows whatever shakeEnabled
 * the caller passes in. Toggling the switch only sends the new value through onShakeEnabledChange,
 * so the caller must store it and recompose. The two private functions at the end render it with
 * default arguments, once on a plain surface and once inside the app's bottom sheet.
 */
package com.talsalor.app.bug_reporter.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.bug_reporter.model.ReportType
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * Every parameter has a default, so it can be called with no arguments; the defaults ignore clicks
 * and show the switch off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BugReporterCreateReport(
    onReportTypeSelected: (ReportType) -> Unit = {},
    shakeEnabled: Boolean = false,
    onShakeEnabledChange: (Boolean) -> Unit = {},
) {
    Column(horizontalAlignment = Alignment.Start) {
        // Children here are spaced 8 dp apart. With the title's extra 16 dp bottom padding, the
        // gap from title to first button is 16 + 8 = 24 dp.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the handle and the title are centered; the buttons keep the column's start
            // alignment.
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
            // The title's 8 dp horizontal padding adds to the column's 8 dp, giving a 16 dp inset
            // like the switch row below.
            Text(
                stringResource(R.string.bug_report_feedback_title),
                style = typography.titleSmall,
                color = TalsalorTheme.fgDefault,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 16.dp)
                    .align(Alignment.CenterHorizontally),
            )
            // Each button passes exactly one fixed ReportType; on screen they run BUG, SUGGESTION,
            // QUESTION from top to bottom.
            Default.IconTextButton(
                text = stringResource(R.string.bug_report_issue_button),
                icon = painterResource(R.drawable.ic_warning_24),
                contentColor = TalsalorTheme.fgWarning,
                onClick = { onReportTypeSelected(ReportType.BUG) }
            )
            Default.IconTextButton(
                text = stringResource(R.string.bug_report_title_feature),
                icon = painterResource(R.drawable.ic_lightbulb_24),
                contentColor = TalsalorTheme.fgSuccess,
                onClick = { onReportTypeSelected(ReportType.SUGGESTION) }
            )
            Default.IconTextButton(
                text = stringResource(R.string.bug_report_title_question),
                icon = painterResource(R.drawable.ic_help_24),
                contentColor = TalsalorTheme.fgAccent,
                onClick = { onReportTypeSelected(ReportType.QUESTION) }
            )
        }
        // The outer column has no padding, so the divider spans the full width between the type
        // buttons and the shake setting.
        VerticalSpacerDp(24)
        HorizontalDivider()
        VerticalSpacerDp(16)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // weight(1f) gives the text all row width the switch does not need, which pushes the
            // switch to the end. The fixed 41 dp height is shared evenly around the two lines.
            Column(
                modifier = Modifier.height(41.dp).weight(1f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.bug_report_shake_title),
                    style = typography.bodyMedium,
                    color = TalsalorTheme.fgDefault,
                )
                Text(
                    text = stringResource(R.string.bug_report_shake_subtitle),
                    style = typography.bodySmall,
                    color = TalsalorTheme.fgMuted,
                )
            }
            // The new checked value is passed straight to the caller without being stored here.
            Switch(
                checked = shakeEnabled,
                onCheckedChange = onShakeEnabledChange,
                colors = SwitchDefaults.colors(
                    checkedTrackColor = TalsalorTheme.bgAccent,
                    checkedThumbColor = TalsalorTheme.fgAccent,
                    checkedBorderColor = TalsalorTheme.borderAccent,
                )
            )
        }
    }
}

@Composable
private fun MultiSelectItem() {
    TalsalorPreviewWithSurface {
        // Called with defaults only, so the switch stays off when tapped.
        BugReporterCreateReport()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PreviewBugReporterBottomSheet() {
    // Wrapping it in the app's bottom sheet shows the drag handle in the setting it is drawn for.
    TalsalorBottomSheet {
        BugReporterCreateReport()
    }
}
