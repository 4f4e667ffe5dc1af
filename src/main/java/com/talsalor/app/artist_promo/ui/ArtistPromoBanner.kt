/*
 * Shows a promo banner's image, loaded asynchronously from its URL by Coil, and makes the whole
 * image clickable; the default onClick does nothing.
 */
package com.talsalor.app.artist_promo.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.talsalor.app.artist_promo.model.ArtistPromoBanner

@Composable
fun ArtistPromoBanner(
    modifier: Modifier = Modifier,
    banner: ArtistPromoBanner,
    onClick: () -> Unit = {}
){
    AsyncImage(
        model = banner.bannerUrl,
        contentDescription = "artist promo banner",
        modifier = modifier.clickable(onClick = onClick),
    )
}
