/*
 * ViewModel for the user's own profile screen. It passes the account and subscription flows
 * straight through and loads the user's channel memberships into Compose state. It runs the avatar
 * change in a fixed order: onAvatarClick creates the destination file, onPickAvatarResult fills or
 * discards it, and onCropResult uploads and cleans up. It also drives the edit-profile sheet,
 * whose visibility and reorder handlers set refreshOnDismiss so that dismissEditProfileSheet can
 * refetch. Failures go to the inherited _error state and are logged.
 */
package com.talsalor.app.profile.view_model

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.account.use_case.UpdateSettingsUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.profile.ui.CropAvatarContract
import com.talsalor.app.profile.ui.PickAvatarContract
import com.talsalor.app.profile.use_case.ChangeAvatarManager
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val changeAvatarManager: ChangeAvatarManager,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val channelMembershipUseCase: ChannelMembershipUseCase,
    private val channelMembershipReducer: ChannelMembershipReducer,
    private val updateSettingsUseCase: UpdateSettingsUseCase
) : TalsalorBaseViewModel() {

    // Set after channel visibility or order changes so the memberships are refetched when the edit sheet closes.
    private var refreshOnDismiss = false

    val profile: StateFlow<Account?> = myAccountUseCase.myAccountFlow

    val isPlusFlow: Flow<Boolean> = subscriptionUseCase.isPlusFlow

    private val _cropImage: MutableState<File?> = mutableStateOf(null)
    val cropImage: State<File?> = _cropImage
    private val _avatarDestinationFile: MutableState<File?> = mutableStateOf(null)
    val avatarDestinationFile: State<File?> = _avatarDestinationFile
    private val _editAvatarInProgress: MutableState<Boolean> = mutableStateOf(false)
    val editAvatarInProgress: State<Boolean> = _editAvatarInProgress
    /**
     * Starts as Loading, so the screen shows loading until the first fetchMyChannelMemberships
     * completes.
     */
    private val _myChannelMembershipsState: MutableState<ChannelMembershipsState> =
        mutableStateOf(ChannelMembershipsState.Loading)
    val myChannelMembershipsState: State<ChannelMembershipsState> = _myChannelMembershipsState
    /**
     * Read by the edit sheet; this class never writes it, since the list comes from the reducer.
     */
    val myChannelMembershipsIncludingHiddenState: StateFlow<ChannelMembershipsState> =
        channelMembershipReducer.myChannelMembershipsIncludingHiddenState

    /**
     * Unit? is used as a show flag: non-null means the sheet is open, null means closed.
     */
    private val _showEditProfileSheet: MutableState<Unit?> = mutableStateOf(null)
    val showEditProfileSheet: State<Unit?> = _showEditProfileSheet

    /**
     * Resets to Loading on every call, then maps the result. For example, three memberships give
     * Success, an empty list gives Empty, and any exception gives Error.
     */
    fun fetchMyChannelMemberships() {
        viewModelScope.launch {
            _myChannelMembershipsState.value = ChannelMembershipsState.Loading
            try {
                val channelMemberships = channelMembershipUseCase.getMyChannelMemberships()
                _myChannelMembershipsState.value = if (channelMemberships.isEmpty()) {
                    ChannelMembershipsState.Empty
                } else {
                    ChannelMembershipsState.Success(channelMemberships)
                }
            } catch (e: Exception) {
                Lumber.e(e, "Failed to fetch my channel memberships")
                _myChannelMembershipsState.value = ChannelMembershipsState.Error
            }
        }
    }

    fun onAvatarClick() {
        // Set before the launch so the in-progress state is visible while the temp file is still
        // being created; it is cleared on a cancelled pick, a failed photo copy or after any crop result.
        _editAvatarInProgress.value = true
        viewModelScope.launch {
            _avatarDestinationFile.value = changeAvatarManager.createTempImageFile()
        }
    }

    /**
     * The three results take different paths. Canceled deletes the temp file and ends the
     * in-progress state. PhotoPicked copies the uri into the destination file, and PhotoTaken
     * reuses that file as it is. Both of the last two set cropImage for the crop step.
     */
    fun onPickAvatarResult(result: PickAvatarContract.Result) {
        viewModelScope.launch {
            when (result) {
                PickAvatarContract.Result.Canceled -> {
                    changeAvatarManager.deleteTempPhotoFile(_avatarDestinationFile.value?.path)
                    _editAvatarInProgress.value = false
                }

                is PickAvatarContract.Result.PhotoPicked -> onPhotoPicked(result.uri)
                PickAvatarContract.Result.PhotoTaken -> onPhotoTaken()
            }
            // Runs after every branch, so each new pick needs a fresh onAvatarClick. A second
            // result without one finds a null destination.
            _avatarDestinationFile.value = null
        }
    }

    /**
     * Canceled does nothing and Error shows a generic error. Only Successful uploads the cropped
     * file.
     */
    fun onCropResult(result: CropAvatarContract.Result) {
        viewModelScope.launch {
            when (result) {
                CropAvatarContract.Result.Canceled -> Unit
                CropAvatarContract.Result.Error -> _error.value = DisplayError.Generic
                CropAvatarContract.Result.Successful -> onCropSuccess(cropImage.value)
            }
            // Runs whatever the crop result was, so the temp crop file is deleted and the avatar
            // flow ends in every case.
            changeAvatarManager.deleteTempPhotoFile(_cropImage.value?.path)
            _cropImage.value = null
            _editAvatarInProgress.value = false
        }
    }

    /**
     * A null photo skips the upload silently. An upload failure is turned into a display error
     * instead of propagating out of the coroutine.
     */
    private suspend fun onCropSuccess(photo: File?) {
        photo ?: return
        try {
            changeAvatarManager.updateAvatar(photo)
        } catch (e: Exception) {
            _error.value = e.parseDisplayError()
            Lumber.e(e, "Error in updating avatar")
        }
    }

    /**
     * On failure, the in-progress state is cleared here, because cropImage stays null and no crop
     * result will arrive to clear it.
     */
    private suspend fun onPhotoPicked(uri: Uri?) {
        try {
            val photo = changeAvatarManager.copyPhotoFileToAppStorage(uri, _avatarDestinationFile.value)
            _cropImage.value = photo
        } catch (e: Exception) {
            _error.value = DisplayError.Generic
            _editAvatarInProgress.value = false
            Lumber.e(e, "Error in picking photo ")
        }
    }

    /**
     * PhotoTaken carries no uri, so the destination file created in onAvatarClick is used directly
     * as the crop input.
     */
    private fun onPhotoTaken() {
        val file = _avatarDestinationFile.value ?: run {
            Lumber.w("onPhotoTaken: null destination file")
            return
        }
        _cropImage.value = file
    }

    /**
     * The sheet opens only after the hidden-inclusive fetch succeeds. On failure it stays closed
     * and an error is shown.
     */
    fun onEditProfileClick() {
        viewModelScope.launch {
            try {
                channelMembershipUseCase.fetchMyChannelMembershipsIncludingHidden()
                _showEditProfileSheet.value = Unit
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
                Lumber.e(e, "Failed to fetch my channel memberships")
            }
        }
    }

    /**
     * Refetches only when a visibility or order change succeeded while the sheet was open. The
     * flag is then reset so the next dismiss does not refetch again.
     */
    fun dismissEditProfileSheet() {
        if (refreshOnDismiss) {
            Lumber.i("has reordered channels, refetching myProfile memberships")
            fetchMyChannelMemberships()
            refreshOnDismiss = false
        }
        _showEditProfileSheet.value = null
    }

    /**
     * Sends only the setting change and does not touch refreshOnDismiss or the membership states.
     */
    fun onToggleShowChannelsSettings(channelMembersVisible: Boolean) {
        viewModelScope.launch {
            try {
                updateSettingsUseCase.updateChannelMembers(channelMembersVisible)
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
                Lumber.e(e, "Failed to update channel members visibility setting")
            }
        }
    }

    /**
     * refreshOnDismiss is set only after the update succeeds, so a failed toggle causes no refetch
     * on dismiss.
     */
    fun onToggleChannelVisibility(channelMembership: ChannelMembership, visible: Boolean) {
        viewModelScope.launch {
            try {
                channelMembershipUseCase.updateChannelMembershipVisibility(channelMembership.id, visible)
                refreshOnDismiss = true
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
                Lumber.e(e, "Failed to update channel membership visibility")
            }
        }
    }

    /**
     * Passes each move to the use case by index, with the indices taken as given. It does not set
     * refreshOnDismiss; that happens only once the order is saved in onChannelReorderSettled.
     */
    fun onChannelReorder(fromIndex: Int, toIndex: Int) {
        viewModelScope.launch {
            channelMembershipUseCase.reorderMyChannelMemberships(fromIndex, toIndex)
        }
    }

    /**
     * Saves the order built up by the earlier onChannelReorder calls. Only a successful save flags
     * the profile list for a refetch when the sheet closes.
     */
    fun onChannelReorderSettled() {
        viewModelScope.launch {
            try {
                channelMembershipUseCase.updateChannelOrder()
                refreshOnDismiss = true
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
                Lumber.e(e, "Failed to update channel order")
            }
        }
    }
}
