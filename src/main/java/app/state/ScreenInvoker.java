/*
 * Re-runs one of many composable screens and widgets when Compose restarts a scope: an instance
 * captures up to five arguments plus the caller's changed and default bitmasks, and
 * invoke(composer, flags) switches on kind to cast the arguments back to the target's parameter
 * types and call it. Constructors decide which slot each value lands in, and each case reads the
 * slots in its own order, so a constructor and its case must agree slot for slot. Most cases OR
 * bit 0 into $changed and pass the result through updateChangedFlags and then return
 * Unit.INSTANCE. Kinds 3, 8, 12, 15, 21, 26 and the default instead pass $changed unchanged and
 * return the callee's own result.
 */
package app.state;

import functions.AyahRowSlot;
import functions.ComposableFunction3;
import functions.ComposableLambda6;
import functions.ComposeNodeFactory;
import functions.Function2;
import functions.LazyItemContent;

import wallet.WalletPaymentMethodMenuKt;
import app.favorites.theme.AyatColors;
import app.favorites.theme.QuranTextStyles;
import theme.ThemeState;
import app.dradalia.DradaLiaShopScreenKt;
import app.dradalia.DradaLiaShopViewModel;
import app.home.transition.TransitionBottomSheetKt;
import app.intro.IntroViewModel;
import app.intro.SurveyQuestionsScreenKt;
import app.lesson.viewmodel.LessonSummaryViewModel;
import app.lesson.viewmodel.ResultScreens;
import app.links.types.AppNavigator;
import app.navigation.host.AyatNavHostKt;
import app.profile.deleteaccount.DeleteAccountScreenKt;
import app.session.SplashScreenKt;
import app.session.StartupViewModel;
import app.survey.SurveyInfoKt;
import app.ui.state.UiStateKt;
import feature.task.components.QuitTaskBottomSheetKt;
import favorites.GalbeVelKt;
import form.AyatButtonUpdater;
import bottomsheet.AyatFrameButtonBoxUpdater;
import bottomsheet.AyatFrameButtonTextUpdater;
import ui.keyboard.ImeVisibilityController;
import navigation.entry.EntryNavigation;
import cardstore.CardStoreAdapter;
import galteTor.GalteTorScreenKt;
import lanrarex.search.LanraRexSearchScreenKt;
import lanrarex.search.SearchViewModel;
import component.SearchBarKt;
import component.SurahSearchResultItemKt;
import d9.SearchDefaultsState;
import settings2.LanraRexSettingsKt;
import settingsscreen.QuranListeningSettingsScreenKt;
import theme2.ListeningSettingsState;
import settingsstate.SettingsListState;
import garteTor.GarteTorKt;
import garteTor.GarteTorViewModel;
import app.common.ui.ItemHolder;
import app.common.ui.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.stripe.android.model.ConsumerPaymentDetails;

// Shared restart lambda for many composables; kind selects which one is re-invoked.
public final class ScreenInvoker implements Function2 {
    /**
     * Changed bitmask captured from the original call; most cases OR in bit 0 and run it through
     * RecomposeScopeImplKt.updateChangedFlags, while kinds 3, 8, 12, 15, 21, 26 and the default
     * hand it on as is.
     */
    public final int $changed;
    /**
     * Default-parameter bitmask captured from the original call, forwarded unchanged by every
     * case.
     */
    public final int $default;
    /**
     * Five untyped argument slots whose meaning depends entirely on kind; invoke casts each slot
     * to the type the selected target expects, so a value stored in the wrong slot fails with
     * ClassCastException on restart rather than at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Selects the switch case in invoke; values 0 to 27 have their own case, and any other value,
     * 28 included, falls to the default branch.
     */
    public final int kind;

