/*
 * Screen model for a following list; everything comes from the shared base class, bound to
 * FollowingUseCase.
 */
package com.talsalor.app.follow.view_model

import com.talsalor.app.account.view_model.AccountsListBaseViewModel
import com.talsalor.app.follow.use_case.FollowingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FollowingViewModel @Inject constructor() : AccountsListBaseViewModel<FollowingUseCase>()
