/*
 * Shows a product image and, while active, overlays a copy of it that slides toward a target
 * window position while shrinking and fading out. ProductImageWithFlyingAnimation records the
 * centre of its own image in window coordinates. It passes that centre, along with the caller's
 * target provider, to FlyingImage, which animates the offset between the two. The flight starts
 * once the target provider returns a non-zero offset. A zero target snaps the copy back instantly,
 * fully visible and full size.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.talsalor.app.ext.toIntOffset
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.Product
import com.talsalor.app.release_party.ui.ExclusiveProductImage

@Composable
fun ProductImageWithFlyingAnimation(
    modifier: Modifier = Modifier,
    product: Product,
    isActive: Boolean = true,
    targetPositionProvider: () -> IntOffset
) {
    // Holds the image centre in window pixels. It is written by onGloballyPositioned after layout
    // and read lazily by FlyingImage, so it is zero before the first layout pass.
    val thisPosition = remember { mutableStateOf(IntOffset.Zero) }
    val imageSize = 88.dp
    // Half of 88dp in pixels; at density 2 this is 88 px, which moves the top-left position to the
    // image centre.
    val imageRadiusPx =
        LocalDensity.current.run {
            (imageSize.toPx() / 2).toInt()
        }

    // Uses the exclusive image only for physical products with an exclusive name; every other
    // product gets the plain image. The passed modifier is appended after the shared size
    // modifier.
    val productImageComposable : @Composable (Modifier) -> Unit = { modifier ->
        when (product) {
            is PhysicalProduct -> {
                if (product.exclusiveName != null) {
                    ExclusiveProductImage(
                        Modifier.productImageModifier(imageSize).then(modifier),
                        imageUrl = product.imageUrl
                    )
                } else {
                    ProductImage(
                        Modifier.productImageModifier(imageSize).then(modifier),
                        url = product.imageUrl
                    )
                }
            }
            else -> {
                ProductImage(
                    Modifier.productImageModifier(imageSize).then(modifier),
                    url = product.imageUrl
                )
            }
        }
    }

    Box(
        modifier = modifier
            .alpha(if (isActive) 1f else 0.2f)
    ) {
        productImageComposable(
            Modifier
                .onGloballyPositioned {
                    // Track the centre of the image in window coordinates
                    thisPosition.value = it.positionInWindow().toIntOffset() + IntOffset(imageRadiusPx, imageRadiusPx)
                }
        )

        // The flying copy sits in the same Box, so it starts stacked over the static image, and
        // its offset is measured from that spot.
        if (isActive) {
            FlyingImage(
                productImage = { productImageComposable(Modifier) },
                initialOffsetProvider = { thisPosition.value },
                targetPositionProvider = targetPositionProvider
            )
        }
    }
}

@Composable
fun FlyingImage(
    modifier: Modifier = Modifier,
    productImage: @Composable () -> Unit,
    initialOffsetProvider: () -> IntOffset,
    targetPositionProvider: () -> IntOffset
) {

    val animationEnabled by remember {
        derivedStateOf {
            // A zero offset from the provider is treated as having no target yet, which keeps the
            // copy at rest.
            targetPositionProvider() != IntOffset.Zero
        }
    }

    val targetPosition by remember {
        derivedStateOf {
            // The distance still to travel; for example, a target at (300,900) and an image centre
            // at (100,400) give (200,500).
            targetPositionProvider() - initialOffsetProvider()
        }
    }

    val itemOffset = animateIntOffsetAsState(
        targetValue = if (animationEnabled) targetPosition else IntOffset.Zero,
        animationSpec = tween(durationMillis = if (animationEnabled) 500 else 0),
        label = "flying image offset"
    )

    // One value drives both alpha and scale. When enabled, it tweens from 1 to 0 over 500 ms
    // alongside the offset; when disabled, the 0 ms duration restores it at once.
    val transition = if (animationEnabled) 0f else 1f
    val itemAlpha = animateFloatAsState(
        targetValue = transition,
        animationSpec = tween(durationMillis = if (animationEnabled) 500 else 0),
        label = "flying image fade"
    )

    Box(
        modifier = modifier
            .offset { itemOffset.value }
            .alpha(itemAlpha.value)
            .scale(scale = itemAlpha.value)
    ) {
        productImage()
    }
}
