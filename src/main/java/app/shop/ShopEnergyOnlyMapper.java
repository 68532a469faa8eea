/*
 * A two-argument suspend lambda: invoke makes a fresh instance through create, keeps the ShopModel
 * in shop and runs invokeSuspend once, returning a ShopEnergyModel without ever suspending.
 */
package app.shop;

import ai.melrorex.android.domain.shop.model.ShopEnergyModel;
import ai.melrorex.android.domain.shop.model.ShopModel;
import app.home.graph.BooleanExtensions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import rennotia.AppDefaults;

/** Maps a shop model to its energy model, using defaults for missing values. */
public final class ShopEnergyOnlyMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object shop;

    public ShopEnergyOnlyMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShopEnergyOnlyMapper mapper = new ShopEnergyOnlyMapper(continuation);

        mapper.shop = value;

        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call means shop belongs to that call only.
        return ((ShopEnergyOnlyMapper) create((ShopModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ShopModel shopModel = (ShopModel) this.shop;
        // A null shopModel leaves both values null; the constructor call below turns them into ""
        // and an empty list.
        String fullChargeEnergyTime = shopModel != null ? shopModel.getFullChargeEnergyTime() : null;
        Iterable energies = shopModel != null ? shopModel.getEnergies() : null;

        // The order is gem, energy, maxEnergy, time, energies, flag. Because of boxing, orZero and
        // orFalse see null only for a null shopModel, so for a model with energy 7 and maxEnergy
        // 20, orZero receives 7 and 20 rather than null.
        return new ShopEnergyModel(
                AppDefaults.orZero(shopModel != null ? new Integer(shopModel.getGem()) : null),
                AppDefaults.orZero(shopModel != null ? new Integer(shopModel.getEnergy()) : null),
                AppDefaults.orZero(shopModel != null ? new Integer(shopModel.getMaxEnergy()) : null),
                fullChargeEnergyTime != null ? fullChargeEnergyTime : "",
                kotlinx.collections.immutable.ExtensionsKt.toImmutableList(energies == null ? EmptyList.INSTANCE : energies),
                BooleanExtensions.orFalse(shopModel != null ? Boolean.valueOf(shopModel.getEnergyBuyMoreGem()) : null)
        );
    }
}
