/*
 * Bundles many small callbacks into one function type whose behaviour is picked by an integer
 * index fixed at construction. The index selects a branch in invoke, which casts the single
 * argument to the type that branch expects and either returns a value or returns Unit after
 * changing the argument in place. The branches configure the HTTP client and its logging plugins,
 * deep links, back-stack pops, a table delete and a card state. Several branches repeat as
 * standalone lambdas the configuration that index 13 applies inside its install blocks.
 */
package app.compose.singletons

import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.ui.compose.HandlerAdapter
import app.navigation.routes.ContentType
import app.navigation.routes.HeaderNames
import app.headers.HeaderUtils
import app.screens.NavigationScreen
import app.screens.TabScreen
import app.screens.state.ScreenEntry
import app.imageloader.CalendarConverter
import app.observer.ObserverHolder
import app.observer.ResponseObserverHolder
import app.observer.ResponseObserverTask
import app.observer.ResponseReceivedHook
import share.ShareUtils
import app.database.dao.QuranJuzDaoImpl
import app.database.sqlite.SqlConnection
import app.settings.ToggleDefaults
import app.common.ui.Delegates
import app.network.client.DefaultRequestFeature
import app.network.client.FeatureDefaults
import app.network.client.HttpTimeoutFeature
import app.network.client.TimeoutConfig
import coroutine2.HttpClientBuilder
import app.network.di.PluginRegistry
import app.cardinput.NoOpInstaller
import app.headers.LanguageInterceptor
import app.headers.TimeZoneInterceptor
import app.headers.TokenInterceptor
import network2.LogcatHttpLogger
import app.network.logging.BodyEncodingFeature
import app.network.logging.BodyLoggingTask
import app.network.logging.ClientPluginConfig
import app.network.logging.ConfigurationTask
import app.network.logging.DefaultHttpLogger
import app.network.logging.ErrorLoggingTask
import app.network.logging.HttpEngineType
import app.network.logging.HttpSendFeature
import app.network.logging.LogScope
import app.network.logging.LoggingFeature
import app.network.logging.RequestLoggingTask
import app.network.logging.ResponseLoggingTask
import app.network.logging.ResponseParserFeature
import app.network.logging.ResponseValidationFeature
import app.network.negotiation.ContentNegotiation
import app.network.negotiation.NegotiationConfig
import app.network.plugins.PluginBuilder
import app.network.plugins.PluginInstance
import app.network.serialization.JsonSupport
import ai.melrorex.android.feature.home.navigation.route.DailyStreakRoute
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import ai.melrorex.android.feature.task.navigation.route.LessonResultRoute
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.networking.a_2

/**
 * Function object that runs one of several small callbacks, selected by [caseIndex].
 */
class ActionDispatcher(private val caseIndex : Int) : (Any?) -> Any?
{
    /**
     * Secondary constructor that always uses index 27, so an instance built from the networking
     * object runs the branch at 27.
     */
    constructor(networking : a_2) : this(27)

