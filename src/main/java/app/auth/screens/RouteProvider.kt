/*
 * Maps an integer index to a value of mixed type. Indices 0–14 and 21 give kotlinx serializers for
 * route and graph types, and 15–17 and 19 give Unit. Index 18 gives the current time, 20 the
 * result of a parser call, 22–23 search defaults, 24 a regex and 26 a fresh state holder. Index
 * 25, 27, 28 and every other index build serializer-related objects for Stripe UI element types.
 * Callers must know which index yields which type, because the result is typed Any?.
 */
package app.auth.screens

import Hj.y0_2
import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.AccountEmailRoute
import ai.melrorex.android.feature.authentication.navigation.route.AccountNameRoute
import ai.melrorex.android.feature.authentication.navigation.route.AccountPasswordRoute
import ai.melrorex.android.feature.authentication.navigation.route.CreateAccountSuccessRoute
import ai.melrorex.android.feature.authentication.navigation.route.EmailExistRoute
import ai.melrorex.android.feature.authentication.navigation.route.ForgetPasswordRoute
import ai.melrorex.android.feature.authentication.navigation.route.SignInNoAccountRoute
import ai.melrorex.android.feature.authentication.navigation.route.SignInRoute
import ai.melrorex.android.feature.intro.navigation.route.GalteTorRoute
import ai.melrorex.android.feature.intro.navigation.route.SurveyAnswerInfoRoute
import ai.melrorex.android.feature.intro.navigation.route.RennoTiaRoute
import ai.melrorex.android.feature.intro.navigation.route.SurveyQuestionsRoute
import ai.melrorex.android.feature.intro.navigation.route.WelcomeRoute
import ai.melrorex.android.feature.lanrarex.graph.LanraRexGraph
import ai.melrorex.android.feature.lanrarex.screens.bookmarks.route.LanraRexBookmarksRoute
import androidx.compose.runtime.mutableStateOf
import com.stripe.android.model.parsers.ElementsSessionJsonParser
import com.stripe.android.ui.core.elements.Capitalization
import com.stripe.android.ui.core.elements.DisplayField
import com.stripe.android.ui.core.elements.EmptyFormSpec
import com.stripe.android.ui.core.elements.KeyboardType
import d9.ConfigProvider
import d9.SearchDefaults
import dg.l0_2
import java.util.Calendar
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.serializer

// Produces one of several values, selected by index; each call evaluates its branch anew.
class RouteProvider(val index: Int) : () -> Any? {
    /**
     * The else branch catches every unmatched index, so 29, 100 or -1 all return the KeyboardType
     * result rather than failing.
     */
    override fun invoke(): Any? = when (index) {
        0 -> serializer<AuthGraph>()
        1 -> serializer<GalteTorRoute>()
        2 -> serializer<SurveyAnswerInfoRoute>()
        3 -> serializer<RennoTiaRoute>()
        4 -> serializer<SurveyQuestionsRoute>()
        5 -> serializer<WelcomeRoute>()
        6 -> serializer<LanraRexGraph>()
        7 -> serializer<AccountEmailRoute>()
        8 -> serializer<AccountNameRoute>()
        9 -> serializer<AccountPasswordRoute>()
        10 -> serializer<CreateAccountSuccessRoute>()
        11 -> serializer<EmailExistRoute>()
        12 -> serializer<ForgetPasswordRoute>()
        13 -> serializer<SignInNoAccountRoute>()
        14 -> serializer<SignInRoute>()
        // Indices 15, 16, 17 and 19 all return Unit, not null.
        15 -> Unit
        16 -> Unit
        17 -> Unit
        // Read at call time, so two calls with index 18 can return different millisecond values.
        18 -> Calendar.getInstance().timeInMillis
        19 -> Unit
        20 -> ElementsSessionJsonParser.a()
        21 -> serializer<LanraRexBookmarksRoute>()
        22 -> {
            // The bare ConfigProvider reference is a statement whose value is discarded, and
            // touching a Kotlin object initializes it if needed. The branch's result is the last
            // expression.
            ConfigProvider
            SearchDefaults.getInstance().primary
        }
        23 -> {
            ConfigProvider
            SearchDefaults.getInstance().secondary
        }
        // A new Regex is compiled on every call. It matches exactly six ASCII digits, with no
        // other characters: "012345" matches, while "12345" and "1234567" do not.
        24 -> Regex("^[0-9]{6}$")
        // The name array and the annotation array each have four entries, with one null annotation
        // slot per name.
        25 -> y0_2.d(
            "com.stripe.android.ui.core.elements.Capitalization",
            Capitalization.values(),
            arrayOf("none", "characters", "words", "sentences"),
            arrayOf<Array<Annotation>?>(null, null, null, null)
        )
        26 -> {
            l0_2.E
            // The l0_2.E line is evaluated only as a statement. The branch returns a new
            // MutableState holding null on every call.
            mutableStateOf(null)
        }
        27 -> y0_2.d(
            "com.stripe.android.ui.core.elements.DisplayField",
            DisplayField.values(),
            arrayOf("country"),
            arrayOf<Array<Annotation>?>(null)
        )
        // Builds a serializer for the EmptyFormSpec singleton under its qualified name, with an
        // empty annotation array.
        28 -> ObjectSerializer(
            "com.stripe.android.ui.core.elements.EmptyFormSpec",
            EmptyFormSpec,
            arrayOf<Annotation>()
        )
        else -> y0_2.d(
            "com.stripe.android.ui.core.elements.KeyboardType",
            KeyboardType.values(),
            arrayOf("text", "ascii", "number", "phone", "uri", "email", "password", "number_password"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null)
        )
    }
}
