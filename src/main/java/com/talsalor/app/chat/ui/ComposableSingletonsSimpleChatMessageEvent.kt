/*
 * Holds the six composable lambda holders for the chat notice blocks, created once when the object
 * is initialised. The outer holders point at the message holders: lambda$_733962632 wraps the
 * disabled notice in lambda$_1493646189, lambda$_72207103 wraps the enabled notice in
 * lambda$_2036375674, and lambda$1359866919 provides channel colors around lambda$1536917351.
 */
package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by SimpleChatMessageEvent.
 */
object `ComposableSingletons$SimpleChatMessageEventKt` {
    /**
     * Disabled-chat notice with 4 dp padding and no Surface; used as content by lambda$_733962632.
     */
    internal val `lambda$_1493646189`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1493646189,
            false,
            `ComposableSingletons$SimpleChatMessageEventKt$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val `lambda$_733962632`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -733962632,
            false,
            `ComposableSingletons$SimpleChatMessageEventKt$4`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * Enabled-chat notice with 4 dp padding; used as content by the Surface in lambda$_72207103.
     */
    internal val `lambda$_2036375674`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2036375674,
            false,
            `ComposableSingletons$SimpleChatMessageEventKt$2`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val `lambda$_72207103`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -72207103,
            false,
            `ComposableSingletons$SimpleChatMessageEventKt$3`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * Enabled-chat notice composed inside the LocalLiveContentColors provider of
     * lambda$1359866919.
     */
    internal val `lambda$1536917351`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1536917351,
            false,
            `ComposableSingletons$SimpleChatMessageEventKt$lambda$1536917351$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    internal val `lambda$1359866919`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1359866919,
            false,
            `ComposableSingletons$SimpleChatMessageEventKt$lambda$1359866919$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>
}
