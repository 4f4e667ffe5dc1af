/*
 * Shows the release party screen's supporting bottom sheets and one confirm dialog, each driven by
 * nullable or boolean state held in three view models scoped to the host activity. A sheet is
 * composed only while its state is non-null, and its dismiss or action callbacks clear that state
 * through the view model, so the sheet leaves on the next recomposition. The only local state is
 * the notification-disabled alert flag: the notification prompt sheet sets it, and the confirm
 * dialog clears it. Several sheets can be composed in the same pass, because each check stands on
 * its own.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.auth.model.business.COUNTRY_US
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.openToAppNotificationSettings
import com.talsalor.app.release_party.ui.checklist.RegionPickerSheet
import com.talsalor.app.release_party.ui.detail.SupportedCountriesSheet
import com.talsalor.app.release_party.ui.notification.NotificationPromptSheet
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.station.ui.ConfirmDialog

@Composable
fun ReleasePartySupportingSheetHolder(
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    val availableRegions = physicalCheckoutViewModel.availableRegions
    val context = LocalContext.current
    val officialArtist by releasePartyViewModel.showOfficialArtistSheet
    val exclusiveUnlocked by releasePartyViewModel.showExclusiveUnlockedSheet
    // This flag uses remember rather than rememberSaveable, so an open alert is lost on
    // configuration change.
    val shouldShowNotificationDisabledAlert = remember { mutableStateOf(false) }
    val showNotificationSheetState by releasePartyViewModel.showNotificationSheetState
    val showReceipt by releasePartyViewModel.showPurchaseReceipt.collectAsState()
    // The property is delegated with var, so assigning null here writes straight into the view
    // model's state and hides the picker.
    var showRegionPicker by physicalCheckoutViewModel.showRegionPickerSheet
    val showSupportedCountries by digitalCheckoutViewModel.showSupportedCountries.collectAsState()
    val showShippingWarningFromLabel by physicalCheckoutViewModel.showShippingWarningFromLabel
    val selectedRegion = physicalCheckoutViewModel.selectedRegion
    val openUrl = LocalUriHandler.current

    showSupportedCountries?.let {
        SupportedCountriesSheet(supportedCountries = it, onDismiss = digitalCheckoutViewModel::onCloseSupportedCountriesSheet)
    }

    // The state is a pair of item index and variant. Remove deletes that item, then clears the
    // warning so the sheet closes.
    showShippingWarningFromLabel?.let { (index, variant) ->
        ShippingWarningSheetRemoveSheet(
            onDismiss = physicalCheckoutViewModel::dismissShippingWarningFromLabel,
            onRemove = {
                releasePartyViewModel.onItemRemoveClick(index, variant)
                physicalCheckoutViewModel.dismissShippingWarningFromLabel()
            }
        )
    }

    officialArtist?.let {
        // The URL is resolved here, during composition, because stringResource can't be called
        // from inside the click lambda.
        val faq = stringResource(R.string.release_party_faq_url)

        OfficialArtistShopSheet(
            onDismiss = releasePartyViewModel::onDismissOfficialArtistSheet,
            onViewFaqsClick = { openUrl.openUri(faq) }
        )
    }

    // This dialog opens only from the notification sheet's denied path. Confirm sends the user to
    // the app's notification settings and closes the dialog.
    if (shouldShowNotificationDisabledAlert.value) {
        ConfirmDialog(
            onDismiss = { shouldShowNotificationDisabledAlert.value = false },
            onConfirm = {
                context.openToAppNotificationSettings()
                shouldShowNotificationDisabledAlert.value = false
            },
            title = stringResource(R.string.notification_prompt_notifications_are_disabled),
            message = stringResource(R.string.notification_prompt_notifications_are_disabled_message),
            confirmText = stringResource(R.string.notification_prompt_open_settings),
            dismissText = stringResource(R.string.notification_prompt_cancel)
        )
    }

    // The non-null picker value is passed back with the chosen region to onRegionSelected. The
    // sheet marks COUNTRY_US as selected when no region has been chosen yet.
    showRegionPicker?.let {
        RegionPickerSheet(
            onDismiss = { showRegionPicker = null },
            countries = availableRegions,
            onRegionClick = { region ->
                physicalCheckoutViewModel.onRegionSelected(it, region)
                showRegionPicker = null
            },
            selectedRegion = selectedRegion.value ?: COUNTRY_US
        )
    }

    // When permission was denied, an enable click opens the settings alert above instead of asking
    // for permission again.
    showNotificationSheetState?.let {
        NotificationPromptSheet(
            onDismiss = { releasePartyViewModel.onDismissNotificationSheet() },
            notification = it,
            onEnableClickWhenDenied = { shouldShowNotificationDisabledAlert.value = true },
        )
    }

    // The unlocked sheet stays hidden while a purchase receipt is shown
    if (showReceipt == null) {
        // Buy now redirects using the id of the unlocked exclusive that the sheet shows.
        exclusiveUnlocked?.let {
            ReleasePartyExclusiveGoalUnlockedBottomSheet(
                exclusive = it,
                onDismiss = releasePartyViewModel::onDismissExclusiveUnlockedSheet,
                onBuyNowClick = { releasePartyViewModel.onRedirectToShopProduct(it.id) },
            )
        }
    }
}
