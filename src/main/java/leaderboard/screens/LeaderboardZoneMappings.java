/*
 * Builds a lookup indexed by LeaderboardZone ordinal for switching on zones: PROMOTED maps to 1
 * and every other zone stays 0.
 */
package leaderboard.screens;

import zone.LeaderboardZone;

public abstract class LeaderboardZoneMappings {
   public static final int[] $SwitchMap$zone$LeaderboardZone;

   static {
      // Sized from values(), so every ordinal present at runtime is a valid index.
      int[] mapping = new int[LeaderboardZone.values().length];
      try {
         mapping[LeaderboardZone.PROMOTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // Constant missing at runtime; leave it unmapped.
      }
      $SwitchMap$zone$LeaderboardZone = mapping;
   }
}
