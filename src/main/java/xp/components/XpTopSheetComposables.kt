/*
 * Holds four composable lambdas for the XP top sheet. Two draw the skeleton or the content for a
 * given view state, and two place fixed sample content or the skeleton in a full-size box aligned
 * top-start.
 */
package xp.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import xp.topsheet.XpTopSheetViewState

public object XpTopSheetComposables {
  public val lambda1: @Composable () -> Unit = {
    XpTopSheetSkeletonDefault()
  }

  /**
   * The arguments are positional, so they must follow XpTopSheetContentDefault's parameter order:
   * totalXp, leagueName, leagueIcon, leagueRank, leagueXp, isEnable, isLogin.
   */
  public val lambda2: @Composable (XpTopSheetViewState) -> Unit = { viewState ->
    XpTopSheetContentDefault(viewState.totalXp, viewState.leagueName, viewState.leagueIcon,
        viewState.leagueRank, viewState.leagueXp, viewState.isEnable, viewState.isLogin)
  }

  public val lambda3: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      // Uses fixed sample values instead of a view state.
      XpTopSheetContentDefault(totalXp = 267, leagueName = "Bronze", leagueIcon = "", leagueRank = 1,
          leagueXp = 10, isEnable = true, isLogin = true)
    }
  }

  public val lambda4: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      XpTopSheetSkeletonDefault()
    }
  }
}
