/*
 * Models a page of reel items together with the Uri of the next page.
 */
package com.talsalor.app.shared.response

import android.net.Uri
import com.google.gson.annotations.SerializedName

class ReelResponse(
    @SerializedName("reel_members") val members: ReelMembers,
) {

    class ReelMembers(
        val next: Uri,
        val items: List<ReelItem>
    )
}
