package locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.quran.listening.domain.bookmark.model.FavoriteItemModel

/**
 * Plays a favourite ayah (opens it in the Quran reader).
 */
fun interface AyahPlayer {
    fun play(item: FavoriteItemModel)
}

/**
 * Shares a favourite ayah as text.
 */
fun interface AyahSharer {
    fun share(item: FavoriteItemModel)
}

val LocalAyahPlayer = staticCompositionLocalOf<AyahPlayer> { error("No AyahPlayer provided") }

val LocalAyahSharer = staticCompositionLocalOf<AyahSharer> { error("No AyahSharer provided") }
