/*
 * Bundles league standing values, a LeaderboardZone status and read-only neighbor items into one
 * immutable value.
 */
package ai.melrorex.android.domain.leaderboard.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Data class equality compares every field, neighbors included.
 */
data class LeaderboardPreviousLeagueInfoModel(
    val status: LeaderboardZone,
    val daysLeft: Int,
    val description: String,
    val groupMember: Int,
    val groupSize: Int,
    val imageUrl: String,
    val name: String,
    val number: Int,
    val rank: Int,
    val xp: Int,
    val neighbors: ImmutableList<LeaderboardLeagueInfoNeighborItemModel>,
)
