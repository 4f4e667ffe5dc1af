/*
 * Builds the notifications list screen body as a composable lambda that takes the surrounding
 * padding. It reads the current state from the given State holder and wires the list component's
 * paging, refresh, filter and click callbacks to the view model. An item click first tells the
 * view model, then opens HomeActivity with a slide-in transition.
 */
package com.talsalor.app.notifications.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talsalor.app.R
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.state.NotificationsListState
import com.talsalor.app.notifications.view_model.NotificationsListViewModel
import com.talsalor.app.shared.ui.activity.HomeActivity

/**
 * Returns a lambda instead of composing directly, so a caller can pass it to a slot that supplies
 * PaddingValues.
 */
internal fun notificationsListContent(
    viewModel: NotificationsListViewModel,
    activity: TalsalorBaseActivity,
    stateDelegate: State<NotificationsListState>,
): @Composable (PaddingValues) -> Unit {
    return { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading stateDelegate.value inside this lambda makes the scope recompose whenever
            // the state changes.
            NotificationsListComponent(
                state = stateDelegate.value,
                onLoadMore = remember(viewModel) {
                    // Remembering the reference keyed on viewModel gives the component the same
                    // callback across recompositions, and a new one only when the view model
                    // changes.
                    viewModel::fetchNext
                },
                onRefresh = remember(viewModel) {
                    viewModel::fetch
                },
                onFilterChange = remember(viewModel) {
                    viewModel::onFilterChange
                },
                onItemClick = remember(viewModel, activity) {
                    { notification: Notification ->
                        viewModel.onNotificationClick(notification)
                        // The intent carries no extras, so HomeActivity receives no notification
                        // data from this click.
                        val intent = Intent(activity, HomeActivity::class.java)
                        activity.startActivity(intent)
                        // Android 14+ replaces overridePendingTransition with overrideActivityTransition
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // The override is called right after startActivity so that it applies
                            // to this launch.
                            activity.overrideActivityTransition(
                                Activity.OVERRIDE_TRANSITION_OPEN,
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        } else {
                            activity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        }
                    }
                },
            )
        }
    }
}