    /**
     * Every branch casts data first, so passing an argument of the wrong type for the chosen index
     * throws ClassCastException before any side effect happens.
     */
    override fun invoke(data : Any?) : Any?
    {
        // An index with no matching branch falls through to the else branch.
        when (caseIndex)
        {
            1 ->
            {
                val builder = data as PluginBuilder
                val config = builder.pluginConfig as ClientPluginConfig
                // When the config has no logger, a new DefaultHttpLogger is used, so the four
                // tasks below always receive a non-null logger.
                val logger = config.logger ?: DefaultHttpLogger()
                val level =
                    config.level
                val filters = config.filters
                val sanitizers = config.sanitizers
                // This flag is passed to every task installed below, and it also decides whether
                // the response observer further down is installed.
                val okHttpFormat =
                    config.engineType == HttpEngineType.OkHttp
                // Four hooks each get their own task: response parsing, request send, body
                // encoding and response validation. All four share the logger, level and
                // sanitizers read above.
                builder.on(
                    ResponseParserFeature,
                    ResponseLoggingTask(
                        okHttpFormat,
                        logger,
                        filters,
                        sanitizers,
                        level,
                        builder,
                        null,
                    )
                )
                builder.on(
                    HttpSendFeature,
                    RequestLoggingTask(
                        okHttpFormat,
                        logger,
                        sanitizers,
                        level,
                        builder,
                        null,
                    )
                )
                builder.on(
                    BodyEncodingFeature,
                    BodyLoggingTask(
                        okHttpFormat,
                        level,
                        sanitizers,
                        null,
                    )
                )
                builder.on(ResponseValidationFeature, ErrorLoggingTask(okHttpFormat, level, null))
                // The response observer is only installed outside the OkHttp format and when the level asks for it
                if (!okHttpFormat && level.logsBody)
                {
                    val observer = ConfigurationTask(level, null)
                    val observerPlugin = ResponseObserverHolder
                    val observerHolder =
                        observerPlugin.createConfiguration() as ObserverHolder
                    // The observer is stored on a fresh configuration and then installed on the
                    // builder's client. Index 3 reads a handler from this responseHandler field.
                    observerHolder.responseHandler = observer
                    observerPlugin.install(PluginInstance(
                        observerPlugin.key,
                        observerHolder,
                        observerPlugin.body,
                    ), builder.client)
                }
            }

            3 ->
            {
                val builder = data as PluginBuilder
                // Reads the handler stored in the ObserverHolder, as index 1 does when it sets it,
                // and attaches it to the response-received hook.
                val handler = (builder.pluginConfig as ObserverHolder).responseHandler
                builder.on(ResponseReceivedHook, ResponseObserverTask(null, builder, handler, null))
            }
            
            // Returns a Boolean: true only when the argument is a TabScreen, and false for null.
            2 -> return data is TabScreen
            
            27 ->
            {
                data as Delegates
                val companion =
                    a_2.j_4
            }
   
            0 ->
            {
                val components = data as AyatTextComponents
                val companion = SnappingSheetState
                // Returns the brand only when the payment details are a card, for example a Card
                // value yields its brand, while any other kind of details, or null, yields
                // CardBrand.Unknown.
                return (components.paymentDetails as? ConsumerPaymentDetails.Card)?.brand ?: CardBrand.Unknown
            }

            // Returns whatever the route's deep-link setup returns, instead of Unit.
            4 -> return DailyStreakRoute.configureDeepLink(data as NavDeepLinkDslBuilder)

            5 -> return LearningPathRoute.configureDeepLink(data as NavDeepLinkDslBuilder)

            6 ->
            {
                val connection = data as SqlConnection
                val companion = QuranJuzDaoImpl.Companion
                // The statement has no where clause, so it removes every row of the table.
                val statement = connection.prepare("delete from quran_juz_table")
                try
                {
                    // A single step runs the delete, and the finally block closes the statement
                    // even if the step throws.
                    statement.step()
                }
                finally
                {
                    statement.close()
                }
            }
 
            7 ->
            {
                data as NavigationScreen
                // True if at least one stack entry is selected. A null entry counts as not
                // selected because the comparison with true is false for null.
                return CalendarConverter.anyMatching(data.stackEntries()) { entry ->
                    return@anyMatching entry?.selected == true
                }
            }

            8 ->
            {
                val entry = data as ScreenEntry?
                return entry != null && entry.selected
            }
            
            9 ->
            {
                data as Boolean
            }
            10 ->
            {
                data as Boolean
                val companion = ToggleDefaults.Companion
            }
        
            11 ->
            {
                // The list is read by position, so it needs at least three elements: element 0
                // must be a Boolean, element 1 an Int and element 2 a String or null. A shorter
                // list throws IndexOutOfBoundsException.
                val list = data as List<Any?>
                val state = app.cards.data.CardStoreAdapter()
                state.multiline.value = list[0] as Boolean
                state.lines.intValue = list[1] as Int
                // The raw label string is passed through ShareUtils.parse before it is stored, not
                // kept as given.
                state.label.value = ShareUtils.parse(list[2] as String?)
                return state
            }
            12 ->
            {
                data as Int
            }
        
            13 ->
            {
                data as HttpClientBuilder
                // Each install block below configures one plugin on the client builder. The same
                // settings also exist on their own at indices 14 to 17.
                val registry = PluginRegistry
                data.install(ContentNegotiation.plugin)
                {
                    val registry = PluginRegistry
                    JsonSupport.register(this)
                }
   
                data.install(LoggingFeature.plugin)
                {
                    val registry = PluginRegistry
                    this.logger = LogcatHttpLogger()
                    this.level = LogScope.ALL
                }
   
                data.install(HttpTimeoutFeature.plugin)
                {
                    val registry = PluginRegistry
                    // Request and socket timeouts use 30000 ms and the connect timeout uses 20000
                    // ms. Each value goes through checkTimeout before it is assigned.
                    val longTimeout : Long? = 30000L
                    TimeoutConfig.checkTimeout(longTimeout)
                    this.requestTimeoutMillis = longTimeout
                    val shortTimeout : Long? = 20000L
                    TimeoutConfig.checkTimeout(shortTimeout)
                    this.connectTimeoutMillis = shortTimeout
                    TimeoutConfig.checkTimeout(longTimeout)
                    this.socketTimeoutMillis = longTimeout
                }
   
                // The three header interceptors are installed with NoOpInstaller, so their own
                // defaults apply unchanged.
                data.install(LanguageInterceptor.plugin, NoOpInstaller(13))
   
                data.install(TimeZoneInterceptor.plugin, NoOpInstaller(13))
   
                data.install(TokenInterceptor.plugin, NoOpInstaller(13))
   
                // With expectSuccess set to true, the client is configured to treat unsuccessful
                // responses as errors.
                data.expectSuccess = true
   
                val defaults = FeatureDefaults.current
                val defaultRequest = HandlerAdapter(
                    { request : DefaultRequestFeature.Builder ->
                        val registry = PluginRegistry
                        val contentType = ContentType.Companion.requestType
                        // The content type is both appended as a raw header and set through
                        // HeaderUtils, so the request carries it in both forms.
                        request.headers.append(HeaderNames.contentType, contentType.toString())
                        HeaderUtils.setContentType(request, contentType)
                    },
                    3
                )
                data.install(DefaultRequestFeature.plugin, defaultRequest)
            }

            14 ->
            {
                val config = data as NegotiationConfig
                val registry = PluginRegistry
                // Same JSON registration as the content negotiation block at index 13, applied to
                // a config passed in directly.
                JsonSupport.register(config)
            }
     
            15 ->
            {
                data as ClientPluginConfig
                val registry =
                    PluginRegistry
                // Same logging setup as index 13: log to Logcat at LogScope.ALL.
                data.logger = LogcatHttpLogger()
                data.level = LogScope.ALL
            }

            16 ->
            {
                val config = data as TimeoutConfig
                val registry = PluginRegistry
                // Same values as index 13: 30000 ms for request and socket, and 20000 ms for
                // connect.
                val longTimeout : Long? = 30000L
                TimeoutConfig.checkTimeout(longTimeout)
                config.requestTimeoutMillis = longTimeout
                val shortTimeout : Long? = 20000L
                TimeoutConfig.checkTimeout(shortTimeout)
                config.connectTimeoutMillis = shortTimeout
                TimeoutConfig.checkTimeout(longTimeout)
                config.socketTimeoutMillis = longTimeout
            }

            17 ->
            {
                val request = data as DefaultRequestFeature.Builder
                val registry = PluginRegistry
                // Same default-request body that index 13 wraps in a HandlerAdapter.
                val contentType = ContentType.Companion.requestType
                request.headers.append(HeaderNames.contentType, contentType.toString())
                HeaderUtils.setContentType(request, contentType)
            }
          
            18 ->
            {
                data as PopUpToBuilder
                // Inclusive means the pop-up-to target itself is removed from the back stack too,
                // not just the entries above it.
                data.inclusive = true
            }
            19 ->
            {
                data as NavOptionsBuilder
                // Pops the back stack up to and including LessonResultRoute, so navigating back
                // does not return to the result screen. Index 20 does the same.
                data.popUpTo(LessonResultRoute)
                {
                    inclusive = true
                }
            }
            
            20 ->
            {
                data as NavOptionsBuilder
                data.popUpTo(LessonResultRoute)
                {
                    inclusive = true
                }
            }
         
            21 ->
            {
                data as PopUpToBuilder
                // Same inclusive pop as index 18, as are indices 22 and 23.
                data.inclusive = true
            }
            22 ->
            {
                data as PopUpToBuilder
                data.inclusive = true
            }
            23 ->
            {
                data as PopUpToBuilder
                data.inclusive = true
            }
            24 ->
            {
                data as Boolean
            }
            
            25 ->
            {
                data as Delegates
                val companion =
                    a_2.j_4
            }
            26 ->
            {
                data as Delegates
                val companion =
                    a_2.j_4
            }
            28 ->
            {
                data as Delegates
                val companion =
                    a_2.j_4
            }
            else ->
            {
                data as Delegates
                val companion =
                    a_2.j_4
            }
            
        }
        // Branches that do not return early all yield Unit.
        return Unit
    }
}
