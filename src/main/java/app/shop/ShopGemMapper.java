/*
 * A two-argument suspend lambda: invoke builds a fresh instance through create, stores the
 * ShopModel in shop and runs invokeSuspend once, returning a ShopGemModel without suspending.
 */
package app.shop;

import ai.melrorex.android.domain.shop.model.ShopGemModel;
import ai.melrorex.android.domain.shop.model.ShopModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import rennotia.AppDefaults;

/** Maps a shop model to its gem model, using defaults for missing values. */
public final class ShopGemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object shop;

    public ShopGemMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShopGemMapper mapper = new ShopGemMapper(continuation);

        mapper.shop = value;

        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call keeps shop from being shared between calls.
        return ((ShopGemMapper) create((ShopModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ShopModel shopModel = (ShopModel) this.shop;
        String fullChargeEnergyTime = shopModel != null ? shopModel.getFullChargeEnergyTime() : null;

        // Covers both a null shopModel and a model without a time, so ShopGemModel always gets a
        // non-null string.
        if (fullChargeEnergyTime == null) {
            fullChargeEnergyTime = "";
        }

        // Boxed before orZero, so null reaches it only when shopModel is null; a model with gem 40
        // hands 40 to orZero.
        int gem = AppDefaults.orZero(shopModel != null ? new Integer(shopModel.getGem()) : null);
        Iterable gems = shopModel != null ? shopModel.getGems() : null;

        // Arguments are gem, the time and the gems list, with a null list replaced by an empty
        // one.
        return new ShopGemModel(
                gem,
                fullChargeEnergyTime,
                kotlinx.collections.immutable.ExtensionsKt.toImmutableList(gems == null ? EmptyList.INSTANCE : gems)
        );
    }
}
