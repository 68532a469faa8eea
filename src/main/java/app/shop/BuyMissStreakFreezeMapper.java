/*
 * A two-argument suspend lambda: invoke builds a fresh instance through create, stores the DTO in
 * dto and runs invokeSuspend once. That step never suspends and returns a BuyMissStreakFreeze
 * built from the message texts and the seven-day list.
 */
package app.shop;

import ai.melrorex.android.data.shop.model.BuyMissStreakFreezeDTO;
import ai.melrorex.android.data.shop.model.BuyMissStreakFreezeMessageDTO;
import ai.melrorex.android.data.shop.model.BuyMissStreakFreezeSevenDayDTO;
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel;
import ai.melrorex.android.domain.shop.model.BuyMissStreakFreeze;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;

/** Maps the missed-streak freeze DTO to its domain model, replacing missing texts with "". */
public final class BuyMissStreakFreezeMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object dto;

    public BuyMissStreakFreezeMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BuyMissStreakFreezeMapper mapper = new BuyMissStreakFreezeMapper(continuation);

        mapper.dto = value;

        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call keeps dto from being shared between calls, and Unit is the
        // starting result.
        return ((BuyMissStreakFreezeMapper) create((BuyMissStreakFreezeDTO) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        BuyMissStreakFreezeDTO freezeDto = (BuyMissStreakFreezeDTO) this.dto;
        BuyMissStreakFreezeMessageDTO message;

        // The message is read again for each text, so a null DTO or a null message leaves all
        // three null, and they are later turned into "".
        String body = freezeDto != null && (message = freezeDto.getMessage()) != null ? message.getBody() : null;
        String icon = freezeDto != null && (message = freezeDto.getMessage()) != null ? message.getIcon() : null;
        String title = freezeDto != null && (message = freezeDto.getMessage()) != null ? message.getTitle() : null;

        Iterable sevenDays = freezeDto != null ? freezeDto.getSevenDays() : null;

        // A null DTO or a missing list maps to zero days rather than failing the loop.
        if (sevenDays == null) {
            sevenDays = EmptyList.INSTANCE;
        }

        // Presized to the source size when it is a Collection, otherwise to 10.
        Collection days = new ArrayList(CollectionsKt.collectionSizeOrDefault(sevenDays, 10));

        for (BuyMissStreakFreezeSevenDayDTO day : (Iterable<BuyMissStreakFreezeSevenDayDTO>) sevenDays) {
            String dayIcon = day.getIcon();
            String text = day.getText();

            // Text is passed first and icon second; for a day with icon null and text "Mon", the
            // item is built from "Mon" and "".
            days.add(
                    new UserActivityDailyStreakSevenDayItemModel(text != null ? text : "", dayIcon != null ? dayIcon : "")
            );
        }

        // Arguments run body, icon, title, then the days passed through toImmutableList.
        return new BuyMissStreakFreeze(
                body != null ? body : "",
                icon != null ? icon : "",
                title != null ? title : "",
                kotlinx.collections.immutable.ExtensionsKt.toImmutableList(days)
        );
    }
}
