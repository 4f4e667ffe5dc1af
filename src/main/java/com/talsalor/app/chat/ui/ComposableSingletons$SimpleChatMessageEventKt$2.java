/*
 * Composable block that shows the enabled-chat notice through SimpleChatMessageEvent, built the
 * same way as the disabled one but from an EnabledChatMessage. Its INSTANCE backs the
 * lambda$_2036375674 holder, which ComposableSingletons$SimpleChatMessageEventKt$3 uses as the
 * content of a Surface tinted with the theme's bgInset color.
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

final class ComposableSingletons$SimpleChatMessageEventKt$2 implements Function2 {
    public static final ComposableSingletons$SimpleChatMessageEventKt$2 INSTANCE = new ComposableSingletons$SimpleChatMessageEventKt$2();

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
            ComposerKt.traceEventStart(-2036375674, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$SimpleChatMessageEventKt.lambda$-2036375674.<anonymous> (SimpleChatMessageEvent.kt:53)");
        }
        // The message supplies both the icon resource and the text resource; the server time is
        // read on every non-skipped pass because the object is rebuilt each time.
        EnabledChatMessage message = new EnabledChatMessage(ServerTime.INSTANCE.nowMilli());
        // The icon id is passed as is, while the text id is first turned into a string through the
        // composer.
        SimpleChatMessageEventKt.SimpleChatMessageEvent(PaddingKt.padding_3ABfNKs((Modifier) Modifier.Companion_2,
                Dp.constructor_impl(4)), message.getIconRes(),
                StringResources_androidKt.stringResource(message.getTextRes(), composer, 0), composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
