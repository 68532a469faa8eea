/*
 * Captures the arguments of one of four composable calls so any of them can be replayed later as a
 * function of a Composer and an int. Each call takes an item, two booleans, a callback, a modifier
 * and two flag masks. The kind field, fixed at construction, selects the target in invoke. Kind 0
 * goes to PreferencesComponents.restartPreferencesContent, 1 to FenneRelCardItem and 2 to
 * ShopGemCard. Any other value, including the 3 set by the FeedbackBottomSheetProperty
 * constructor, goes to invokeFeedbackBottomSheetButton. $item and $callback are stored loosely
 * typed and cast back per kind, so a constructor's argument types must match what its kind
 * expects.
 */
package app.profile.preferences;

import ai.melrorex.android.domain.shop.model.ShopGemItemModel;
import ai.melrorex.android.domain.shop.model.ShopItemModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import feature.task.components.AnswerFeedbackBottomSheetKt;
import feature.task.components.FeedbackBottomSheetProperty;

import fennerel.singletons.FenneRelComponentsKt;

import telrator.ShopGemCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShopCardLambda implements Function2 {
    // Selects which composable is restarted by invoke
    public final int kind;
    public final int $changed;
    public final int $default;
    /**
     * Held as kotlin.Function so that one field can carry the Function0 used by kind 3 and the
     * Function1 used by the other kinds.
     */
    public final Function $callback;
    public final boolean $isDarkTheme;
    /**
     * Untyped holder: a Function1 for kind 0, a ShopItemModel for kind 1, a ShopGemItemModel for
     * kind 2 and a FeedbackBottomSheetProperty for kind 3.
     */
    public final Object $item;
    public final Modifier $modifier;
    public final boolean $selected;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ShopCardLambda(Function0 callback, boolean isDarkTheme, boolean selected, FeedbackBottomSheetProperty feedbackBottomSheetProperty, Modifier modifier, int changed, int defaults) {
        this.kind = 3;
        this.$callback = callback;
        this.$isDarkTheme = isDarkTheme;
        this.$selected = selected;
        this.$item = feedbackBottomSheetProperty;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * The caller chooses the kind. Passing 1 requires item to be a ShopItemModel and passing 2
     * requires a ShopGemItemModel; otherwise the cast in invoke throws ClassCastException.
     */
    public ShopCardLambda(Object item, boolean isDarkTheme, boolean selected, Function1 callback, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$item = item;
        this.$isDarkTheme = isDarkTheme;
        this.$selected = selected;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Sets kind 0. Here item holds a second Function1 rather than a model.
     */
    public ShopCardLambda(boolean isDarkTheme, boolean selected, Function1 callback, Function1 item, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.$isDarkTheme = isDarkTheme;
        this.$selected = selected;
        this.$callback = callback;
        this.$item = item;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Kinds 0 and 3 pass $changed unchanged and return the callee's result. Kinds 1 and 2 set bit
     * 0, map the mask through updateChangedFlags and return Unit.
     */
    public final Object invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                return PreferencesComponents.restartPreferencesContent(this.$isDarkTheme, this.$selected, (Function1) this.$callback, (Function1) this.$item, this.$modifier, composer, this.$changed, this.$default);
            case 1:
                FenneRelComponentsKt.FenneRelCardItem((ShopItemModel) this.$item, this.$isDarkTheme, this.$selected, (Function1) this.$callback, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 2:
                ShopGemCardKt.ShopGemCard((ShopGemItemModel) this.$item, this.$isDarkTheme, this.$selected, (Function1) this.$callback, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                // Reached for kind 3 and for any kind above 2 passed to the general constructor;
                // both $callback and $item must then hold the Function0 and
                // FeedbackBottomSheetProperty types.
                return AnswerFeedbackBottomSheetKt.invokeFeedbackBottomSheetButton((Function0) this.$callback, this.$isDarkTheme, this.$selected, (FeedbackBottomSheetProperty) this.$item, this.$modifier, composer, this.$changed, this.$default);
        }
    }
}
