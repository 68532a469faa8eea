/*
 * Compose callback that runs one of two top-bar composables again with the value, click handler,
 * modifier and flags it holds. The constructor used fixes the target. The (int, Function0, ...)
 * constructor sets classId to 1 and routes to LanraRexTopBarKt.updateTopBarButton. The (Function0,
 * int, ...) constructor sets it to 0 and routes to ShopScreenKt.recomposeShopTopBar. invoke takes
 * the Composer as its first argument and uses the second Integer only to unbox it.
 */
package app.shop.gems;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lanrarex.ui.LanraRexTopBarKt;

public final class PackContentLambda implements Function2 {
    // selects the composable to recompose: 0 shop top bar, otherwise the Quran listening top bar
    public final int classId;

    public final int value;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * Passed unchanged to the target composable as its changed flags.
     */
    public final int changed;

    /**
     * Passed unchanged to the target composable as its defaults bitmask.
     */
    public final int defaults;

    public PackContentLambda(int value, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.classId = 1;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.changed;
        int i2 = this.defaults;
        switch (this.classId) {
            case 0:
                return ShopScreenKt.recomposeShopTopBar(this.value, this.onClick, this.modifier, composer, i, i2);
            default:
                return LanraRexTopBarKt.updateTopBarButton(this.value, this.onClick, this.modifier, composer, i, i2);
        }
    }

    /**
     * The swapped order of the first two parameters gives this constructor its own signature, so
     * the target is chosen by which constructor is called.
     */
    public PackContentLambda(Function0 onClick, int value, Modifier modifier, int changed, int defaults) {
        this.classId = 0;
        this.onClick = onClick;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
