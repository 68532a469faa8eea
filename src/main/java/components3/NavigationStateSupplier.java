/*
 * Returns a value chosen by a fixed index: most indexes return Unit, index 3 throws
 * IllegalStateException and index 4 returns the splash route serializer. Any index outside 0 to 12
 * gets a new NoOpNavigationState. Indexes 8 to 11 also read a singleton before returning Unit.
 */
package components3;

import kotlin.jvm.functions.Function0;
import app.common.navigation.NoOpNavigationState;

import ai.melrorex.android.feature.splash.route.SplashRoute;

import kotlin.Unit;

import feature.task.components.AnswerFeedbackPreview;
import feature.task.components.SelectableOptionPreview;
import feature.task.components.TaskTopBarActionLambda;

public final class NavigationStateSupplier implements Function0 {
    /**
     * Set once at construction, so one instance always takes the same branch on every call.
     */
    public final int index;
    public NavigationStateSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                // Every invocation with index 3 throws, so this branch never returns a value.
                throw new IllegalStateException("AyatNavigationState not provided");
            }
            case 4: {
                return SplashRoute.getSplashRouteSerializer();
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                // Only reads the singleton, which loads its class.
                AnswerFeedbackPreview preview = AnswerFeedbackPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                // Same singleton read as index 8, giving the same Unit result.
                AnswerFeedbackPreview preview = AnswerFeedbackPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                SelectableOptionPreview preview = SelectableOptionPreview.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                TaskTopBarActionLambda action = TaskTopBarActionLambda.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            default: {
                // Covers negative indexes and anything above 12, and builds a fresh
                // NoOpNavigationState on each call.
                return new NoOpNavigationState();
            }
        }
    }
}
