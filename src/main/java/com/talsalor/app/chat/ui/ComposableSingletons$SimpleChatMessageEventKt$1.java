/*
 * Composable block that shows the disabled-chat notice through SimpleChatMessageEvent. Each pass
 * that is not skipped builds a DisabledChatMessage stamped with ServerTime.nowMilli(), resolves
 * its text resource to a string, and passes icon and text with 4 dp padding. Its INSTANCE backs
 * the lambda$_1493646189 holder, which the block in
 * ComposableSingletons$SimpleChatMessageEventKt$4 places inside a themed Surface.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.talsalor.app.chat.model.DisabledChatMessage;
import com.talsalor.app.servertime.usecase.ServerTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SimpleChatMessageEventKt$1 implements Function2 {
    public static final ComposableSingletons$SimpleChatMessageEventKt$1 INSTANCE = new ComposableSingletons$SimpleChatMessageEventKt$1();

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
            ComposerKt.traceEventStart(-1493646189, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$SimpleChatMessageEventKt.lambda$-1493646189.<anonymous> (SimpleChatMessageEvent.kt:37)");
        }
        // Created afresh on each non-skipped pass, so the server clock is read again every time
        // this block recomposes.
        DisabledChatMessage message = new DisabledChatMessage(ServerTime.INSTANCE.nowMilli());
        // stringResource reads through the composer, so the text has to be resolved here inside
        // composition; the 4 dp padding applies on all sides.
        SimpleChatMessageEventKt.SimpleChatMessageEvent(PaddingKt.padding_3ABfNKs((Modifier) Modifier.Companion_2,
                Dp.constructor_impl(4)), message.getIconRes(),
                StringResources_androidKt.stringResource(message.getTextRes(), composer, 0), composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
