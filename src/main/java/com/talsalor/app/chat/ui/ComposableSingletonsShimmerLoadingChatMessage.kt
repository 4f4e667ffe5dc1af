/*
 * Holds three composable lambda holders for the shimmer loading message, each created once on
 * object initialisation. Each holder's key equals the trace key used inside the block it wraps.
 */
package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by ShimmerLoadingChatMessage.
 */
object `ComposableSingletons$ShimmerLoadingChatMessageKt` {
    /**
     * Wraps the block that composes no content and only records trace events.
     */
    internal val `lambda$2132703381`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2132703381,
            false,
            `ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$2132703381$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * Wraps the block that calls ShimmerLoadingChatMessage; the Surface block behind
     * lambda$_1348384781 uses this holder as its content.
     */
    internal val `lambda$1844430712`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1844430712,
            false,
            `ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$1844430712$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * The backtick name writes the negative key -1348384781 with an underscore; it wraps the block
     * that draws the Surface around lambda$1844430712.
     */
    internal val `lambda$_1348384781`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1348384781,
            false,
            `ComposableSingletons$ShimmerLoadingChatMessageKt$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>
}