    /**
     * Builds the kind 23 restart for the search screen; callback goes to arg2 and content to arg1,
     * the reverse of parameter order, because case 23 reads arg2 as the Function1 argument and
     * arg1 as the Function2 argument.
     */
    public ScreenInvoker(ComposeNodeFactory action, Function1 callback, Function2 content, Modifier modifier, SearchViewModel viewModel, int changed, int defaults) {
        this.kind = 23;
        this.arg0 = action;
        this.arg2 = callback;
        this.arg1 = content;
        this.arg3 = modifier;
        this.arg4 = viewModel;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Serves the Draw kinds 0, 1, 2, 4 and 5: secondContent is stored in arg3 and thirdContent in
     * arg2, matching those cases, which pass arg3 as the ComposableFunction3 argument and arg2 as
     * the Function2 argument; how arg4 is cast depends on kind.
     */
    public ScreenInvoker(Object state, Function2 firstContent, ComposableFunction3 secondContent, Function2 thirdContent, ItemHolder fourthContent, int changed, int defaults, int kind) {
        this.kind = kind;
        this.arg0 = state;
        this.arg1 = firstContent;
        this.arg3 = secondContent;
        this.arg2 = thirdContent;
        this.arg4 = fourthContent;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * General form that stores the slots in parameter order, so the caller must already place each
     * value where its kind's case reads it; kind is not checked, and a value outside 0 to 27
     * reaches the default branch.
     */
    public ScreenInvoker(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changed, int defaults, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Builds the kind 22 restart for the bottom sheet layout; content goes to arg1, boxUpdater to
     * arg2, modifier to arg3 and action to arg4, so case 22 can read arg0, arg2, arg3, arg4 and
     * then arg1 as the trailing sheet content.
     */
    public ScreenInvoker(ImeVisibilityController controller, AyatFrameButtonBoxUpdater boxUpdater, Modifier modifier, ComposeNodeFactory action, Function2 content, int changed, int defaults) {
        this.kind = 22;
        this.arg0 = controller;
        this.arg2 = boxUpdater;
        this.arg3 = modifier;
        this.arg4 = action;
        this.arg1 = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Called by the Compose runtime with the composer and a boxed flags value to re-execute the
     * captured call; the result is Unit.INSTANCE for targets that return nothing, or the target's
     * own return value for kinds 3, 8, 12, 15, 21, 26 and the default.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            // Cases 0 to 2 call three StateKt.Draw overloads that differ only in the type of the
            // last content slot; cases 4 and 5 repeat this for UiStateKt.Draw.
            case 0:
                Composer $composer = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Example: with $changed = 6, the value 6 | 1 = 7 goes through updateChangedFlags,
                // so the restarted call sees bit 0 set on top of the caller's original bits.
                StateKt.Draw((UiState) this.arg0, (Function2) this.arg1, (ComposableFunction3) this.arg3, (Function2) this.arg2, (ComposableFunction3) this.arg4, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                StateKt.Draw((UiState) this.arg0, (Function2) this.arg1, (ComposableFunction3) this.arg3, (Function2) this.arg2, (AyahRowSlot) this.arg4, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                StateKt.Draw((UiState) this.arg0, (Function2) this.arg1, (ComposableFunction3) this.arg3, (Function2) this.arg2, (ComposableLambda6) this.arg4, $composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                String transitionText = (String) this.arg1;
                // Unlike the Draw cases, $changed is passed without the bit 0 OR and the callee's
                // result is returned directly; arg0 must be the BoxScope receiver.
                return TransitionBottomSheetKt.transitionMessageFull((BoxScope) this.arg0, transitionText, (String) this.arg2, (String) this.arg3, (Modifier) this.arg4, $composer4, this.$changed, this.$default);
            case 4:
                Composer $composer5 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Casts arg0 to uistate.UiState, a different type from the UiState of cases 0 to
                // 2, so a kind 4 or 5 instance built with the other state type fails here.
                UiStateKt.Draw((uistate.UiState) this.arg0, (Function2) this.arg1, (ComposableFunction3) this.arg3, (Function2) this.arg2, (ComposableFunction3) this.arg4, $composer5, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                UiStateKt.Draw((uistate.UiState) this.arg0, (Function2) this.arg1, (ComposableFunction3) this.arg3, (Function2) this.arg2, (AyahRowSlot) this.arg4, $composer6, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int defaults = this.$default;
                final ComposeNodeFactory walletSecondAction = (ComposeNodeFactory) this.arg3;
                final ComposeNodeFactory walletThirdAction = (ComposeNodeFactory) this.arg4;
                // Here arg0 holds the Modifier and arg1 the payment details, unlike most kinds
                // that keep the Modifier in arg3 or arg4.
                WalletPaymentMethodMenuKt.WalletPaymentMethodMenu((Modifier) this.arg0, (ConsumerPaymentDetails.PaymentDetails) this.arg1, (ComposeNodeFactory) this.arg2, walletSecondAction, walletThirdAction, $composer7, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // GalbeVel takes the AyahRowSlot first and the Modifier second, so for kind 7 the
                // modifier lives in arg1.
                GalbeVelKt.GalbeVel((AyahRowSlot) this.arg0, (Modifier) this.arg1, (AyatColors) this.arg2, (QuranTextStyles) this.arg3, (CardStoreAdapter) this.arg4, $composer8, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                ThemeState themeState = (ThemeState) this.arg0;
                String favoritesText = (String) this.arg1;
                // Passes $changed raw and returns whatever invokeSurahDetailsContainer returns.
                return GalbeVelKt.invokeSurahDetailsContainer(themeState, favoritesText, (String) this.arg2, (Function1) this.arg3, (Modifier) this.arg4, $composer9, this.$changed, this.$default);
            case 9:
                Composer $composer10 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Kinds 9, 10, 17, 18, 19, 20, 23 and 25 share one layout: three non-modifier
                // inputs in arg0 to arg2, the Modifier in arg3 and a view model or state object in
                // arg4.
                final ComposeNodeFactory shopFirstAction = (ComposeNodeFactory) this.arg0;
                final ComposeNodeFactory shopSecondAction = (ComposeNodeFactory) this.arg1;
                final LazyItemContent shopItemContent = (LazyItemContent) this.arg2;
                final Modifier shopModifier = (Modifier) this.arg3;
                final DradaLiaShopViewModel viewModel = (DradaLiaShopViewModel) this.arg4;
                DradaLiaShopScreenKt.DradaLiaShopScreen(shopFirstAction, shopSecondAction, shopItemContent, shopModifier, viewModel, $composer10, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                final Function1 onResult = (Function1) this.arg0;
                final ComposeNodeFactory resultFirstAction = (ComposeNodeFactory) this.arg1;
                final ComposeNodeFactory resultSecondAction = (ComposeNodeFactory) this.arg2;
                final Modifier resultModifier = (Modifier) this.arg3;
                final LessonSummaryViewModel vm = (LessonSummaryViewModel) this.arg4;
                ResultScreens.ResultScreen(onResult, resultFirstAction, resultSecondAction, resultModifier, vm, $composer11, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Kind 11 stores four StateFlow inputs in arg0 to arg3 and the Modifier in arg4;
                // the raw StateFlow casts do not check element types.
                AyatButtonUpdater.FormUI((StateFlow) this.arg0, (StateFlow) this.arg1, (StateFlow) this.arg2, (StateFlow) this.arg3, (Modifier) this.arg4, $composer12, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 12:
                // Argument order differs from every other case: $changed and $default come before
                // the composer, and the incoming flags are unboxed and passed last instead of
                // being replaced by the stored $changed.
                return NavHostKt.m((NavHostController) this.arg0, (String) this.arg1, (Modifier) this.arg2, (String) this.arg3, (Function1) this.arg4, this.$changed, this.$default, (Composer) composer, ((Integer) changedFlags).intValue());
            case 13:
                Composer $composer13 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                EntryNavigation.EntryNavigation((AppNavigator) this.arg0, (ComposeNodeFactory) this.arg1, (String) this.arg2, (String) this.arg3, (Modifier) this.arg4, $composer13, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 14:
                Composer $composer14 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                SurveyInfoKt.SurveyInfoContent((TextStyle) this.arg0, (ComposeNodeFactory) this.arg1, (String) this.arg2, (Modifier) this.arg3, (String) this.arg4, $composer14, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 15:
                // Neither unboxes the incoming flags nor ORs bit 0; the composer is cast inline
                // and the text field's return value is passed back.
                return SearchBarKt.SearchTextField2((SearchDefaultsState) this.arg0, (String) this.arg1, (Function1) this.arg2, (ComposeNodeFactory) this.arg3, (Modifier) this.arg4, (Composer) composer, this.$changed, this.$default);
            case 16:
                Composer $composer15 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                SurahSearchResultItemKt.SurahSearchResultInfo((SearchDefaultsState) this.arg0, (String) this.arg1, (String) this.arg2, (String) this.arg3, (Modifier) this.arg4, $composer15, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 17:
                Composer $composer16 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                GalteTorScreenKt.GalteTorScreen((ComposeNodeFactory) this.arg0, (Function1) this.arg1, (ComposeNodeFactory) this.arg2, (Modifier) this.arg3, (IntroViewModel) this.arg4, $composer16, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 18:
                Composer $composer17 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                final ComposeNodeFactory promoteFirstAction = (ComposeNodeFactory) this.arg0;
                final ComposeNodeFactory promoteSecondAction = (ComposeNodeFactory) this.arg1;
                final ComposeNodeFactory promoteThirdAction = (ComposeNodeFactory) this.arg2;
                final Modifier promoteModifier = (Modifier) this.arg3;
                final GarteTorViewModel promoteViewModel = (GarteTorViewModel) this.arg4;
                GarteTorKt.GarteTorScreen(promoteFirstAction, promoteSecondAction, promoteThirdAction, promoteModifier, promoteViewModel, $composer17, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 19:
                Composer $composer18 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                SurveyQuestionsScreenKt.SurveyQuestionsScreen((ComposeNodeFactory) this.arg0, (ComposeNodeFactory) this.arg1, (ComposeNodeFactory) this.arg2, (Modifier) this.arg3, (IntroViewModel) this.arg4, $composer18, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 20:
                Composer $composer19 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                LanraRexSettingsKt.LanraRexSettings((ComposeNodeFactory) this.arg0, (ComposeNodeFactory) this.arg1, (ComposeNodeFactory) this.arg2, (Modifier) this.arg3, (ListeningSettingsState) this.arg4, $composer19, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 21:
                // Same shape as case 15: raw $changed, no unboxing of the incoming flags, and the
                // result of SettingsList is returned.
                return LanraRexSettingsKt.SettingsList((SettingsListState) this.arg0, (ComposeNodeFactory) this.arg1, (ComposeNodeFactory) this.arg2, (ComposeNodeFactory) this.arg3, (Modifier) this.arg4, (Composer) composer, this.$changed, this.$default);
            case 22:
                Composer $composer20 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                Function2 sheetContent = (Function2) this.arg1;
                // Reads arg1 last as the sheet content, matching the slot order set by the kind 22
                // constructor.
                AyatFrameButtonTextUpdater.StripeBottomSheetLayout((ImeVisibilityController) this.arg0, (AyatFrameButtonBoxUpdater) this.arg2, (Modifier) this.arg3, (ComposeNodeFactory) this.arg4, sheetContent, $composer20, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 23:
                Composer $composer21 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                ComposeNodeFactory searchAction = (ComposeNodeFactory) this.arg0;
                // Passes arg2 before arg1, which is why the kind 23 constructor stores the
                // callback in arg2 and the content in arg1.
                LanraRexSearchScreenKt.LanraRexSearchScreen(searchAction, (Function1) this.arg2, (Function2) this.arg1, (Modifier) this.arg3, (SearchViewModel) this.arg4, $composer21, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 24:
                Composer $composer22 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Four ComposeNodeFactory slots with the Modifier in arg4, unlike the kinds that
                // keep it in arg3.
                QuranListeningSettingsScreenKt.LanraRexSettingsScreen((ComposeNodeFactory) this.arg0, (ComposeNodeFactory) this.arg1, (ComposeNodeFactory) this.arg2, (ComposeNodeFactory) this.arg3, (Modifier) this.arg4, $composer22, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 25:
                Composer $composer23 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                SplashScreenKt.SplashScreen((ComposeNodeFactory) this.arg0, (AyahRowSlot) this.arg1, (ComposeNodeFactory) this.arg2, (Modifier) this.arg3, (StartupViewModel) this.arg4, $composer23, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 26:
                Composer $composer24 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                String deleteAccountText = (String) this.arg1;
                // Same shape as case 3: a BoxScope receiver in arg0, two strings, then raw
                // $changed, with the callee's result returned.
                return DeleteAccountScreenKt.callDeleteAccountButton((BoxScope) this.arg0, deleteAccountText, (String) this.arg2, (ComposeNodeFactory) this.arg3, (Modifier) this.arg4, $composer24, this.$changed, this.$default);
            case 27:
                Composer $composer25 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                AppNavigator appNavigator = (AppNavigator) this.arg0;
                // arg1 is handed over as a plain Object with no cast, the only slot in any case
                // whose type invoke leaves unchecked.
                AyatNavHostKt.AyatNavHost(appNavigator, this.arg1, (Modifier) this.arg2, (Function1) this.arg3, (Function1) this.arg4, $composer25, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            // Handles kind 28 and any other value without its own case; arg0 must then be a String
            // or the cast fails, and $changed is passed raw with the callee's result returned.
            default:
                Composer $composer26 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                String quitTaskText = (String) this.arg0;
                return QuitTaskBottomSheetKt.QuitTaskBottomSheetContainerUpdate(quitTaskText, (Painter) this.arg1, (ComposeNodeFactory) this.arg2, (ComposeNodeFactory) this.arg3, (Modifier) this.arg4, $composer26, this.$changed, this.$default);
        }
    }
}
