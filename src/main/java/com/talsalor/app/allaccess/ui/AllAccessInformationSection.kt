/*
 * Lays out a row of three info boxes, each pairing an icon with a string resource, with 16.dp of
 * padding above and below the row.
 */
package com.talsalor.app.allaccess.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.granted.AllAccessInfoBox

@Composable
fun AllAccessInformationSection() {
    // Top alignment makes boxes whose text wraps to different heights line up along their top
    // edges instead of being centred against each other.
    Row(
        modifier =
            Modifier
                .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Giving every box weight 1f splits the row width equally after the two 8.dp gaps, so a
        // 360.dp row gives each box (360 - 16) / 3, about 114.7.dp.
        AllAccessInfoBox(
            painterResource(R.drawable.ic_mic_40),
            stringResource(R.string.all_access_speak_priority_guest_list),
            Modifier.weight(weight = 1f),
        )
        AllAccessInfoBox(
            painterResource(R.drawable.ic_chat_bubble_40),
            stringResource(R.string.all_access_only_chats),
            Modifier.weight(weight = 1f),
        )
        AllAccessInfoBox(
            painterResource(R.drawable.ic_threads_40),
            stringResource(R.string.all_access_make_new_threads_newline),
            Modifier.weight(weight = 1f),
        )
    }
}
