/*
 * Holds the arguments for one of seven composable calls and replays that call when Compose invokes
 * it with a Composer and a flags value. Each constructor overload fixes the screen tag and packs
 * its arguments into the shared slots first to fourth, plus modifier, flag and the two flag ints.
 * invoke switches on the tag and casts each slot back to the type that overload stored. A
 * parameter's slot depends on the overload, not on its position, so a constructor and its invoke
 * case must be changed together.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import app.common.ui.Unit;
import S8.AyahViewState;
import changepassword.ChangePasswordScreenKt;
import fennerel.FenneRelBottomSheetKt;
import fennerel.ShopFreezesViewModel;
import functions.ComposeNodeFactory;
import functions.Function2;
import payments.PaymentData;
import recitations.RecitationsTheme;
import recitationscard.RecitationsCardKt;
import settingitem.SettingItemKt;
import surah.SurahOptionButtonKt;
import theme2.ThemeState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableRouteLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 6; invoke has cases for 0 to 5, so tag 6
     * is served by the default branch.
     */
    public final int screen;
    /**
     * Untyped slots whose meaning depends on screen: second, for example, is PaymentData for
     * screen 0, a String label for screen 1 and a RecitationsTheme for screen 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * For screens 0 and 5, invoke sets bit 0 and normalises this value through updateChangedFlags;
     * the other screens pass it on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Screen 0: the flag is held apart, and the remaining arguments fill first to fourth in
     * parameter order, matching the casts in case 0.
     */
    public ComposableRouteLambda(String text, PaymentData paymentData, boolean flag, Function1 onChange, List list, Modifier modifier, int changedFlags, int defaultFlags) {
        this.screen = 0;
        this.first = text;
        this.second = paymentData;
        this.flag = flag;
        this.third = onChange;
        this.fourth = list;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableRouteLambda(String text, String label, Modifier modifier, Function2 content, boolean flag, Shape shape, int changedFlags, int defaultFlags) {
        this.screen = 1;
        this.first = text;
        this.second = label;
        this.modifier = modifier;
        this.third = content;
        this.flag = flag;
        this.fourth = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Screen 2: both painters go into second and third and the click action into fourth, which is
     * the order case 2 reads them back in.
     */
    public ComposableRouteLambda(AyahViewState ayahViewState, boolean flag, Painter painter, Painter secondPainter, ComposeNodeFactory onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.screen = 2;
        this.first = ayahViewState;
        this.flag = flag;
        this.second = painter;
        this.third = secondPainter;
        this.fourth = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Screen 3: the theme is stored in second and the text in first, so case 3 reads second before
     * first to restore the call's parameter order.
     */
    public ComposableRouteLambda(RecitationsTheme recitationsTheme, String text, String label, boolean flag, ComposeNodeFactory onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.screen = 3;
        this.second = recitationsTheme;
        this.first = text;
        this.third = label;
        this.flag = flag;
        this.fourth = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Screen 4: the same slot swap as screen 3, with the ThemeState in second and the text in
     * first.
     */
    public ComposableRouteLambda(ThemeState themeState, String text, Painter painter, ComposeNodeFactory onClick, Modifier modifier, boolean flag, int changedFlags, int defaultFlags) {
        this.screen = 4;
        this.second = themeState;
        this.first = text;
        this.third = painter;
        this.fourth = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * screen 5: FenneRelBottomSheet. The text parameter comes fourth but is stored in first, and
     * the view model goes in fourth.
     */
    public ComposableRouteLambda(boolean flag, ComposeNodeFactory onDismiss, Function2 content, String text, Modifier modifier, ShopFreezesViewModel shopFreezesViewModel, int changedFlags, int defaultFlags) {
        this.screen = 5;
        this.flag = flag;
        this.second = onDismiss;
        this.third = content;
        this.first = text;
        this.modifier = modifier;
        this.fourth = shopFreezesViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Screen 6, served by the default branch of invoke: the hint string goes into fourth.
     */
    public ComposableRouteLambda(String text, String label, Function1 onChange, Modifier modifier, boolean flag, String hint, int changedFlags, int defaultFlags) {
        this.screen = 6;
        this.first = text;
        this.second = label;
        this.third = onChange;
        this.modifier = modifier;
        this.flag = flag;
        this.fourth = hint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (screen) {
            case 0: {
                // p1 must be a non-null Integer or the cast throws; its value is not passed on,
                // and the flags come from changedFlags instead.
                Composer c0 = (Composer) p0;
                ((Integer) p1).intValue();
                PaymentMethodFormKt.PaymentMethodForm((String) first, (PaymentData) second, flag, (Function1) third, (List) fourth, modifier, c0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                // The callee's result is not used; this branch returns Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c1 = (Composer) p0;
                // Unlike screens 0 and 5, p1 is never read and changedFlags is passed unchanged;
                // whatever ComposableRoute returns becomes the lambda's result.
                return ComposableRouteKt.ComposableRoute((String) first, (String) second, modifier, (Function2) third, flag, (Shape) fourth, c1, changedFlags, defaultFlags);
            }
            case 2: {
                Composer c2 = (Composer) p0;
                return SurahOptionButtonKt.renderSurahOptionButton((AyahViewState) first, flag, (Painter) second, (Painter) third, (ComposeNodeFactory) fourth, modifier, c2, changedFlags, defaultFlags);
            }
            case 3: {
                Composer c3 = (Composer) p0;
                // The casts mirror the screen 3 constructor: second is the theme, first is the
                // text and third is the label.
                return RecitationsCardKt.showRecitationsCard((RecitationsTheme) second, (String) first, (String) third, flag, (ComposeNodeFactory) fourth, modifier, c3, changedFlags, defaultFlags);
            }
            case 4: {
                Composer c4 = (Composer) p0;
                return SettingItemKt.SettingItem((ThemeState) second, (String) first, (Painter) third, (ComposeNodeFactory) fourth, modifier, flag, c4, changedFlags, defaultFlags);
            }
            case 5: {
                Composer c5 = (Composer) p0;
                ((Integer) p1).intValue();
                // The text held in first is passed fourth, after the content lambda, mirroring the
                // screen 5 constructor's slot layout.
                FenneRelBottomSheetKt.FenneRelBottomSheet(flag, (ComposeNodeFactory) second, (Function2) third, (String) first, modifier, (ShopFreezesViewModel) fourth, c5, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c6 = (Composer) p0;
                // Reached for tag 6: the text, label, callback and hint come back from first to
                // fourth in parameter order.
                return ChangePasswordScreenKt.invokeChangePasswordTextField((String) first, (String) second, (Function1) third, modifier, flag, (String) fourth, c6, changedFlags, defaultFlags);
            }
        }
    }
}
