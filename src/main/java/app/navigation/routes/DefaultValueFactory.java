/*
 * Implements a no-argument Function0 whose single invoke picks its result from the integer kind
 * fixed at construction, so one class serves as many separate default-value producers. The factory
 * holds no state beyond kind, and each call reruns the chosen branch from scratch.
 */
package app.navigation.routes;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.learningpath2.LearningPathScreenPreviewLambda;

import ai.melrorex.android.feature.intro.navigation.IntroGraph;
import ai.melrorex.android.feature.task.navigation.route.DailyStreakResultRoute;
import ai.melrorex.android.feature.task.navigation.route.LessonResultRoute;
import ai.melrorex.android.feature.task.navigation.route.MelbeRiaRoute;
import ai.melrorex.android.feature.task.navigation.route.TaskRoute;

import db.room.DefaultsHolder;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import S8.ThemeDefaults;
import theme.ThemeValues;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.internal.NavBackStackEntryImpl;

import java.util.ArrayList;

public final class DefaultValueFactory implements Function0 {
    /**
     * Read on every invoke; any value outside 0 to 28, negatives included, falls through to the
     * default branch.
     */
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    // the kind picks which value this factory produces
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 build a new ArrayList per call, so two callers never share one
                // list.
                return new ArrayList();
            case 1:
                return new ArrayList();
            case 2:
                // Kinds 2, 7 to 14, 19 and 20 all return Unit.INSTANCE; kind 24 returns
                // Boolean.TRUE.
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 to 6 and 23 return a serializer built by the route type's own
                // createSerializer.
                return DailyStreakResultRoute.createSerializer();
            case 4:
                return LessonResultRoute.createSerializer();
            case 5:
                return MelbeRiaRoute.createSerializer();
            case 6:
                return TaskRoute.TaskStarterType.createSerializer();
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                LearningPathScreenPreviewLambda learningPathScreenPreviewLambda = LearningPathScreenPreviewLambda.INSTANCE;
                return Unit.INSTANCE;
            case 13:
                LearningPathScreenPreviewLambda learningPathScreenPreviewLambda2 = LearningPathScreenPreviewLambda.INSTANCE;
                return Unit.INSTANCE;
            case 14:
                LearningPathScreenPreviewLambda learningPathScreenPreviewLambda3 = LearningPathScreenPreviewLambda.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                ThemeDefaults themeDefaults = ThemeDefaults.INSTANCE;
                // Kinds 15 to 17 read ThemeValues.getCurrent() at call time, so the colors,
                // typography or shapes returned follow whatever theme is current when invoke runs.
                return ThemeValues.getCurrent().colors;
            case 16:
                ThemeDefaults themeDefaults2 = ThemeDefaults.INSTANCE;
                return ThemeValues.getCurrent().typography;
            case 17:
                ThemeDefaults themeDefaults3 = ThemeDefaults.INSTANCE;
                return ThemeValues.getCurrent().shapes;
            case 18:
                // null when the optional class or method is not present
                try {
                    // For kind 18 the reflective lookup is repeated on every call, and catching
                    // Throwable covers linkage errors as well as a missing class or method.
                    return Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed", new Class[0]);
                } catch (Throwable unused) {
                    return null;
                }
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                GMTDate.Companion companion = GMTDate.Companion;
                // Kinds 21 and 22 build enum serializers named after the enum's fully qualified
                // class, with entries in values() declaration order.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 22:
                GMTDate.Companion companion2 = GMTDate.Companion;
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
            case 23:
                return IntroGraph.createSerializer();
            case 24:
                DefaultsHolder.ComposableDefaults composableDefaults = DefaultsHolder.defaults;
                return Boolean.TRUE;
            case 25:
                return ViewModelLazy.a();
            case 26:
                return LocalLifecycleOwnerKt.a();
            case 27:
                return LocalViewModelStoreOwner.a();
            case 28:
                return NavBackStackEntryImpl.c();
            default:
                // Kinds 25 to 28 each call a different library method; every unlisted kind calls
                // NavBackStackEntryImpl.b().
                return NavBackStackEntryImpl.b();
        }
    }
}
