/*
 * Composable block that renders the enabled-chat notice with 4 dp padding, the same way as
 * ComposableSingletons$SimpleChatMessageEventKt$2. Its INSTANCE backs the lambda$1536917351
 * holder, which the block in ComposableSingletons$SimpleChatMessageEventKt$lambda$1359866919$1
 * composes inside a LocalLiveContentColors provider, so SimpleChatMessageEvent runs here with the
 * channel colors in scope.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.talsalor.app.chat.model.EnabledChatMessage;
import com.talsalor.app.servertime.usecase.ServerTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SimpleChatMessageEventKt$lambda$1536917351$1 implements Function2 {
    public static final ComposableSingletons$SimpleChatMessageEventKt$lambda$1536917351$1 INSTANCE = new ComposableSingletons$SimpleChatMessageEventKt$lambda$1536917351$1();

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
            ComposerKt.traceEventStart(1536917351, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$SimpleChatMessageEventKt.lambda$1536917351.<anonymous> (SimpleChatMessageEvent.kt:68)");
        }
        // Built on each non-skipped pass, reading the server clock anew; only its icon and text
        // resources are used below.
        EnabledChatMessage message = new EnabledChatMessage(ServerTime.INSTANCE.nowMilli());
        // The text resource becomes a string through the composer, so this call must stay inside
        // composition; the trailing 6 and 0 are the flags handed to SimpleChatMessageEvent.
        SimpleChatMessageEventKt.SimpleChatMessageEvent(PaddingKt.padding_3ABfNKs((Modifier) Modifier.Companion_2,
                Dp.constructor_impl(4)), message.getIconRes(),
                StringResources_androidKt.stringResource(message.getTextRes(), composer, 0), composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
