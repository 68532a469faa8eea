/*
 * Combines unrelated two-argument operations in one function type, and the integer id fixed at
 * construction chooses which one runs on each call. Each branch casts p0 and p1 to the types it
 * expects, so a caller must pass arguments in that branch's order, or the call fails with a
 * ClassCastException. The branches map leaderboard, shop and avatar models, perform
 * coroutine-context fold steps, build state lists with Gson and configure an HttpURLConnection. No
 * state is kept between calls. The file-level suppression lets the coroutine branch use
 * CombinedContext, which the standard library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.learningpath

import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO
import ai.melrorex.android.data.shop.model.ShopDTO
import ai.melrorex.android.domain.authentication.model.AuthConfigModel
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserInfoModel
import ai.melrorex.android.domain.learningpath.model.XpRankDetailsModel
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.profile.model.AvatarModel
import ai.melrorex.android.profile.model.ProfileModel
import app.cardstore.CardStoreAdapter
import app.extensions.orFalse
import app.lesson.mapLesson
import app.navigation.routes.RequestHeaders
import app.recitations.RecitationsStateHolder
import e9.SearchFormState
import app.shop.energyCardItem
import app.shop.energyList
import app.shop.freezeCardItem
import app.shop.freezeList
import app.shop.toIntValue
import app.lorlatra.LorlaTraState
import com.google.gson.Gson
import com.stripe.android.model.CardBrand
import kotlinx.collections.immutable.toPersistentList
import java.net.HttpURLConnection
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Two-argument function whose behaviour is selected by [id].
 */
