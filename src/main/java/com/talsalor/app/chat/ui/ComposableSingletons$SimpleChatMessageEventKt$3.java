/*
 * Composable block that wraps the enabled-chat notice in a Surface colored with the theme's
 * bgInset. The content is the lambda$_2036375674 holder, whose block renders EnabledChatMessage
 * through SimpleChatMessageEvent; this class's INSTANCE is in turn wrapped by lambda$_72207103 in
 * ComposableSingletons$SimpleChatMessageEventKt.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.talsalor.app.theme.TalsalorTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SimpleChatMessageEventKt$3 implements Function2 {
    public static final ComposableSingletons$SimpleChatMessageEventKt$3 INSTANCE = new ComposableSingletons$SimpleChatMessageEventKt$3();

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
            ComposerKt.traceEventStart(-72207103, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$SimpleChatMessageEventKt.lambda$-72207103.<anonymous> (SimpleChatMessageEvent.kt:52)");
        }
        // getBgInset reads through the composer, so the Surface color follows whichever
        // TalsalorTheme is active; the other nulls and zeros leave Surface's defaults in place.
        SurfaceKt.Surface_T9BRK9s(null, null, TalsalorTheme.INSTANCE.getBgInset(composer, 6), 0L, 0.0F, 0.0F, null,
                ComposableSingletons$SimpleChatMessageEventKt.INSTANCE.getLambda$_2036375674$app_release(), composer,
                12582912, 123);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
