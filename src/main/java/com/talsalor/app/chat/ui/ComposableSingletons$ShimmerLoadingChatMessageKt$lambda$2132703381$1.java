/*
 * Composable block that composes no content: after the skip check it only opens and closes a trace
 * section when tracing is active. Its INSTANCE is wrapped by the lambda$2132703381 holder in
 * ComposableSingletons$ShimmerLoadingChatMessageKt.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$2132703381$1 implements Function2 {
    public static final ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$2132703381$1 INSTANCE = new ComposableSingletons$ShimmerLoadingChatMessageKt$lambda$2132703381$1();

    /**
     * Runtime entry through Function2: casts the composer, unboxes the flags, runs the typed
     * overload, then returns Unit.
     */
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
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2132703381, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$ShimmerLoadingChatMessageKt.lambda$2132703381.<anonymous> (ShimmerLoadingChatMessage.kt:36)");
        }
        // The end event follows the start directly, so an active trace records an empty section
        // for key 2132703381.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