class MappingFunction(val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Ids 0 to 28 have their own branches, and any other id, including a negative one, falls
        // through to the connection setup at the end.
        return when (this.id) {
            0 -> {
                val userStatus = p0 as UserActivityStateModel
                val userInfo = p1 as LeaderboardUserInfoModel
                // Only a STARTED status counts. For example, xp 120 and rank 3 give lastWeekXp
                // 120, rank 3 and isEnabled true, while any other status gives 0, 0 and false.
                // todayXp always comes from the activity state.
                val isSelf = userInfo.status == LeaderboardStatus.STARTED
                XpRankDetailsModel(
                    todayXp = userStatus.xp,
                    lastWeekXp = if (isSelf) userInfo.xp else 0,
                    imageUrl = userInfo.imageUrl,
                    name = userInfo.name,
                    rank = if (isSelf) userInfo.rank else 0,
                    isEnabled = isSelf,
                    isLeaderBoardEnabled = true
                )
            }

            1 -> {
                val acc = p0 as String
                val element = p1 as CoroutineContext.Element
                // This acts as a fold step that joins context elements into text: "" with A gives
                // "A", and "A" with B gives "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            2 -> {
                val acc = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                // The element's key is removed first, so an element with a key already in the
                // accumulator replaces the old entry and does not add a duplicate.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element
                else {
                    // The continuation interceptor is moved to the outermost position in every
                    // result, so that looking it up stays cheap as the context grows.
                    val interceptor =
                        removed[ContinuationInterceptor] ?: return CombinedContext(removed, element)
                    val left = removed.minusKey(ContinuationInterceptor)
                    // Only the interceptor remains besides the new element, so the result nests
                    // just the element and the interceptor.
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }

            3 -> {
                val clazz = p0 as KClass<*>
                val types = p1 as List<KType>
                // The !! throws a NullPointerException when this call returns null.
                val filtered = s2.p.A(Kj.g_2.a, types, true)!!
                s2.p.s(clazz, filtered, Dj.l_2(types, 0))
            }

            4 -> {
                val clazz = p0 as KClass<*>
                val types = p1 as List<KType>
                val filtered = s2.p.A(Kj.g_2.a, types, true)!!
                // The only difference from branch 3 is the second argument, 1 instead of 0. A
                // non-null result is passed through Ej.a_2.c, and a null result stays null.
                val serializer = s2.p.s(clazz, filtered, Dj.l_2(types, 1))
                if (serializer != null) Ej.a_2.c(serializer) else null
            }

            5 -> {
                val shop = p0 as ShopDTO
                val userActivity = p1 as UserActivityStateModel
                val gem = userActivity.gem
                val energyCount = userActivity.energy.count
                val energyMax = userActivity.energy.max
                val energyFullChargeTime = userActivity.energy.fullChargeTime
                val energies = shop.energies.energyList
                val freezes = shop.freezes.freezeList
                // A missing gem list gives an empty persistent list. Missing text fields default
                // to empty strings, missing flags default to false, and a missing discount or
                // price defaults to 0.0.
                val gems = shop.gems.orEmpty().map {
                    ShopGemItemModel(
                        costGem = it.costGem.toIntValue(),
                        description = it.description.orEmpty(),
                        disabled = it.disabled.orFalse(),
                        discount = it.discount ?: 0.0,
                        gemIcon = it.gemIcon.orEmpty(),
                        id = it.id.orEmpty(),
                        increaseCount = it.increaseCount.toIntValue(),
                        isPopular = it.isPopular.orFalse(),
                        mainIcon = it.mainIcon.orEmpty(),
                        notEnoughGem = it.notEnoughGem.orFalse(),
                        price = it.price ?: 0.0,
                        priceSymbol = it.priceSymbol.orEmpty(),
                        subDescription = it.subDescription.orEmpty(),
                        title = it.title.orEmpty()
                    )
                }.toPersistentList()
                val energyCard = shop.energyCard.energyCardItem
                val freezeCard = shop.freezeCard.freezeCardItem
                val energyBuyMore = shop.energyBuyMore.orFalse()
                val freezeBuyMore = shop.freezeBuyMore.orFalse()
                // The gem, energy and freeze counts come from the user activity state, not from
                // the shop data. The buy-more flags default to false when the shop data omits
                // them.
                ShopModel(
                    gem = gem,
                    energyCount = energyCount,
                    energyMax = energyMax,
                    freezeCount = userActivity.freeze.count,
                    freezeMax = userActivity.freeze.max,
                    fullChargeTime = energyFullChargeTime,
                    energies = energies,
                    gems = gems,
                    freezes = freezes,
                    freezeCard = freezeCard,
                    energyCard = energyCard,
                    isEnergyBuyMore = energyBuyMore,
                    isFreezeBuyMore = freezeBuyMore
                )
            }

            // The argument order is reversed here: the lesson arrives in p1 and the Int arrives in
            // p0.
            6 -> mapLesson(p1 as LessonDTO, p0 as Int)

            // p1 is ignored. A p0 that is not a String throws a ClassCastException.
            7 -> p0 as String

            8 -> {
                val p01 = p0 as Boolean
                val p11 = p1 as Boolean
                // This is true only when both flags are false.
                p01.not() && p11.not()
            }

            9 -> {
                val p11 = p1 as CardStoreAdapter
                // Null items become an empty string rather than a JSON null.
                listOf(
                    p11.enabled.value,
                    p11.index.intValue,
                    p11.items.value?.let { Gson().toJson(it) }.orEmpty()
                )
            }

            // Branches 10 to 12 ignore both arguments and return Unit.
            10 -> Unit

            11 -> Unit

            12 -> Unit

            // An index outside the sequence throws an IndexOutOfBoundsException.
            13 -> (p0 as CharSequence)[p1 as Int]

            14 -> (p0 as RequestHeaders).route[p1 as Int]

            15 -> {
                val state = p1 as LorlaTraState
                // A null selectedItem becomes an empty string, so the list always holds six
                // entries.
                listOf<Any>(
                    state.isPreparing.value,
                    state.selectedIndex.intValue,
                    state.selectedItem.value?.let { Gson().toJson(it) } ?: "",
                    state.ayahId.intValue,
                    state.surahId.intValue,
                    state.isAudioReady.value
                )
            }

            16 -> {
                val p11 = p1 as RecitationsStateHolder
                listOf(
                    p11.enabled.value,
                    p11.index.intValue,
                    p11.recitations.value?.let { Gson().toJson(it) }.orEmpty()
                )
            }

            17 -> {
                val state = p0 as kg.D1_2
                val hasFocus = p1 as Boolean
                state.d(hasFocus)
            }

            18 -> {
                val visible = p0 as Boolean
                val state = p1 as kg.D1_2
                // The value from c() is returned only when the flag is true. Otherwise the result
                // is null, even if c() has a value.
                val error = state.c()
                if (error != null && visible) error else null
            }

            19 -> {
                val p01 = p0 as Boolean
                val p11 = p1 as String
                // The String is passed first and the Boolean second, which is the reverse of the
                // order in which the arguments arrived.
                pg.a_2(p11, p01)
            }

            20 -> {
                val state = p0 as kg.D1_2
                val checked = p1 as Boolean
                state.d(checked)
            }

            21 -> {
                val checked = p0 as Boolean
                val state = p1 as kg.D1_2
                val error = state.c()
                if (error != null && checked) error else null
            }

            22 -> {
                val p01 = p0 as Boolean
                val p11 = p1 as String
                pg.a_2(p11, p01)
            }

            23 -> {
                val brands = p0 as List<CardBrand>
                val selected = p1 as CardBrand
                // When the list is empty, the selected brand is returned instead.
                brands.firstOrNull() ?: selected
            }

            24 -> {
                val p01 = p0 as Boolean
                val p11 = p1 as String
                pg.a_2(p11, p01)
            }

            25 -> {
                val enabled = p0 as Boolean
                val enabledOnError = p1 as Boolean
                (enabled && enabledOnError).toString()
            }

            26 -> {
                val p01 = p0 as Boolean
                val p11 = p1 as String
                pg.a_2(p11, p01)
            }

            27 -> {
                val state = p1 as SearchFormState
                listOf(
                    state.isLoading.value,
                    state.selectedIndex.intValue,
                    state.errorMessage.value?.let { Gson().toJson(it) } ?: ""
                )
            }

            28 -> {
                val p01 = p0 as ProfileModel
                val p11 = p1 as AuthConfigModel
                AvatarModel(
                    p11.avatars.indexOf(p01.avatar),
                    p01.avatar,
                    p11.avatars.toPersistentList()
                )
            }

            else -> {
                val connection = p0 as HttpURLConnection
                val request = p1 as fe.H_2
                // All settings and request properties are applied before outputStream is opened,
                // because HttpURLConnection rejects changes once it has connected.
                connection.setConnectTimeout(fe.h_2.a)
                connection.setReadTimeout(fe.h_2.b)
                connection.useCaches = request.e()
                connection.setRequestMethod(request.b().a)
                for ((key, value) in request.a()) {
                    connection.setRequestProperty(key, value)
                }
                if (fe.H_2.a_2.POST == request.b()) {
                    // doOutput must be true before outputStream is requested, or HttpURLConnection
                    // refuses to give a stream. Requests other than POST skip this block and send
                    // no body.
                    connection.setDoOutput(true)
                    val map = request.c()
                    // A null map adds no extra properties.
                    if (map != null) {
                        for ((key, value) in map) {
                            connection.setRequestProperty(key, value)
                        }
                    }
                    // use closes the stream after request.g writes to it, even if writing throws.
                    connection.outputStream.use { request.g(it) }
                }
                Unit
            }
        }
    }
}
