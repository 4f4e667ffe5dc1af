package com.talsalor.app.main.usecase

import android.net.Uri
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.main.service.BranchioData
import com.talsalor.app.main.store.BranchioLinkStore
import com.talsalor.app.shared.rx.filterMap
import com.talsalor.app.shared.rx.pairWithLatest
import com.talsalor.app.shared.rx.remember
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

// Manager class for taking data given back by Branch.io and cleaning it up a bit
// before providing it back to the rest of the app.
@Singleton
class BranchioDeeplinkManager @Inject constructor(
    val gson: Gson,
    val branchioLinkStore: BranchioLinkStore,
) {

    // Raw data read directly from the Branch.io init
    private val data = BehaviorRelay.create<BranchioData>()

    // Cleaned up deeplink data (only contains the valid cases)
    // that have NOT already been processed
    private val dedupedData: Observable<BranchioData> = data
        .pairWithLatest(branchioLinkStore.data)
        .filter { (next, prev) ->
            next.linkId != prev.element()?.linkId ||
                    next.clickTimestamp != prev.element()?.clickTimestamp
        }
        .map { it.first }
        .remember()

    // Listener - for passing to Branch.io
    val listener = Listener(gson)

    // Deeplink URIs of the deduped data that carry one
    val deeplinks: Observable<Uri> = dedupedData.filterMap {
        it.deeplink?.let(Uri::parse)
    }

    /**
     * Recording every emitted link in the store makes it the previous value for the next
     * comparison, so a link with the same linkId and clickTimestamp is not emitted again.
     */
    init {
        dedupedData
            .subscribe(branchioLinkStore::set)
    }

    inner class Listener(val gson: Gson): Branch.BranchReferralInitListener {
        override fun onInitFinished(
            referringParams: JSONObject?,
            error: BranchError?
        ) {
            // A null referringParams becomes the string "null", which Gson parses to null, so
            // nothing is emitted. The error argument is never read.
            gson.fromJson(referringParams.toString(), BranchioData::class.java)
                ?.also { branchioData ->
                    if (branchioData.outsideLink == null && branchioData.clicked == true) {
                        // Only clicked links without an outsideLink reach the relay.
                        data.accept(branchioData)
                    }
                }
        }
    }
}
