/*
 * Exposes account and all-access state to composables through three composition locals, each
 * holding a State. accountProvider collects flows from two view models into State values and pairs
 * each one with its local. It returns the pairs as ProvidedValues.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.compositionLocalStateOf
import com.talsalor.app.station.model.business.Account

/**
 * The signed-in account; null while it is unknown.
 */
val LocalMyAccount = compositionLocalStateOf<Account?>(null)
/**
 * Stays false both as the local's default and until the all-access flow emits.
 */
val LocalIsAllAccessGranted = compositionLocalStateOf(false)

/**
 * Null while the channel has no all-access day count, which hides the all-access button.
 */
val localAllAccessDaysCount = compositionLocalStateOf<Long?>(null)

/**
 * Both view models are resolved against the hosting activity found from the context, so every
 * screen under it shares the same instances. myAccountFlow is collected with no explicit initial,
 * so its first value comes from the flow itself. The other two flows start at false and null until
 * they emit.
 */
@Composable
fun accountProvider(
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    allAccessViewModel: AllAccessViewModel = hiltViewModel(LocalContext.current.findActivity()),
): List<ProvidedValue<out State<Any?>>> = listOf(
    LocalMyAccount provides chatsViewModel.myAccountFlow.collectAsState(),
    LocalIsAllAccessGranted provides allAccessViewModel.isAllAccessGrantedFlow.collectAsState(false),
    localAllAccessDaysCount provides allAccessViewModel.allAccessDaysCountFlow.collectAsState(null),
)
