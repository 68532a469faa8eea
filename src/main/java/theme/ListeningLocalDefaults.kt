package theme

/**
 * The default values of the listening theme's composition locals (the theme cases of
 * app.compose.singletons.SingletonFactory): the id selects the value; extended colours (4) have no
 * default.
 */
class ListeningLocalDefaults(
    val id: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            4 -> throw IllegalStateException("No ExtendedColors provided")
            5 -> ListeningRoundedCornerShape()
            6 -> ListeningSizes()
            7 -> ListeningSpacing()
            8 -> ListeningSystemUiController()
            else -> Unit
        }
    }
}
