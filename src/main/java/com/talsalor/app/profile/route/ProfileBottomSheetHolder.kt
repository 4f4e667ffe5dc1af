/*
 * Shows the edit-profile bottom sheet whenever the view model's showEditProfileSheet holds a
 * value, filling it with the profile and channel memberships collected from the model. Avatar
 * editing is a chain of two activity-result launchers: when the model exposes a destination file,
 * the picker is launched with it, and when cropImage becomes non-null, the cropper is launched,
 * with each result handed back to the model.
 */
package com.talsalor.app.profile.route

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.ext.findActivity
import com.talsalor.app.profile.ui.CropAvatarContract
import com.talsalor.app.profile.ui.PickAvatarContract
import com.talsalor.app.profile.view_model.MyProfileViewModel
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme

/**
 * The default model comes from the owner that findActivity returns for the current context, not
 * from the nearest navigation entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileBottomSheetHolder(
    model: MyProfileViewModel = hiltViewModel(LocalContext.current.findActivity())
) {
    val account by model.profile.collectAsState()
    val avatarDestinationFile by model
        .avatarDestinationFile
    val cropImage by model
        .cropImage
    val editAvatarInProgress by model
        .editAvatarInProgress
    val membershipsState by model
        .myChannelMembershipsIncludingHiddenState
        .collectAsState(initial = ChannelMembershipsState.Loading)
    val showEditProfileSheet by model
        .showEditProfileSheet

    // Every state other than Success, including Loading, gives an empty list, so the sheet still
    // renders, just without channels.
    val channels = (membershipsState as? ChannelMembershipsState.Success)?.memberships ?: listOf()
    
    // Launchers are registered on every composition, so they already exist when the effects below
    // fire.
    val pickAvatarLauncher = rememberLauncherForActivityResult(PickAvatarContract(), model::onPickAvatarResult)
    val cropAvatarLauncher = rememberLauncherForActivityResult(CropAvatarContract(), model::onCropResult)
    
    // This effect is keyed on the file, so it launches only when a new value arrives; recomposing
    // with the same file does not reopen the picker.
    LaunchedEffect(avatarDestinationFile) {
        avatarDestinationFile?.let { destination ->
            pickAvatarLauncher.launch(destination)
        }
    }

    LaunchedEffect(cropImage) {
        cropImage?.let {
            Uri.fromFile(it)?.let(cropAvatarLauncher::launch)
        }

    }

    showEditProfileSheet?.let {
        TalsalorBottomSheet(
            onDismissRequest = model::dismissEditProfileSheet,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
            containerColor = TalsalorTheme.bgDefault
        ) {
            // Avatar taps are ignored while editAvatarInProgress is true, so a second pick cannot
            // begin from here during an ongoing edit.
            EditMyProfileScreenContent(
                account = account,
                list = channels,
                onEditClick = {
                    if (!editAvatarInProgress)
                        model.onAvatarClick()
                    else
                        Unit
                },
                onToggleShowChannels = model::onToggleShowChannelsSettings,
                onChannelVisibilityChange = model::onToggleChannelVisibility,
                onChannelReorder = model::onChannelReorder,
                onPrimaryAction = model::onChannelReorderSettled
            )
        }
    }
}
