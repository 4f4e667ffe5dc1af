/*
 * Composable block that wraps the disabled-chat notice in a Surface colored with the theme's
 * bgInset. The content is the lambda$_1493646189 holder, whose block renders DisabledChatMessage
 * through SimpleChatMessageEvent; this class's INSTANCE is wrapped by lambda$_733962632 in
 * ComposableSingletons$SimpleChatMessageEventKt.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.talsalor.app.theme.TalsalorTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SimpleChatMessageEventKt$4 implements Function2 {
    public static final ComposableSingletons$SimpleChatMessageEventKt$4 INSTANCE = new ComposableSingletons$SimpleChatMessageEventKt$4();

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
            ComposerKt.traceEventStart(-733962632, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$SimpleChatMessageEventKt.lambda$-733962632.<anonymous> (SimpleChatMessageEvent.kt:36)");
        }
        // Apart from the content holder, this call matches the enabled variant: same bgInset
        // color, same placeholder defaults and flags, so both notices share one background.
        SurfaceKt.Surface_T9BRK9s(null, null, TalsalorTheme.INSTANCE.getBgInset(composer, 6), 0L, 0.0F, 0.0F, null,
                ComposableSingletons$SimpleChatMessageEventKt.INSTANCE.getLambda$_1493646189$app_release(), composer,
                12582912, 123);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
