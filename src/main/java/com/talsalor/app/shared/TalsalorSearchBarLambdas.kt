/*
 * Holds reusable composable lambdas that draw the clear and back icons from drawable resources,
 * both without a content description.
 */
package com.talsalor.app.shared

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.talsalor.app.R

internal val clearIconLambda: @Composable () -> Unit =
    { Icon(painterResource(R.drawable.ic_clear), null) }

internal val backIconLambda: @Composable () -> Unit =
    { Icon(painterResource(R.drawable.ic_arrow_back), null) }
