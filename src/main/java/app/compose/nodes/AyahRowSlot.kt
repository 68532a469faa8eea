package app.compose.nodes

import androidx.compose.runtime.Composable

/**
 * The error slot of the listening lists: the error's message, its code and whether it can be
 * retried.
 */
typealias AyahRowSlot = @Composable (message: String?, code: Int, retryable: Boolean) -> Unit
