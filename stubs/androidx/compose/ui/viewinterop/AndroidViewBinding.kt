// Stand-in for AndroidViewBinding (androidx.compose.ui:ui-viewbinding), which no registry here serves: Stripe's
// payment sheet shows its pay button through it. The binding that the factory inflates is shown as an AndroidView,
// and update runs on it at each recomposition.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val binding = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView({ context -> factory(LayoutInflater.from(context), FrameLayout(context), false).also { binding[0] = it }.root }, modifier) {
        @Suppress("UNCHECKED_CAST")
        (binding[0] as T).update()
    }
}
