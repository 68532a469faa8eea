/*
 * Holds one empty composable RowScope lambda as a static field.
 */
package component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("unused")
public object SearchBarComposableSingletons {

    @JvmField
    public val lambda1: @Composable RowScope.() -> Unit = { }
}
