/*
 * Composable block that shows the enabled-chat notice under a channel color scheme. It provides
 * LocalLiveContentColors with the value from channelColors_Iv8Zu3U, then composes the
 * lambda$1536917351 holder, whose block renders EnabledChatMessage through SimpleChatMessageEvent.
 * Its INSTANCE is wrapped by lambda$1359866919 in ComposableSingletons$SimpleChatMessageEventKt.
 */
package com.talsalor.app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import com.talsalor.app.station.ui.LiveContentColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SimpleChatMessageEventKt$lambda$1359866919$1 implements Function2 {
    public static final ComposableSingletons$SimpleChatMessageEventKt$lambda$1359866919$1 INSTANCE = new ComposableSingletons$SimpleChatMessageEventKt$lambda$1359866919$1();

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
            ComposerKt.traceEventStart(1359866919, changed, -1,
                    "com.talsalor.app.chat.ui.ComposableSingletons$SimpleChatMessageEventKt.lambda$1359866919.<anonymous> (SimpleChatMessageEvent.kt:67)");
        }
        // The provided colors reach only the content composed inside this provider; code there
        // that reads LocalLiveContentColors sees these channel colors instead of any value set
        // higher up. The colors are computed again on each non-skipped pass.
        CompositionLocalKt.CompositionLocalProvider(LiveContentColorsKt.getLocalLiveContentColors()
                .provides(LiveContentColorsKt.channelColors_Iv8Zu3U(0L, composer, 0, 1)),
                ComposableSingletons$SimpleChatMessageEventKt.INSTANCE.getLambda$1536917351$app_release(), composer,
                ProvidedValue.$stable | 0x30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
