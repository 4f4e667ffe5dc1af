/*
 * Shows one tappable mention suggestion: the account's avatar, a gap, then its account name,
 * centred vertically in a row. Tapping anywhere in the row passes the same Mention back through
 * onClick.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.model.Mention
import com.talsalor.app.shared.ui.Avatar

@Composable
fun MentionSuggestionItem(
    modifier: Modifier = Modifier,
    mention: Mention,
    onClick: (Mention) -> Unit = {},
) {

    // clickable comes before padding in the chain, so the padded margin is also part of the tap
    // area.
    Row(
        modifier = modifier
            .clickable { onClick(mention) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A mention without a thumbnail passes a null url to Avatar.
        Avatar(mention.thumbnail?.url, size = 32.dp)
        Spacer(modifier = Modifier.size(12.dp))
        Text(text = mention.accountName)
    }
}
