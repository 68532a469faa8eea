/*
 * Acts as a single function object whose body is picked by the id given at construction, so one
 * class can stand in for many one-argument lambdas. Each branch casts its input to the type it
 * expects and fails with ClassCastException when the caller passes something else, so the id and
 * the input type must be paired correctly. Branches that only change their input return Unit, and
 * the others return a computed value such as a route, a resource id, an icon pair or a model.
 */
package app.auth.screens

import account.AccountUpdate
import ai.melrorex.android.domain.common.model.PageInfo
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserInfoModel
import ai.melrorex.android.domain.userInfo.model.UserAyahActivityStatusModel
import ai.melrorex.android.feature.authentication.navigation.route.NewPasswordRoute
import ai.melrorex.android.profile.model.MilestoneStateModel
import ai.melrorex.android.profile.model.ProfileDetailsModel
import ai.melrorex.android.profile.model.ProfileModel
import ai.melrorex.android.profile.model.UserProgress
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.PopUpToBuilder
import app.flow.FlowState
import app.quran.listening.domain.common.model.Search
import brands.CardBrandMapper
import com.stripe.android.model.CardBrand
import com.stripe.android.model.KlarnaSourceParams
import com.stripe.android.paymentsheet.R
import feature.lanrarex.graph.CoroutineLaunchers
import holders.Holder
import icons.BrandIconKind
import icons.IconSource
import icons.TrailingIconHolder
import images.BrandImage
import e9.SearchFormState
import share.ShareUtils
import texts.TextMapper

// Runs one of several small lambda bodies, chosen by id.
class LambdaDispatcher(val id: Int) : (Any?) -> Any? {
    /**
     * The when is evaluated on every call, but id never changes, so a given instance always runs
     * the same branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // Marking popUpTo inclusive pops the target destination itself as well as everything
            // above it.
            0 -> {
                val builder = input as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            1 -> {
                val builder = input as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            2 -> NewPasswordRoute.createDeepLink(input as NavDeepLinkDslBuilder)
            3 -> {
                input as String
                Unit
            }
            4 -> (input as AccountUpdate).payload
            5 -> KlarnaSourceParams.a(input as KlarnaSourceParams.CustomPaymentMethods)
            6 -> {
                input as com.stripe.android.paymentelement.embedded.manage.e_2.b_2
                Unit
            }
            7 -> {
                // Shows the manage title while editing and the select title otherwise.
                val state = input as FlowState
                CoroutineLaunchers.fromStringId(
                    if (state.isEditing) R.string.stripe_paymentsheet_manage_payment_methods else R.string.stripe_paymentsheet_select_your_payment_method
                )
            }
            8 -> {
                val brand = input as CardBrand
                Pair(BrandIconKind.brandField, BrandImage(brand.code, true))
            }
            9 -> {
                val brand = input as CardBrand
                // An Unknown brand passes a null code instead of its own code, while case 8 keeps
                // the code of any brand, Unknown included.
                Pair(BrandIconKind.knownBrandField, BrandImage(if (brand != CardBrand.Unknown) brand.code else null, true))
            }
            10 -> {
                val image = input as BrandImage
                BrandIconKind.firstPartField to CardBrandMapper.firstPart(image)
            }
            11 -> {
                val image = input as BrandImage
                BrandIconKind.secondPartField to CardBrandMapper.secondPart(image)
            }
            12 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.heading()
                Unit
            }
            13 -> {
                val brand = input as CardBrand
                // American Express gets its own CVC hint, and every other brand shares the generic
                // number hint.
                if (brand == CardBrand.AmericanExpress) com.stripe.android.R.string.stripe_cvc_amex_hint else com.stripe.android.R.string.stripe_cvc_number_hint
            }
            14 -> TextMapper.map(input as String)
            15 -> (input as IconSource).toIcon()
            16 -> {
                val brand = input as CardBrand
                // The brand's CVC icon is returned with tinting turned off.
                TrailingIconHolder.TrailingIconState(brand.cvcIcon, isTintable = false)
            }
            17 -> (input as IconSource).toIcon()
            18 -> TextMapper.map(input as String)
            19 -> {
                val builder = input as Ij.e_2
                builder.c = true
                Unit
            }
            20 -> {
                val match = input as gj.l_2
                val value = (match as gj.n_2).a.group()
                // An empty match throws the same NoSuchElementException that first() throws on an
                // empty sequence.
                if (value.length == 0) {
                    throw NoSuchElementException("Char sequence is empty.")
                }
                (value[0].code - 55).toString()
            }
            21 -> {
                val builder = input as Ij.e_2
                builder.c = true
                builder.h = "#class"
                builder.g = true
                Unit
            }
            22 -> {
                input as SemanticsPropertyReceiver
                Unit
            }
            23 -> (input as Boolean).toString()
            24 -> {
                input as SemanticsPropertyReceiver
                Unit
            }
            25 -> {
                input as m7.b_2
                null
            }
            26 -> {
                val statement = input as m7.h_2
                statement.l()
                Unit
            }
            27 -> {
                // Expects the layout [Boolean, Int, String?]; a shorter list throws
                // IndexOutOfBoundsException and a different order throws ClassCastException.
                val list = input as List<*>
                SearchFormState().apply {
                    isLoading.value = list[0] as Boolean
                    selectedIndex.intValue = list[1] as Int
                    // The third element is JSON text, parsed into a Search object before it is
                    // stored in errorMessage.
                    errorMessage.value = ShareUtils.parseJson(
                        Search::class.java,
                        list[2] as String?
                    )
                }
            }
            28 -> {
                // Expects seven responses in a fixed order: profile, leaderboard info, ayah
                // status, page info, milestones, activity state and progress, and only index 3 may
                // be null.
                val responses = input as Array<*>
                val userInfo = responses.first() as ProfileModel
                val leaderboardInfo = responses[1] as LeaderboardUserInfoModel
                val ayahState = responses[2] as UserAyahActivityStatusModel
                val condition = responses[3] as PageInfo?
                val milestones = responses[4] as MilestoneStateModel
                val activityState = responses[5] as UserActivityStateModel
                val progress = responses[6] as UserProgress
                // Missing page info yields an empty title, image and description rather than null.
                val title = condition?.title ?: ""
                val image = condition?.image ?: ""
                val desc = condition?.desc ?: ""

                // Arguments are positional, so their order must match the ProfileDetailsModel
                // constructor; two fields are left as empty strings and one flag is always true.
                ProfileDetailsModel(
                    userInfo.avatar,
                    userInfo.displayName,
                    userInfo.email,
                    userInfo.inviteLink,
                    userInfo.username,
                    leaderboardInfo.name,
                    leaderboardInfo.imageUrl,
                    "",
                    "",
                    image,
                    title,
                    desc,
                    activityState.formattedGem,
                    activityState.formattedDailyStreak,
                    activityState.formattedXp,
                    progress.lessonCount,
                    progress.duration,
                    ayahState.listenedCount,
                    true,
                    milestones.current.icon,
                    milestones.current.present,
                    milestones.next.icon,
                    milestones.next.present,
                    userInfo.notification
                )
            }
            else -> (input as Holder.Item).toString()
        }
    }
}
