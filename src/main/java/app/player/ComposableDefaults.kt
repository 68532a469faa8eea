package app.player

/**
 * The player manager as the listening screens receive it; [PlayerViewModel] is the one there is.
 */
interface ComposableDefaults

/**
 * The singleton audio player of the listening tab (SingletonCImpl provider 14).
 */
typealias AudioPlayerManager = PlayerViewModel
