/*
 * Picks between the unlocked and the locked version of the exclusive-goal banner using the goal's
 * shouldShowUnlocked flag. Both versions get the same modifier, channel name and click handler.
 * Any change of the goal value is animated between the outgoing and incoming content.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleasePartyBanner

@Composable
fun ReleasePartyExclusiveGoalStatusBanner(
    modifier: Modifier,
    exclusiveProductGoal: ReleasePartyBanner.ExclusiveProductGoal,
    channelName: String,
    onBannerClick: (Exclusive) -> Unit
) {
    // The whole goal object is the target state. Any unequal new goal, such as an updated sales
    // count, runs the expand, fade and slide transition, not only a switch between locked and
    // unlocked.
    AnimatedContent(
        targetState = exclusiveProductGoal,
        transitionSpec = {
            expandVertically() + fadeIn() + slideInVertically() togetherWith
                    shrinkVertically() + fadeOut() + slideOutVertically()
        },
        label = "ReleasePartyExclusiveGoalStatusBanner"
    ) {
        // This reads the lambda's own state rather than the outer parameter, so the outgoing
        // content keeps drawing the old goal while it animates away.
        val shouldShowUnlockedBanner = it.shouldShowUnlocked
        if (shouldShowUnlockedBanner) {
            ReleasePartyExclusiveGoalUnlockedStatusBanner(
                modifier = modifier,
                exclusiveProductGoal = it,
                channelName = channelName,
                onBannerClick = onBannerClick
            )
        } else {
            ReleasePartyExclusiveGoalLockedStatusBanner(
                modifier = modifier,
                exclusiveProductGoal = it,
                channelName = channelName,
                onBannerClick = onBannerClick
            )
        }
    }
}
