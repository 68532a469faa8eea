package app.search

import network2.ApiCaller
import javax.inject.Inject

/**
 * Gets ApiCaller and SearchService through constructor injection; it declares no methods.
 */
class SearchRepository @Inject constructor (
    val apiHandler : ApiCaller,
    val searchService : SearchService
) {
}
