/*
 * Screen model for a followers list; all behaviour is inherited from the shared base, typed to
 * FollowersUseCase.
 */
package com.talsalor.app.follow.view_model

import com.talsalor.app.account.view_model.AccountsListBaseViewModel
import com.talsalor.app.follow.use_case.FollowersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FollowersViewModel @Inject constructor() : AccountsListBaseViewModel<FollowersUseCase>()
