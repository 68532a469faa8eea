package ui.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import lambdas.ItemContentLambda
import z8.LoadingFooterSingletons
import textutil.normalize

/**
 * Shared lambda whose behaviour is selected by [kind]: lazy list and grid content builders
 * that may append a "LOADING" item, or a text-change callback that may normalize the new value.
 */
class LazyContentLambda(
    val kind: Int,
    val showLoading: Boolean,
    val block: (Any?) -> Unit,
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        // The scope type must match kind; a mismatch throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val s = scope as LazyListScope
                // Caller items go first so the loading item lands last, and they must not use the
                // key "LOADING", since Compose rejects duplicate keys.
                block(s)
                if (showLoading) s.item("LOADING", content = AyatLazyColumnSingletons.itemLambda)
            }
            1 -> {
                val s = scope as LazyGridScope
                block(s)
                // The loading item uses a custom span.
                if (showLoading) s.item("LOADING", ItemContentLambda(24), content = AyatLazyGridSingletons.itemLambda)
            }
            2 -> {
                val q = scope as String
                // Here showLoading only switches normalization on.
                block(if (showLoading) q.normalize().toString() else q)
            }
            else -> {
                val s = scope as LazyListScope
                block(s)
                if (showLoading) s.item("LOADING", content = LoadingFooterSingletons.itemLambda)
            }
        }
    }
}
