/*
 * Narrows the collection being viewed, which is held by the membership use case, to one meant for
 * a sheet. Dismissal is handed to the collection use case.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase
import com.talsalor.app.allaccess.repository.ChannelCollection
import com.talsalor.app.allaccess.repository.CollectionViewContext
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OtherProfileCollectionSheetViewModel @Inject constructor(
    private val collectionUseCase: AccountMenuFullCollectionUseCase,
    private val channelMembershipUseCase: ChannelMembershipUseCase,
) : TalsalorBaseViewModel() {

    /**
     * Recomputes only when the underlying state changes. A collection with any other context reads
     * as null, so the holder shows no sheet for it.
     */
    val viewingCollection: State<ChannelCollection?> = derivedStateOf {
        channelMembershipUseCase.viewingCollection.value
            ?.takeIf { it.context == CollectionViewContext.SHEET }
    }

    fun onDismissCollection() {
        collectionUseCase.dismissProfileCollection()
    }
}
