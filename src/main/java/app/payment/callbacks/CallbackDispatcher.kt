/*
 * Dispatches one untyped callback to one of many fixed behaviours, chosen by an integer case id,
 * so a single class can serve as many different lambdas. Each branch first casts its argument to
 * the type it expects, which throws ClassCastException on a mismatch. It then either configures
 * something (descriptors, a Ktor client, lazy lists, semantics) or maps the value to a result.
 * Cases 2 and 3 work as a pair: case 2 creates a case-3 dispatcher as the ContentNegotiation
 * configuration block.
 */
package app.payment.callbacks

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextLayoutResult
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.paymentsheet.PaymentOptionItem
import com.stripe.android.paymentsheet.PaymentSheetOutcome
import com.stripe.android.paymentsheet.model.PaymentSelection
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.transformRequestBody
import io.ktor.client.plugins.api.transformResponseBody
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.RequestBodyTransform
import io.ktor.client.plugins.contentnegotiation.ResponseBodyTransform
import io.ktor.serialization.kotlinx.json.json
import jsonformat.DeferredDescriptor
import jsonformat.printQuoted
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import lists.ItemKey
import loadinglist.LoadingListSingletons
import loadingrows.LoadingRowsSingletons
import paymentui.OptionItem
import paymentui.PaymentTransitions
import serializers.DescriptorSource

/**
 * The case id is set at construction, and every invoke reads it.
 */
class CallbackDispatcher(
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * Side-effect-only branches return Unit so that the instance can stand in for Unit-returning
     * lambdas. Any id outside 0 to 28, including negative ids, reaches the final branch. That
     * branch builds "payment_detail_" plus the payment details id, so id x gives payment_detail_x.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (caseId) {
            0 -> {
                arg as ClassSerialDescriptorBuilder
                Unit
            }

            1 -> {
                arg as ClassSerialDescriptorBuilder
                Unit
            }

            // The unchecked cast lets case 3 run as the plugin's receiver block.
            2 -> {
                (arg as HttpClientConfig<*>).install(
                    ContentNegotiation,
                    CallbackDispatcher(3) as ContentNegotiationConfig.() -> Unit,
                )
                Unit
            }

            3 -> {
                (arg as ContentNegotiationConfig).json()
                Unit
            }

            // Returns the Int unchanged.
            4 -> arg as Int
            // Adds six placeholder items with keys from ItemKey(7).
            5 -> {
                (arg as LazyListScope).items(6, key = ItemKey(7), itemContent = LoadingListSingletons.itemPlaceholder)
                Unit
            }

            6 -> {
                arg as TextLayoutResult
                Unit
            }

            7 -> {
                arg as TextLayoutResult
                Unit
            }

            // Returns false for every sheet value.
            8 -> {
                arg as SheetValue
                false
            }

            9 -> (arg as Choice).titleDetail.text
            10 -> {
                (arg as SemanticsPropertyReceiver).testTag = "CircularProgressIndicator"
                Unit
            }

            // Registers a request-body transform and a response-body transform, both built from
            // the plugin's converter registrations and ignored types. The two constructors take
            // those arguments in opposite order.
            11 -> {
                val builder = arg as ClientPluginBuilder<ContentNegotiationConfig>
                val config = builder.pluginConfig
                val registrations = config.registrations
                val ignoredTypes = config.ignoredTypes
                builder.transformRequestBody(RequestBodyTransform(registrations, ignoredTypes, builder))
                builder.transformResponseBody(ResponseBodyTransform(ignoredTypes, registrations, builder))
                Unit
            }

            12 -> (arg as ContentNegotiationConfig.ConverterRegistration).converter.toString()
            // Works like case 5, but adds four rows from LoadingRowsSingletons.
            13 -> {
                (arg as LazyListScope).items(4, key = ItemKey(7), itemContent = LoadingRowsSingletons.rowPlaceholder)
                Unit
            }

            14 -> {
                // The nullable cast lets null through.
                arg as PaymentSelection?
                Unit
            }

            15 -> {
                arg as PaymentSheetOutcome
                Unit
            }

            16 -> {
                arg as PaymentSelection?
                Unit
            }

            17 -> {
                arg as PaymentSheetOutcome
                Unit
            }

            // Assertive mode asks accessibility services to announce changes at once.
            18 -> {
                (arg as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Assertive
                Unit
            }

            19 -> {
                (arg as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }

            // Ignores the scope and returns the shared transform.
            20 -> {
                arg as AnimatedContentTransitionScope<*>
                PaymentTransitions.contentTransform
            }

            // Joins the item key and, for saved payment methods only, the method id with "-". Key
            // k with id pm_1 gives k-pm_1. Other items give k-null, because joinToString prints a
            // null element as null.
            21 -> (arg as PaymentOptionItem).let { p ->
                listOf(p.key, (p as? PaymentOptionItem.SavedPaymentMethod)?.paymentMethod?.id).joinToString("-")
            }

            22 -> {
                arg as String
                Unit
            }

            23 -> (arg as OptionItem).let { it.label }
            24 -> {
                arg as CardBrand
                Unit
            }

            25 -> {
                arg as CardBrand
                Unit
            }

            // Declares five named elements, each a DeferredDescriptor over DescriptorSource ids 25
            // to 29 in order.
            26 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", DeferredDescriptor(DescriptorSource(25)))
                builder.element("JsonNull", DeferredDescriptor(DescriptorSource(26)))
                builder.element("JsonLiteral", DeferredDescriptor(DescriptorSource(27)))
                builder.element("JsonObject", DeferredDescriptor(DescriptorSource(28)))
                builder.element("JsonArray", DeferredDescriptor(DescriptorSource(29)))
                Unit
            }

            // Writes the key through printQuoted, then appends ':' and the value's string form.
            27 -> (arg as Map.Entry<String, JsonElement>).let { (key, value) ->
                val builder = StringBuilder()
                builder.printQuoted(key)
                builder.append(':').append(value).toString()
            }

            28 -> {
                arg as Boolean
                Unit
            }

            else -> "payment_detail_" + (arg as ConsumerPaymentDetails.PaymentDetails).id
        }
}
