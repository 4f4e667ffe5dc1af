/*
 * Keeps ten composable lambdas as fields of one object, so each is built once, when the object is
 * first accessed, and the same instance is then reused instead of being recreated on every
 * composition. Each field passes a separate body object's INSTANCE to composableLambdaInstance,
 * with an integer key equal to the number that ends the field's name and false as the tracked
 * flag. It then casts the result to a function of a nullable Composer and a nullable Int.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$SyndicationProgressPillKt` {
    /**
     * The cast changes only the static type, so the field holds the same lambda instance, which is
     * invoked with the current Composer and change flags.
     */
    internal val `lambda$1774484809`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(1774484809, false, `ComposableSingletons$SyndicationProgressPillKt$lambda$1774484809$1`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$573010756`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(573010756, false, `ComposableSingletons$SyndicationProgressPillKt$lambda$573010756$1`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$384715395`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(384715395, false, `ComposableSingletons$SyndicationProgressPillKt$lambda$384715395$1`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$715462014`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(715462014, false, `ComposableSingletons$SyndicationProgressPillKt$lambda$715462014$1`.INSTANCE) as Function2<Composer?, Int?, Unit>
    /**
     * Negative keys keep their minus sign in the field name, as with -590057319. The body objects
     * here and in three later fields are named with the numbers 3, 4, 2 and 1 instead of their
     * keys, so read each pairing from the argument.
     */
    internal val `lambda$-590057319`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(-590057319, false, `ComposableSingletons$SyndicationProgressPillKt$3`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$-783089794`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(-783089794, false, `ComposableSingletons$SyndicationProgressPillKt$4`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$1355022882`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(1355022882, false, `ComposableSingletons$SyndicationProgressPillKt$lambda$1355022882$1`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$153548829`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(153548829, false, `ComposableSingletons$SyndicationProgressPillKt$lambda$153548829$1`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$-2043943332`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(-2043943332, false, `ComposableSingletons$SyndicationProgressPillKt$2`.INSTANCE) as Function2<Composer?, Int?, Unit>
    internal val `lambda$-1713196713`: Function2<Composer?, Int?, Unit> =
        composableLambdaInstance(-1713196713, false, `ComposableSingletons$SyndicationProgressPillKt$1`.INSTANCE) as Function2<Composer?, Int?, Unit>
}
