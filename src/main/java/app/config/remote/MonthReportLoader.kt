/*
 * Prepares the calendar request, adding an optional month header before setting the URL.
 */
package app.config.remote

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import java.time.YearMonth
import java.time.format.DateTimeFormatter

internal suspend fun HttpRequestBuilder.MonthReportLoader(
    month: YearMonth?,
    repository: LearningPathRepository,
) {
    // A null month sends no month_ref header. Otherwise the value is year and month in yyyy-MM
    // form.
    if (month != null) {
        this.header("month_ref", month.format(DateTimeFormatter.ofPattern("yyyy-MM")))
    }
    val value = repository.service.getCalendarUrl()
    url(value)
}
