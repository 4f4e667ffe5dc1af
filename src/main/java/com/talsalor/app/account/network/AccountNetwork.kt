/*
 * Wraps the account calls of AccountApi as suspend functions that return models or throw. Most
 * fetches run on the IO dispatcher and accept a response only when it is successful and its body
 * has the expected response type. Otherwise they throw the exception built by
 * toTalsalorNetworkException, and accepted account bodies are mapped with toModel. Follow and
 * unfollow go through performFlowableNetworkOperationWithNoResults and wait for its first
 * emission. The time zone, report and settings calls discard their API results without checking
 * them.
 */
package com.talsalor.app.account.network

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.account.model.request.UpdateSettingsRequest
import com.talsalor.app.account.model.response.AllFollowingsResponse
import com.talsalor.app.account.model.response.FollowRequest
import com.talsalor.app.account.model.response.UnreadStateResponse
import com.talsalor.app.auth.model.request.TimeZoneUpdateRequest
import com.talsalor.app.ext.asSha256
import com.talsalor.app.ext.performFlowableNetworkOperationWithNoResults
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.response.AccountListResponse
import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.station.model.business.Account
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AccountNetwork @Inject constructor(
    private val accountApi: AccountApi
) {

    /**
     * Fetches the current user's account from remote.
     */
    suspend fun fetchMyAccount(): Account? =
        withContext(Dispatchers.IO) {
            accountApi.fetchMyAccount().run {
                // The type check also rejects a null body, because null is never an
                // AccountResponse, so a successful but empty response throws here.
                if (this.isSuccessful && this.body() is AccountResponse) {
                    this.body() as AccountResponse
                } else {
                    throw toTalsalorNetworkException()
                }
            }
        }.toModel()

    suspend fun getAllFollowings(current: Collection<Long>): List<Long>? {
        // Sorting makes the hash independent of the caller's order: both [3, 1, 2] and [1, 2, 3]
        // join to "1,2,3" before hashing. Duplicate ids are kept as separate entries.
        val sorted = current.sorted()
        val hash = sorted.joinToString(",").asSha256()
        val item = withContext(Dispatchers.IO) {
            accountApi.fetchAllFollowings(hash)
                .run {
                    if (!this.isSuccessful || this.body() !is AllFollowingsResponse) {
                        throw toTalsalorNetworkException()
                    } else this.body() as AllFollowingsResponse
                }
        }
        // Ids that do not parse as Long are dropped silently, and a null accountIds list makes the
        // whole result null rather than empty.
        return item.accountIds?.mapNotNull { accId -> accId.toLongOrNull() }
    }

    suspend fun fetchAccount(accountId: Long): Account? =
        withContext(Dispatchers.IO) {
            accountApi
                .fetchAccountProfile(accountId)
                .run {
                    if (!isSuccessful || body() !is AccountResponse) {
                        throw toTalsalorNetworkException()
                    }
                    // The non-null assertion cannot fail, since the check above already threw for
                    // a null body.
                    body()!!
                }
        }.toModel()

    suspend fun fetchContextualAccount(accountId: Long, channelId: Long?, releasePartyId: Long?): Account? =
        withContext(Dispatchers.IO) {
            accountApi
                .fetchContextualAccount(accountId, channelId, releasePartyId)
                .run {
                    if (!isSuccessful || body() !is AccountListResponse) {
                        throw toTalsalorNetworkException()
                    }
                    body()!!
                }
        }.accounts?.firstOrNull()?.toModel()

    suspend fun follow(accountId: Long) {
        // first() suspends until the flow emits once and then stops collecting, so the call
        // returns after the operation's first result.
        performFlowableNetworkOperationWithNoResults { accountApi.followAccounts(FollowRequest(accountId)) }.first()
    }

    suspend fun unfollow(accountId: Long) {
        performFlowableNetworkOperationWithNoResults { accountApi.unfollowAccounts(FollowRequest(accountId)) }.first()
    }

    suspend fun updateAvatar(file: File): Account? =
        withContext(Dispatchers.IO) {
            val multipart = file.toMultipart()
            accountApi.updateAvatar(multipart).run {
                if (!this.isSuccessful || this.body() !is AccountResponse) {
                    throw toTalsalorNetworkException()
                } else this.body() as AccountResponse
            }
        }.toModel()

    /**
     * The file is sent under the form field "image" and labeled image/jpeg whatever its actual
     * content, with its own file name as the part's filename.
     */
    fun File.toMultipart(): MultipartBody.Part {
        val requestFile = this.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("image", this.name, requestFile)
    }

    suspend fun updateTimeZone(
        userId: String,
        timeZone: String
    ) {
        accountApi.updateUserTimeZone(userId, TimeZoneUpdateRequest(timeZone))
    }

    suspend fun report(
        accountId: Long,
        reason: String
    ) {
        accountApi.report(accountId, reason)
    }

    suspend fun updateSettings(channelMembersVisible: Boolean) {
        accountApi.updateSettings(UpdateSettingsRequest(channelMembersVisible))
    }

    suspend fun fetchMyUnreadState(): UnreadStateResponse {
        return withContext(Dispatchers.IO) {
            accountApi.fetchMyUnreadState()
                .run {
                    // Unlike the account fetches, the checked body is returned as the raw response
                    // type without any mapping.
                    if (!this.isSuccessful || this.body() !is UnreadStateResponse) {
                        throw toTalsalorNetworkException()
                    } else this.body() as UnreadStateResponse
                }
        }
    }
}
