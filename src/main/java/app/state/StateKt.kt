/*
 * Maps a UiState to Compose content. The on* extensions each run a composable block only for their
 * matching state and return the same state, so calls chain, as in
 * state.onLoading{}.onSuccess{}.onError{}. The three Draw overloads differ only in how many Error
 * fields their onError lambda receives; each draws a centered progress indicator for Idle unless
 * onIdle is given.
 */
@file:JvmName("StateKt")

package app.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** 如果是错误状态则执行 block（消息、代码、标志） */
@Composable
fun <T> UiState<T>.onError(block: @Composable (message: String?, code: Int, flag: Boolean) -> Unit): UiState<T> {
    // The block receives the Error's message, code and flag in that order.
    if (this is UiState.Error) block(message,code, flag)
    // Returning the receiver unchanged is what lets the calls chain.
    return this
}

/** 如果是成功状态且有值则执行 block */
@Composable
fun <T> UiState<T>.onSuccess(block: @Composable (T) -> Unit): UiState<T> {
    // A Success holding null draws nothing, because let skips the block.
    if (this is UiState.Success) this.value?.let { block(it) }
    return this
}

/** 如果是加载中则执行 block */
@Composable
fun <T> UiState<T>.onLoading(block: @Composable (() -> Unit)): UiState<T> {
    if (this is UiState.Loading) block()
    return this
}

/** 生成错误状态 */
fun <T> createError(code: Int, value: T?, tag: String?, message: String?): UiState.Error<T> {
    // Error's constructor takes tag first, then message and value; flag is fixed to false here.
    return UiState.Error(tag,message, value,code,false)
}

/** 绘制UI */
@Composable
fun <T> UiState<T>.Draw(
    onLoading: @Composable () -> Unit,
    onSuccess: @Composable (T) -> Unit,
    onIdle: @Composable () -> Unit = {
        /* 读取中图标 */
        Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) { CircularProgressIndicator() }
    },
    onError: @Composable (message: String?, code: Int, flag: Boolean) -> Unit
) {
    // Exactly one branch runs for any state, and a Success with a null value draws nothing.
    when (this) {
        is UiState.Idle -> onIdle()
        is UiState.Loading -> onLoading()
        is UiState.Success -> value?.let { onSuccess(it) }
        is UiState.Error -> onError(message,code,flag)
    }
}


/** 绘制UI */
@Composable
fun <T> UiState<T>.Draw(
    onLoading: @Composable () -> Unit,
    onSuccess: @Composable (T) -> Unit,
    onIdle: @Composable () -> Unit = {
        /* 读取中图标 */
        Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) { CircularProgressIndicator() }
    },
    onError: @Composable (message: String?) -> Unit
) {
    // Only the message reaches onError here; code, flag and tag are dropped.
    when (this) {
        is UiState.Idle -> onIdle()
        is UiState.Loading -> onLoading()
        is UiState.Success -> value?.let { onSuccess(it) }
        is UiState.Error -> onError(message)
    }
}


/** 绘制UI */
@Composable
fun <T> UiState<T>.Draw(
    onLoading: @Composable () -> Unit,
    onSuccess: @Composable (T) -> Unit,
    onIdle: @Composable () -> Unit = {
        /* 读取中图标 */
        Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) { CircularProgressIndicator() }
    },
    onError: @Composable (message: String?, code: Int, flag: Boolean, tag: String?) -> Unit
) {
    // Tag is passed last here, although it comes first in the Error constructor.
    when (this) {
        is UiState.Idle -> onIdle()
        is UiState.Loading -> onLoading()
        is UiState.Success -> value?.let { onSuccess(it) }
        is UiState.Error -> onError(message,code,flag, tag)
    }
}
