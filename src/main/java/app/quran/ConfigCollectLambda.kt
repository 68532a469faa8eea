package app.quran

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/** Request block that points the request at the config endpoint. */
fun LanraRexRepository.configCollectLambda(): suspend HttpRequestBuilder.() -> Unit = {
    url(lanraRexService.fetchConfig())
}
