/*
 * Holds a singleton and one untracked ComposableLambda, built at class load from
 * StreakResultLambda.instance under the key -45465554, which StreakResultLambda also uses when
 * tracing.
 */
package app.streak;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StreakComposables {
    public static final StreakComposables instance = new StreakComposables();
    public static final ComposableLambda dailyStreakResultLambda = ComposableLambdaKt.composableLambdaInstance(-45465554, false, StreakResultLambda.instance);
}
