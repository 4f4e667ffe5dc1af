/*
 * Uploads a new avatar image and reads back the account profile, each as an Operation stream.
 * update sends the file as a multipart part through profileService.updateImage and maps the reply
 * to a User. getUpdatedImage re-reads the account and maps it to a Profile. The two calls share no
 * state, so the caller decides when to fetch the refreshed profile.
 */
package com.talsalor.app.profile.usecase

import com.talsalor.app.profile.model.Profile
import com.talsalor.app.profile.service.ProfileService
import com.talsalor.app.shared.Open
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.StationAccountResponse
import com.talsalor.app.shared.response.UserResponse
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

@Open
class ApiUpdateAvatarImage @Inject constructor(
    private val profileService: ProfileService
) {

    fun update(imageFile: File): Observable<Operation<User>> =
        profileService
            .updateImage(imageFile.toMultipart())
            .map(UserResponse::toModel)
            .toOperation<User>()
            .toObservable()

    fun getUpdatedImage(): Observable<Operation<Profile>> =
        profileService
            .getUserAccount()
            .map(StationAccountResponse::toProfile)
            .toOperation<Profile>()
            .toObservable()

    /**
     * The body is always tagged image/jpeg whatever the file holds, and the file's own name is
     * sent as the filename.
     */
    private fun File.toMultipart(): MultipartBody.Part {
        val imageMedia = "image/jpeg".toMediaTypeOrNull()
        val requestBody = this.asRequestBody(imageMedia)
        return MultipartBody.Part.createFormData(
            name = "image",
            filename = name,
            body = requestBody
        )
    }
}
