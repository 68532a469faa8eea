/*
 * Holds three ComposableLambda wrappers, one per icon lambda (gem, streak, xp), created once when
 * the class initialises. Each integer key equals the key that lambda passes to traceEventStart,
 * and false is the tracked argument of composableLambdaInstance.
 */
package ui.profile.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OverviewSingletons {
    public static final OverviewSingletons INSTANCE = new OverviewSingletons();
    public static final ComposableLambda gemIconLambda = ComposableLambdaKt.composableLambdaInstance(1991709253, false, GemIconLambda.INSTANCE);
    public static final ComposableLambda streakIconLambda = ComposableLambdaKt.composableLambdaInstance(616753149, false, StreakIconLambda.INSTANCE);
    public static final ComposableLambda xpIconLambda = ComposableLambdaKt.composableLambdaInstance(1568584988, false, XpIconLambda.INSTANCE);

    public OverviewSingletons() {
    }
}
