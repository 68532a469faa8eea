/*
 * A two-argument suspend lambda: invoke makes a fresh instance through create, stores the
 * ShopModel in shop and runs invokeSuspend once, which returns a ShopEnergyModel without
 * suspending.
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
public final class ShopEnergyMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object shop;

    public ShopEnergyMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShopEnergyMapper mapper = new ShopEnergyMapper(continuation);

        mapper.shop = value;

        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets its own instance, so shop is never shared between calls.
        return ((ShopEnergyMapper) create((ShopModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ShopModel shopModel = (ShopModel) this.shop;
        // Both values stay null when shopModel is null; below, they become "" and an empty list.
        Iterable energies = shopModel != null ? shopModel.getEnergies() : null;
        String fullChargeEnergyTime = shopModel != null ? shopModel.getFullChargeEnergyTime() : null;

        // Counts are boxed before AppDefaults.orZero, so null reaches it only when shopModel is
        // null. A model with gem 5, energy 3 and maxEnergy 10 passes 5, 3 and 10 in that order,
        // followed by the time, the energies list, and the buy-more-gem flag through
        // BooleanExtensions.orFalse.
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
