/*
 * Supplies two preview inputs, each built from myAccount and mockAccount: the list in that order,
 * then the same list reversed.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.mockAccount
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class PreviewAccountListProvider : PreviewParameterProvider<List<Account>> {
    private val accountList = listOf(myAccount, mockAccount)
    override val values: Sequence<List<Account>>
        get() = sequenceOf(
            accountList,
            accountList.reversed()
        )
}
