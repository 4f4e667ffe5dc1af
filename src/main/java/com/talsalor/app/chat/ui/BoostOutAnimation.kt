/*
 * Shows a ChatBoostedExample on the accent background that switches between boosted and not
 * boosted every two seconds, for as long as the composable stays in composition.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.delay

/**
 * A boosted chat that loses its boost, repeated: the picture for "no boosts left".
 */
@Composable
fun BoostOutAnimation(
    modifier: Modifier = Modifier,
) {
    // It starts out boosted, so the first frame shows the boost before it is taken away.
    var isBoosted by remember { mutableStateOf(true) }

    // The effect is keyed on Unit, so the loop starts once and is cancelled only when the
    // composable leaves composition. Each write to isBoosted recomposes the example.
    LaunchedEffect(Unit) {
        while (true) {
            isBoosted = true
            // The example spends two seconds in each state, so one full cycle takes four seconds.
            delay(2000)
            isBoosted = false
            delay(2000)
        }
    }

    Column(
        modifier = modifier
            .background(TalsalorTheme.bgAccent)
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .heightIn(min = 120.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        ChatBoostedExample(isBoosted = isBoosted, username = "username")
    }
}
