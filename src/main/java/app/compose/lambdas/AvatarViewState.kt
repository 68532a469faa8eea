package app.compose.lambdas

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The avatar picker: the avatars to choose from, the chosen one (index and URL) and whether it
 * differs from the saved one, which enables Done.
 */
data class AvatarViewState(
    val selectedIndex: Int = 0,
    val avatarUrl: String = "",
    val avatars: ImmutableList<String> = persistentListOf(),
    val isDoneEnabled: Boolean = false,
)
