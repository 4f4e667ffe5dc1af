/*
 * Loads a product image from a URL with Coil, showing the mystery box drawable when the URL is
 * null.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.talsalor.app.R

@Composable
fun ExclusiveProductImage(modifier: Modifier = Modifier, imageUrl: String?) {
    AsyncImage(
        model = imageUrl ?: R.drawable.mystery_box,
        contentDescription = null,
        modifier = modifier,
    )
}
