/*
 * Maps a numeric id, fixed at construction, to one value each time the instance is invoked. The
 * values include Compose state, a logger, navigation serializers, theme objects, lookup maps and a
 * constant. Several cases only touch an object and return Unit, and any id without a case also
 * yields Unit.
 */
package app.compose.singletons

import ai.melrorex.android.feature.home.navigation.graph.HomeGraph
import ai.melrorex.android.feature.home.navigation.route.DailyStreakRoute
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import ai.melrorex.android.feature.home.navigation.route.ShopRoute
import ai.melrorex.android.feature.home.navigation.route.UnitListRoute
import ai.melrorex.android.feature.task.navigation.graph.TaskGraph
import androidx.compose.runtime.mutableStateOf
import app.base.CallbackRegistrar
import app.favorites.theme.FavoritesDefaults
import app.favorites.theme.FavoritesTheme
import app.flow.FlowEvent
import app.profile.preferences.PreferencesScreenLambda
import app.profile.ui.ProfileScreenPreviewLambda
import app.types.TypedEntries
import app.types.TypedEntry
import io.ktor.utils.io.m_2
import theme.AudioWave
import theme.ListeningRoundedCornerShape
import theme.ListeningSizes
import theme.ListeningSpacing
import theme.ListeningSystemUiController
import java.util.LinkedHashMap

class SingletonFactory(
    val id: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> mutableStateOf(false)
            1 -> {
                // The fallback delegate is built first so that both the missing-Log return and the
                // final branch can wrap it.
                val fallback = Jg.j_2()
                val logClass = try {
                    Class.forName("android.util.Log")
                } catch (e: ClassNotFoundException) {
                    // Leaves invoke early when android.util.Log cannot be loaded, so the result
                    // wraps only the fallback.
                    return Jg.F_2(delegate = fallback)
                }
                // Only log through android.util.Log when no other logger factory is bound
                if (rl.d_2.b().b() !is tl.f_2) Jg.F_2(delegate = fallback)
                else Jg.F_2(delegate = Jg.f_2(logClass, fallback))
            }
            2 -> HomeGraph.createSerializer()
            3 -> AudioWave()
            // Id 4 never produces a value: invoking it always throws IllegalStateException.
            4 -> throw IllegalStateException("No ExtendedColors provided")
            5 -> ListeningRoundedCornerShape()
            6 -> ListeningSizes()
            7 -> ListeningSpacing()
            8 -> ListeningSystemUiController()
            9 -> {
                // Referencing the object forces its initialization, and the case itself yields
                // Unit. Ids 10, 16 and 23 to 26 work the same way.
                FlowEvent.Default
                Unit
            }
            10 -> {
                FlowEvent.Default
                Unit
            }
            11, 22 -> Unit
            12 -> DailyStreakRoute.createSerializer()

            13 -> LearningPathRoute.createSerializer()

            14 -> ShopRoute.createSerializer()

            15 -> UnitListRoute.createSerializer()

            16 -> {
                PreferencesScreenLambda
                Unit
            }
            17 -> m_2()
            18 -> {
                val count = CallbackRegistrar.count
                // Each call returns a new, empty map that keeps insertion order.
                LinkedHashMap<Any?, Any?>()
            }
            19 -> {
                FavoritesTheme
                // Reads the primary color from the current favorites defaults. Id 20 does the same
                // for the secondary color.
                FavoritesDefaults.current().primary
            }
            20 -> {
                FavoritesTheme
                FavoritesDefaults.current().secondary
            }
            // Indexes the entries by type code, and a non-TypedEntry element fails the cast.
            // Because associateBy keeps the last match, if two entries share code 3, only the
            // later one is stored.
            21 -> (TypedEntries.entries as Iterable<*>).associateBy { (it as TypedEntry).type.code }
            23 -> {
                ProfileScreenPreviewLambda
                Unit
            }
            24 -> {
                ProfileScreenPreviewLambda
                Unit
            }
            25 -> {
                ProfileScreenPreviewLambda
                Unit
            }
            26 -> {
                ProfileScreenPreviewLambda
                Unit
            }
            27 -> TaskGraph.createSerializer()

            // Id 28 returns the Int 114 boxed as Any, and ids above 28 or below 0 fall through to
            // Unit.
            28 -> 114
            else -> Unit
        }
    }

}
