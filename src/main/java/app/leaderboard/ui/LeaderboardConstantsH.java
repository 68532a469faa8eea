/*
 * Holds one int constant, DEFAULT, set to zero, and nothing else.
 */
package app.leaderboard.ui;

public final class LeaderboardConstantsH {
    public static final int DEFAULT = 0;
}
