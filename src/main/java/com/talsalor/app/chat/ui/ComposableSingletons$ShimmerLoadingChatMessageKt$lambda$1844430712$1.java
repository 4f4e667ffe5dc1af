/*
 * Composable block that calls ShimmerLoadingChatMessage and nothing else. Its INSTANCE is wrapped
 * by the lambda$1844430712 holder, which the Surface block in
 * ComposableSingletons$ShimmerLoadingChatMessageKt$1 takes as content, so this is the innermost
 * step of that chain.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$1844430712$1 implements Function2 {
    public static final ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$1844430712$1 INSTANCE = new ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$1844430712$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when the inputs are unchanged
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key 1844430712 equals the key the holder registers this block under, and
        // traceEventEnd below must close this start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1844430712, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$ShimmerLoadingChatMessageKt.lambda$1844430712.<anonymous> (ShimmerLoadingChatMessage.kt:45)");
        }
        ShimmerLoadingChatMessageKt.ShimmerLoadingChatMessage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
