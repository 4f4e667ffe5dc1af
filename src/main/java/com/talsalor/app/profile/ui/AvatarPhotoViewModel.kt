/*
 * Runs the avatar change flow as Rx pipelines built in init. Starting an edit creates an image
 * file, keeps it in a replaying relay, and sends it to the screen to open a chooser. A taken photo
 * is cropped in place, while a picked one is first copied into that file. A successful crop
 * uploads the file, fetches the updated image and stores it on the user, and the file is deleted
 * after success, failure or cancel. Pick and crop results are routed through the public input
 * methods, and each step after the first waits for the file.
 */
package com.talsalor.app.profile.ui

import android.net.Uri
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.auth.usecase.UpdateUser
import com.talsalor.app.avatar.CropAvatarContract
import com.talsalor.app.avatar.PickAvatarContract
import com.talsalor.app.profile.FileManager
import com.talsalor.app.profile.usecase.ApiUpdateAvatarImage
import com.talsalor.app.shared.ui.LoadingState
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject

class AvatarPhotoViewModel @Inject constructor(
  private val fileManager: FileManager,
  private val apiUpdateAvatarImage: ApiUpdateAvatarImage,
  private val updateUser: UpdateUser
) : BaseViewModel() {

  private val startedEditPhoto: PublishRelay<Unit> = PublishRelay.create()

  // inputs
  private val photoTaken: PublishRelay<Unit> = PublishRelay.create()
  private val cropSuccessful: PublishRelay<Unit> = PublishRelay.create()
  private val photoPicked: PublishRelay<Uri> = PublishRelay.create()
  private val canceled: PublishRelay<Unit> = PublishRelay.create()

  private val pickAvatarResults: BehaviorRelay<PickAvatarContract.Result> = BehaviorRelay.create()
  private val cropAvatarResults: BehaviorRelay<CropAvatarContract.Result> = BehaviorRelay.create()

  // outputs
  private val startIntentChooser: PublishRelay<File> = PublishRelay.create()
  private val cropPhoto: PublishRelay<Uri> = PublishRelay.create()
  private val errors: PublishRelay<Error> = PublishRelay.create()
  /**
   * Starts Idle; goes to Loading while a crop is requested and back to Idle on crop success, crop
   * error or cancel.
   */
  private val loading: BehaviorRelay<LoadingState<LoadingReason>> = BehaviorRelay.createDefault(LoadingState.Idle)

  // states
  private val avatarPhotoFile: BehaviorRelay<File> = BehaviorRelay.create()

  // private inputs
  private val deleteFile: PublishRelay<Unit> = PublishRelay.create()

  init {
    // The file is stored before the chooser is told, so the later photo steps that read it find
    // it.
    startedEditPhoto.flatMapSingle { fileManager.createImageFile() }
        .subscribe { file ->
          avatarPhotoFile.accept(file)
          startIntentChooser.accept(file)
        }.addTo(disposables)

    // take(1) takes the current file, or waits for the first one if no edit has started yet.
    photoTaken
        .flatMap { avatarPhotoFile.take(1) }
        .subscribe { file ->
          loading.accept(LoadingState.Loading(LoadingReason.RequestingPhotoCrop))
          cropPhoto.accept(Uri.fromFile(file))
        }.addTo(disposables)

    // The picked URI is copied into the current file; a failed copy emits UPDATE_PHOTO without
    // changing loading.
    photoPicked
        .flatMap { photoUri -> avatarPhotoFile.take(1).flatMapSingle { file -> fileManager.copyPhotoFileToAppStorage(photoUri, file) } }
        .subscribe { result ->
          if (result is Operation.Success) {
            loading.accept(LoadingState.Loading(LoadingReason.RequestingPhotoCrop))
            cropPhoto.accept(Uri.fromFile(result.result))
          } else {
            errors.accept(Error.UPDATE_PHOTO)
          }
        }
        .addTo(disposables)

    // Deletes the current file; the file stays in the relay, so later steps still see its path.
    deleteFile
        .flatMap { avatarPhotoFile.take(1) }
        .flatMapSingle { file -> fileManager.deletePhotoFile(file.path) }
        .subscribe()
        .addTo(disposables)

    // When Cropper returns successfully we want to update user avatar
    val avatarUpdates = cropSuccessful
        .map { loading.accept(LoadingState.Idle) }
        .flatMap { avatarPhotoFile.take(1) }
        .flatMap { apiUpdateAvatarImage.update(it) }
        .share()

    // share() above lets this and the next pipeline react to one upload per crop; the map before
    // it also resets loading to Idle.
    avatarUpdates
        .filter { it is Operation.Success }
        .flatMap { apiUpdateAvatarImage.getUpdatedImage() }
        .subscribe { operation ->
          when (operation) {
            is Operation.Success -> updateUser.set(operation.result)
            is Operation.Error -> errors.accept(Error.UPDATE_PHOTO)
          }
          // Runs for both fetch results, so the file is deleted whether or not the user was
          // updated.
          deleteFile.accept(Unit)
        }
        .addTo(disposables)

    // If the avatar update fails we only report an error and delete the file
    avatarUpdates
        .filter { it is Operation.Error }
        .subscribe {
          errors.accept(Error.UPDATE_PHOTO)
          deleteFile.accept(Unit)
        }
        .addTo(disposables)

    // Deletes the file first, then resets loading.
    canceled
        .doOnNext { deleteFile.accept(Unit) }
        .subscribe { loading.accept(LoadingState.Idle) }
        .addTo(disposables)

    pickAvatarResults.subscribe {
      when (it) {
        is PickAvatarContract.Result.PhotoTaken -> photoTaken()
        is PickAvatarContract.Result.PhotoPicked -> photoPicked(it.uri)
        is PickAvatarContract.Result.Canceled -> canceled()
      }
    }.addTo(disposables)

    cropAvatarResults.subscribe {
      when (it) {
        CropAvatarContract.Result.Successful -> cropSuccessful()
        // A crop error cleans up like a cancel, then also reports CROP_ERROR.
        CropAvatarContract.Result.Error -> {
          canceled()
          errors.accept(Error.CROP_ERROR)
        }
        CropAvatarContract.Result.Canceled -> canceled()
      }
    }.addTo(disposables)
  }

  fun startedEditPhoto() = startedEditPhoto.accept(Unit)

  fun pickAvatarResult(result: PickAvatarContract.Result) = pickAvatarResults.accept(result)

  fun cropAvatarResult(result: CropAvatarContract.Result) = cropAvatarResults.accept(result)

  fun photoTaken() {
    photoTaken.accept(Unit)
  }

  fun photoPicked(photoUri: Uri) {
    photoPicked.accept(photoUri)
  }

  fun cropSuccessful() {
    cropSuccessful.accept(Unit)
  }

  fun canceled() {
    canceled.accept(Unit)
  }

  /**
   * hide() exposes the relay as a read-only Observable; the other outputs do the same, and loading
   * replays its latest state.
   */
  fun startIntentChooser(): Observable<File> = startIntentChooser.hide()

  fun cropPhoto(): Observable<Uri> = cropPhoto.hide()

  fun errors(): Observable<Error> = errors.hide()

  fun loading(): Observable<LoadingState<LoadingReason>> = loading.hide()

  enum class Error {
    UPDATE_PHOTO,
    CROP_ERROR
  }

  enum class LoadingReason {
    RequestingPhotoCrop
  }
}
