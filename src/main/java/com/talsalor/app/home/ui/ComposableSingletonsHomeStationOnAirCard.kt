/*
 * Holds composable lambdas for the on-air station card: one runs a tag slot and then a title slot,
 * and one draws an on-air AirStatusTag.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.AirStatusTag

object ComposableSingletonsHomeStationOnAirCard {
    internal val tagAndTitle: @Composable (@Composable () -> Unit, @Composable () -> Unit) -> Unit = @Composable { onAirTag, title ->
        onAirTag()
        title()
    }

    internal val onAirTag: @Composable () -> Unit = @Composable {
        AirStatusTag(
            modifier = Modifier.padding(bottom = 8.dp),
            isOnAir = true,
        )
    }
}
