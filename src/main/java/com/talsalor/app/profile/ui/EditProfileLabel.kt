/*
 * A RowScope extension, so it can only be called inside row content, such as a button's content
 * lambda.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.EditProfileLabel() = Text(text = "Edit profile")
