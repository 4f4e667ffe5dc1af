/*
 * Holds ten composable function values, each built once on first access to the object by wrapping
 * a function object with composableLambdaInstance, along with a fixed integer key and false as the
 * tracked flag. Callers read these fields instead of creating a new lambda, so every composition
 * receives the same instance. Field names mirror their keys, and an underscore stands for a
 * leading minus sign, as in lambda_176254423 holding key -176254423. Each result is cast to
 * @Composable () -> Unit, the shape the wrapped (Composer, Int) -> Unit objects take.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsProductCheckListItemWithCheckKt {
    /**
     * ComposableSingletonsProductCheckListItemWithCheckKtLambda816208952_1 reads this field as its
     * Surface content, so whatever this block draws appears inside that bgDefault Surface.
     */
    internal val lambda1462292221: @Composable () -> Unit = composableLambdaInstance(
        1462292221,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKtLambda1462292221_1
    ) as @Composable () -> Unit

    /**
     * Wraps the object that draws a bgDefault Surface around lambda1462292221. The two fields
     * therefore nest: composing this one also composes lambda1462292221.
     */
    internal val lambda816208952: @Composable () -> Unit = composableLambdaInstance(
        816208952,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKtLambda816208952_1
    ) as @Composable () -> Unit

    /**
     * The key passed here keeps its minus sign, while the field name writes that sign as an
     * underscore.
     */
    internal val lambda_176254423: @Composable () -> Unit = composableLambdaInstance(
        -176254423,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKt2
    ) as @Composable () -> Unit

    internal val lambda154492196: @Composable () -> Unit = composableLambdaInstance(
        154492196,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKtLambda154492196_1
    ) as @Composable () -> Unit

    internal val lambda_195855515: @Composable () -> Unit = composableLambdaInstance(
        -195855515,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKt3
    ) as @Composable () -> Unit

    internal val lambda563828042: @Composable () -> Unit = composableLambdaInstance(
        563828042,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKtLambda563828042_1
    ) as @Composable () -> Unit

    internal val lambda_1305964642: @Composable () -> Unit = composableLambdaInstance(
        -1305964642,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKt1
    ) as @Composable () -> Unit

    internal val lambda769389145: @Composable () -> Unit = composableLambdaInstance(
        769389145,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKtLambda769389145_1
    ) as @Composable () -> Unit

    internal val lambda_698024609: @Composable () -> Unit = composableLambdaInstance(
        -698024609,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKt4
    ) as @Composable () -> Unit

    internal val lambda1266143962: @Composable () -> Unit = composableLambdaInstance(
        1266143962,
        false,
        ComposableSingletonsProductCheckListItemWithCheckKtLambda1266143962_1
    ) as @Composable () -> Unit
}
