/*
 * Sets the request builder's URL to whatever the repository's remote data source returns from
 * fetchUserGroupMembers.
 */
package app.leaderboard2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

class GroupNameCollector
    constructor(
        private val repository: LeaderboardRepository,
    ) {
        suspend operator fun invoke(requestBuilder: HttpRequestBuilder) {
            return requestBuilder.url(repository.leaderboardRemoteService.fetchUserGroupMembers())
        }
    }
