/*
 * Dagger module that supplies two named pairs of follows repositories over AccountApi, told apart
 * only by the "followers" or "following" string each receives, plus two Retrofit-built service
 * interfaces.
 */
package com.talsalor.app.profile

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.follow.repo.FollowsListRepo
import com.talsalor.app.follow.repo.FollowsSearchRepo
import com.talsalor.app.follows.service.FollowsService
import com.talsalor.app.profile.service.ProfileService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class ProfileModule {

    @Provides
    @Named("followers")
    fun provideFollowersRepo(accountApi: AccountApi): FollowsListRepo {
        return FollowsListRepo(accountApi, "followers")
    }

    @Provides
    @Named("following")
    fun provideFollowingRepo(accountApi: AccountApi): FollowsListRepo {
        return FollowsListRepo(accountApi, "following")
    }

    /**
     * Dagger keys bindings by type plus qualifier, so reusing these names across repo types causes
     * no clash.
     */
    @Provides
    @Named("followers")
    fun provideFollowersSearchRepo(accountApi: AccountApi): FollowsSearchRepo {
        return FollowsSearchRepo(accountApi, "followers")
    }

    @Provides
    @Named("following")
    fun provideFollowingSearchRepo(accountApi: AccountApi): FollowsSearchRepo {
        return FollowsSearchRepo(accountApi, "following")
    }

    /**
     * No scope annotation, so Dagger may create a new instance for each injection.
     */
    @Provides
    fun provideProfileService(retrofit: Retrofit): ProfileService {
        return retrofit.create(ProfileService::class.java)
    }

    @Provides
    fun provideFollowsService(retrofit: Retrofit): FollowsService {
        return retrofit.create(FollowsService::class.java)
    }
}
