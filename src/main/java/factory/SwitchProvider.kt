/*
 * Returns one value picked by the integer index fixed at construction, and is usable wherever a
 * no-argument function returning Any? is expected. Each call of invoke evaluates the matching
 * branch again. So branches that build objects (Compose state, the Coil disk cache, the
 * main-thread Handler) return a new instance on every call rather than a shared one. Indexes
 * without a branch, and several listed ones, return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package factory

import ai.melrorex.android.feature.leaderboard.navigation.graph.LeaderboardGraph
import ai.melrorex.android.feature.leaderboard.navigation.route.LeaderboardRoute
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute
import ai.melrorex.android.feature.lanrarex.screens.recitations.route.LanraRexRecitationsRoute
import ai.melrorex.android.feature.lanrarex.screens.search.route.LanraRexSearchRoute

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.mutableStateOf

import coil3.disk.DiskCache

import com.stripe.android.uicore.elements.PhoneNumberState

import q8.DefaultBookmarkActions
import q8.ThemeDefaults

import events.ScreenEvent

import kotlinx.serialization.internal.createMarkedEnumSerializer

import leaderboard.screens.UnAuthenticatedLeaderboardLambda

import okio.FileSystem

import sqlite.TransactionMethods

class SwitchProvider(
    val index: Int,
) : () -> Any? {

    /**
     * Index 3 and index 6 each give a fresh state holding false, so two calls never share the same
     * state object.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> HeightUpdater
            1 -> DefaultValue
            2 -> Unit
            3 -> mutableStateOf(false)
            // Pairs PhoneNumberState.values() by position with the serial names "hidden",
            // "optional" and "required". The array of nulls gives no extra annotations to any
            // entry.
            4 -> createMarkedEnumSerializer(
                "com.stripe.android.uicore.elements.PhoneNumberState",
                PhoneNumberState.values(),
                arrayOf("hidden", "optional", "required"),
                arrayOf(null, null, null)
            )
            5 -> Unit
            6 -> mutableStateOf(false)
            7 -> Unit
            8 -> Unit
            9 -> Unit
            // Index 10 evaluates the Primary expression, index 11 the Secondary one, and index 21
            // ScreenEvent.Default. Each branch then discards that value and returns Unit.
            10 -> {
                UnAuthenticatedLeaderboardLambda.Primary
                Unit
            }
            11 -> {
                UnAuthenticatedLeaderboardLambda.Secondary
                Unit
            }
            12 -> LanraRexRoute.provide()
            13 -> Unit
            14 -> Int.MAX_VALUE
            15 -> LeaderboardGraph.provide()
            // Hidden framework method, looked up reflectively; null when unavailable
            16 -> try {
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                    isAccessible = true
                }
            } catch (e: Throwable) {
                null
            }
            // Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
            // on the return type of threadSessionMethod. A null at either step makes the whole
            // result null without throwing, and reflection failures are also turned into null.
            17 -> try {
                TransactionMethods.threadSessionMethod?.returnType?.getDeclaredMethod(
                    "beginTransaction", Int::class.java, SQLiteTransactionListener::class.java, Int::class.java, CancellationSignal::class.java
                )
            } catch (e: Throwable) {
                null
            }
            // Roots the cache at a "coil3_disk_cache" folder under okio's system temporary
            // directory.
            18 -> DiskCache.Builder()
                .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache")
                .build()
            19 -> LeaderboardRoute.provide()
            20 -> LanraRexRecitationsRoute.provide()
            21 -> {
                ScreenEvent.Default
                Unit
            }
            22 -> Unit
            23 -> LanraRexSearchRoute.provide()
            // Discards DefaultBookmarkActions and returns the current value of
            // ThemeDefaults.defaults().
            24 -> {
                DefaultBookmarkActions
                ThemeDefaults.defaults().value
            }
            25 -> null
            26 -> "PaymentSheet must be created in the context of an Activity"
            27 -> Unit
            // Work posted to this Handler runs on the main thread, whichever thread called invoke.
            28 -> Handler(Looper.getMainLooper())
            else -> Unit
        }
}
