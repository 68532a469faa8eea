/*
 * A two-argument suspend lambda: invoke builds a fresh instance through create, stores the
 * ShopModel in shop and runs invokeSuspend once, returning a ShopFreezeModel without suspending.
 */
package app.shop;

import ai.melrorex.android.domain.shop.model.ShopFreezeModel;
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

/** Maps a shop model to its freeze model, using defaults for missing values. */
public final class ShopFreezeMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object shop;

    public ShopFreezeMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShopFreezeMapper mapper = new ShopFreezeMapper(continuation);

        mapper.shop = value;

        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on its own instance, so shop is not shared between calls.
        return ((ShopFreezeMapper) create((ShopModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ShopModel shopModel = (ShopModel) this.shop;
        // Null when shopModel is null; it is replaced by an empty list below, so toImmutableList
        // always gets a list.
        Iterable freezes = shopModel != null ? shopModel.getFreezes() : null;

        // Arguments run gem, freeze, maxFreeze, freezes, flag. The counts are boxed, so orZero
        // sees null only for a null shopModel, and for a model with freeze 2 of maxFreeze 5 it
        // receives 2 and 5.
        return new ShopFreezeModel(
                AppDefaults.orZero(shopModel != null ? new Integer(shopModel.getGem()) : null),
                AppDefaults.orZero(shopModel != null ? new Integer(shopModel.getFreeze()) : null),
                AppDefaults.orZero(shopModel != null ? new Integer(shopModel.getMaxFreeze()) : null),
                kotlinx.collections.immutable.ExtensionsKt.toImmutableList(freezes == null ? EmptyList.INSTANCE : freezes),
                BooleanExtensions.orFalse(shopModel != null ? Boolean.valueOf(shopModel.getFreezeBuyMoreGem()) : null)
        );
    }
}
