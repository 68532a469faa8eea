package app.shop.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Replays the bottom-sheet shop container call when Compose recomposes its scope. invoke casts the
 * Composer, ignores the Int and passes all twelve stored values, then the Composer and the three
 * flag words unchanged, to showJalriVexBottomSheetContainer, returning its result.
 */
public final class ShopScreenComposable implements Function2 {
    public final ImmutableList energies;
    public final int gem;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final String buttonText;
    public final Function1 onItemSelect;
    public final Function0 onBuyGems;
    public final boolean isBuyGems;
    public final boolean buyEnabled;
    /**
     * Passed through as an int. This class neither checks nor changes it.
     */
    public final int selectedItemIndex;
    public final String fullChargeText;
    public final Modifier modifier;
    public final int changed;
    /**
     * Second flag word. Like changed and defaults, it goes to the target as captured.
     */
    public final int changed1;
    public final int defaults;

    /**
     * The three trailing ints are the flag words. onDismiss, onConfirm and onBuyGems share the
     * Function0 type, so swapping any two of them compiles silently.
     */
    public ShopScreenComposable(ImmutableList immutableList, int i, Function0 function0, Function0 function02, String str, Function1 function1, Function0 function03, boolean z, boolean z2, int i2, String str2, Modifier modifier, int i3, int i4, int i5) {
        this.energies = immutableList;
        this.gem = i;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.buttonText = str;
        this.onItemSelect = function1;
        this.onBuyGems = function03;
        this.isBuyGems = z;
        this.buyEnabled = z2;
        this.selectedItemIndex = i2;
        this.fullChargeText = str2;
        this.modifier = modifier;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return JalriVexBottomSheetKt.showJalriVexBottomSheetContainer(this.energies, this.gem, this.onDismiss, this.onConfirm, this.buttonText, this.onItemSelect, this.onBuyGems, this.isBuyGems, this.buyEnabled, this.selectedItemIndex, this.fullChargeText, this.modifier, composer, this.changed, this.changed1, this.defaults);
    }
}
