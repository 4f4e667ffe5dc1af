/*
 * Composes a padded ProductChecklistItem whose cart starts as mockUnlistedCartState and can then
 * be changed through the item's own callbacks. One MutableState and three callbacks are stored in
 * slot-table groups the first time through and reused afterward. Every callback updates that
 * state, and the item is recomposed with the new cartState each time.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsProductChecklistItemKtLambda608222008_1 : Function2<Composer, Int, Unit> {
  override fun invoke(`$composer`: Composer, `$changed`: Int) {
    if (`$changed` and 0b0011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          608222008, `$changed`, -1, 
          "com.talsalor.app.shared.ui.ComposableSingletons${'$'}ProductChecklistItemKt.lambda${'$'}608222008.<anonymous> (ProductChecklistItem.kt:216)")
      }
      // Cart state kept across recompositions
      `$composer`.startReplaceGroup(1849434622)
      var rememberedState = `$composer`.rememberedValue()
      // Composer.Empty marks an unfilled slot, so mutableStateOf runs only on the first
      // composition, and the cart's later changes survive recomposition.
      if (rememberedState === Composer.Empty) {
        rememberedState = mutableStateOf(mockUnlistedCartState)
        `$composer`.updateRememberedValue(rememberedState)
      }
      // The cast is needed because the slot hands the value back untyped, and the callbacks below
      // rely on this exact instance.
      val state = rememberedState as MutableState<PhysicalProductCartState>
      `$composer`.endReplaceGroup()
      `$composer`.startReplaceGroup(5004770)
      var addToCart = `$composer`.rememberedValue()
      if (addToCart === Composer.Empty) {
        // Each tap stores copyQuantity(1) of the current value, with the same fixed argument
        // whatever the quantity was.
        addToCart = { state.value = state.value.copyQuantity(1) }
        `$composer`.updateRememberedValue(addToCart)
      }
      `$composer`.endReplaceGroup()
      `$composer`.startReplaceGroup(5004770)
      var changeQuantity = `$composer`.rememberedValue()
      if (changeQuantity === Composer.Empty) {
        // Passes the caller's quantity straight to copyQuantity, so any bounds depend on the
        // caller or on copyQuantity itself.
        changeQuantity = { quantity: Int -> state.value = state.value.copyQuantity(quantity) }
        `$composer`.updateRememberedValue(changeQuantity)
      }
      `$composer`.endReplaceGroup()
      `$composer`.startReplaceGroup(5004770)
      var remove = `$composer`.rememberedValue()
      if (remove === Composer.Empty) {
        // The new state is what clear() returns for the current value.
        remove = { state.value = state.value.clear() }
        `$composer`.updateRememberedValue(remove)
      }
      `$composer`.endReplaceGroup()
      // Because the callbacks are stored once, the item receives the same function instances on
      // every recomposition, while cartState changes with each write.
      ProductChecklistItem(
        modifier = Modifier.padding(16.dp),
        cartState = state.value,
        addToCart = addToCart as () -> Unit,
        changeQuantity = changeQuantity as (Int) -> Unit,
        remove = remove as () -> Unit,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
