/*
 * Composable block that draws a Material 3 Surface around the shimmer loading message. Its content
 * is the lambda$1844430712 holder from ComposableSingletons$ShimmerLoadingChatMessageKt, whose
 * block calls ShimmerLoadingChatMessage. This class's INSTANCE is in turn wrapped by that object's
 * lambda$_1348384781 holder.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ShimmerLoadingChatMessageKt$1 implements Function2 {
    /**
     * The class holds no state besides this field, so one shared instance serves the holder that
     * wraps it.
     */
    public static final ComposableSingletons$ShimmerLoadingChatMessageKt$1 INSTANCE = new ComposableSingletons$ShimmerLoadingChatMessageKt$1();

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
            ComposerKt.traceEventStart(-1348384781, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$ShimmerLoadingChatMessageKt.lambda$-1348384781.<anonymous> (ShimmerLoadingChatMessage.kt:44)");
        }
        // The null, 0L and 0.0F arguments leave Surface's own defaults in place; only the content
        // lambda is really supplied here.
        SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, null,
                ComposableSingletons$ShimmerLoadingChatMessageKt.INSTANCE.getLambda$1844430712$app_release(), composer,
                12582912, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
