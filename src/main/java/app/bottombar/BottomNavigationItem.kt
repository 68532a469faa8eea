/*
 * Holds everything one bottom-bar tab needs: its destination route and graph, the analytics events
 * for a click and a screen load, and the icon pair, title string and text colour pair that
 * BottomNavigationBarItem draws.
 */
package app.bottombar

import ai.melrorex.android.feature.common.base.BaseGraph
import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.startup.AppRoute

data class BottomNavigationItem(
    val route: BaseRoute,
    val graph: BaseGraph,
    val analyticsClickEvent: AppRoute,
    val analyticsLoadScreenEvent: AppRoute,
    @param:DrawableRes val unSelectedIcon: Int,
    @param:DrawableRes val selectedIcon: Int,
    @param:StringRes val title: Int,
    val unSelectedTextColor: Color,
    val selectedTextColor: Color,
)
