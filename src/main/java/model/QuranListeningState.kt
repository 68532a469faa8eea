package model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lorlatra.LorlaTraState

/**
 * The Quran reader's pager state, kept across recompositions.
 */
@Composable
fun rememberQuranListeningState(): LorlaTraState = remember { LorlaTraState() }
