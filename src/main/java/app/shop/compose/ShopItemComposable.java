/*
 * Replays a shop card-item call when Compose recomposes its scope. invoke casts the Composer,
 * ignores the Int and passes the stored item, selection and enabled flags, both callbacks, width
 * and modifier to showJalriVexCardItem.
 */
package app.shop.compose;

import ai.melrorex.android.domain.shop.model.ShopItemModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShopItemComposable implements Function2 {
    public final ShopItemModel item;
    public final boolean selected;
    public final boolean enabled;
    /**
     * onSelect and onBuy are both Function1 and sit apart in the argument list, so swapping them
     * compiles silently.
     */
    public final Function1 onSelect;
    public final float width;
    public final Function1 onBuy;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * i and i2 become changed and defaults. There is no classId, so one target is always used.
     */
    public ShopItemComposable(ShopItemModel shopItemModel, boolean z, boolean z2, Function1 function1, float f2, Function1 function12, Modifier modifier, int i, int i2) {
        this.item = shopItemModel;
        this.selected = z;
        this.enabled = z2;
        this.onSelect = function1;
        this.width = f2;
        this.onBuy = function12;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags go to showJalriVexCardItem unchanged and its result is returned; no force bit is
        // added here.
        return JalriVexBottomSheetKt.showJalriVexCardItem(this.item, this.selected, this.enabled, this.onSelect, this.width, this.onBuy, this.modifier, composer, this.changed, this.defaults);
    }
}
