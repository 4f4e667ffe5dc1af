/*
 * Holds a rocket icon as a composable lambda; the 4 dp end padding leaves space after the icon,
 * and the null content description marks it as decorative for accessibility services.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R

internal val BoostChatButtonRocketIcon: @Composable () -> Unit =
    @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_rocket_24),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
        )
    }
