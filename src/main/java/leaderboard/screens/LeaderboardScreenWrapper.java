/*
 * Captures every argument of one leaderboard rank-list composable call so the call can be repeated
 * later with a new Composer. The constructor only stores values; invoke unpacks them and calls
 * updateLeaderboardRankList with the same inputs, so each repeat shows the same three entries,
 * texts, rank, view-all flag, click callback and modifier.
 */
package leaderboard.screens;

import Nh.Function0;
import Nh.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LeaderboardScreenWrapper implements Function2 {
   public final jj.c_2 $first;
   public final jj.c_2 $second;
   public final jj.c_2 $third;
   public final String $title;
   public final String $subtitle;
   public final String $coins;
   public final int $rankPosition;
   public final boolean $showViewAll;
   public final Function0 $onViewLeaderboardClicked;
   public final Modifier $modifier;
   /**
    * Change and default bit masks from the first call, passed through unchanged on each repeat.
    */
   public final int $$changed;
   public final int $$default;

   public LeaderboardScreenWrapper(jj.c_2 first, jj.c_2 second, jj.c_2 third, String title, String subtitle, String coins, int rankPosition, boolean showViewAll, Function0 onViewLeaderboardClicked, Modifier modifier, int changed, int defaults) {
      this.$first = first;
      this.$second = second;
      this.$third = third;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$coins = coins;
      this.$rankPosition = rankPosition;
      this.$showViewAll = showViewAll;
      this.$onViewLeaderboardClicked = onViewLeaderboardClicked;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      jj.c_2 first = this.$first;
      jj.c_2 second = this.$second;
      jj.c_2 third = this.$third;
      String title = this.$title;
      String subtitle = this.$subtitle;
      String coins = this.$coins;
      // The int given to invoke is read and discarded; the stored $$changed and $$default go to
      // the call instead.
      return StartedLeaderboardScreenKt.updateLeaderboardRankList(first, second, third, title, subtitle, coins, this.$rankPosition, this.$showViewAll, this.$onViewLeaderboardClicked, this.$modifier, composer, this.$$changed, this.$$default);
   }
}
