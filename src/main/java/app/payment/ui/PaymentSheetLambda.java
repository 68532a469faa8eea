/*
 * Defers one of four sheet or card composables until invoke receives a Composer and an Integer.
 * Each constructor fixes a variant and packs its values into shared slots, but the packing differs
 * by variant, so invoke must unpack first to fifth, callback, firstInt and secondInt with the same
 * layout. Variants 1 to 3 treat firstInt as the changed mask and secondInt as the defaults mask,
 * and run for effect; variant 0 treats firstInt as a plain number, sends secondInt as the raw mask
 * and returns the card helper's result.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.update.components.FreezeSavedDayBottomSheetKt;
import cardedit.CardEditState;
import com.stripe.android.model.PaymentMethod;
import formelements.SimpleDialogElementComposables;
import solletix.ui.SolleTixBottomSheetKt;
import solletix.ui.SolleTixViewModel;

import kotlin.jvm.functions.Function1;

public final class PaymentSheetLambda implements Nh.m_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ boolean flag;
    /**
     * The changed mask in variants 1 to 3, but a plain int argument in variant 0.
     */
    public final /* synthetic */ int firstInt;
    public final /* synthetic */ Nh.ComposeNodeFactory callback;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object fifth;
    /**
     * The defaults mask in variants 1 to 3, but the changed mask in variant 0.
     */
    public final /* synthetic */ int secondInt;

    /**
     * Variant 3 layout: text in first, modifier in second, view model in third, Function1 in
     * fourth and the second factory in fifth.
     */
    public /* synthetic */ PaymentSheetLambda(boolean flag, String text, Nh.ComposeNodeFactory composeNodeFactory, Function1 function1, Modifier modifier, Nh.ComposeNodeFactory composeNodeFactory2, SolleTixViewModel solleTixViewModel, int changed, int defaults) {
        this.variant = 3;
        this.flag = flag;
        this.first = text;
        this.callback = composeNodeFactory;
        this.fourth = function1;
        this.second = modifier;
        this.fifth = composeNodeFactory2;
        this.third = solleTixViewModel;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * Variant 0 layout: the card, details model and edit state fill first to third, and changed
     * goes into secondInt because firstInt holds number.
     */
    public /* synthetic */ PaymentSheetLambda(PaymentMethod.Card card, CardDetailsModel cardDetailsModel, CardEditState cardEditState, boolean flag, int number, Nh.ComposeNodeFactory composeNodeFactory, Function1 function1, Nh.ComposeNodeFactory composeNodeFactory2, int changed) {
        this.variant = 0;
        this.first = card;
        this.second = cardDetailsModel;
        this.third = cardEditState;
        this.flag = flag;
        this.firstInt = number;
        this.callback = composeNodeFactory;
        this.fourth = function1;
        this.fifth = composeNodeFactory2;
        this.secondInt = changed;
    }

    public /* synthetic */ PaymentSheetLambda(String text, String text2, String text3, String text4, boolean flag, Nh.ComposeNodeFactory composeNodeFactory, Nh.ComposeNodeFactory composeNodeFactory2, int changed, int defaults) {
        this.variant = 2;
        this.first = text;
        this.second = text2;
        this.third = text3;
        this.fourth = text4;
        this.flag = flag;
        this.callback = composeNodeFactory;
        this.fifth = composeNodeFactory2;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    /**
     * The variant 1 layout puts the items in fifth and the modifier in fourth, so invoke reads
     * fifth before fourth.
     */
    public /* synthetic */ PaymentSheetLambda(String text, String text2, String text3, boolean flag, Nh.ComposeNodeFactory composeNodeFactory, jj.c_2 items, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.first = text;
        this.second = text2;
        this.third = text3;
        this.flag = flag;
        this.callback = composeNodeFactory;
        this.fifth = items;
        this.fourth = modifier;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return CardComposables.cardContent((PaymentMethod.Card) this.first, (CardDetailsModel) this.second, (CardEditState) this.third, this.flag, this.firstInt, this.callback, (Function1) this.fourth, (Nh.ComposeNodeFactory) this.fifth, composer, this.secondInt);
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting the low bit marks the call as forced for the runtime; a firstInt of 8
                // goes in as 9 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                FreezeSavedDayBottomSheetKt.FreezeSavedDayBottomSheet((String) this.first, (String) this.second, (String) this.third, this.flag, this.callback, (jj.c_2) this.fifth, (Modifier) this.fourth, composer2, updateChangedFlags, this.secondInt);
                return app.common.ui.J_2.a;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                SimpleDialogElementComposables.SimpleDialogElementUI((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.flag, this.callback, (Nh.ComposeNodeFactory) this.fifth, composer3, updateChangedFlags2, this.secondInt);
                return app.common.ui.J_2.a;
            // Reached by variant 3 and by any value outside 0 to 2.
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // The argument order differs from the slot order: flag first, then first,
                // callback, fourth, second, fifth and third.
                SolleTixBottomSheetKt.SolleTixBottomSheet(this.flag, (String) this.first, this.callback, (Function1) this.fourth, (Modifier) this.second, (Nh.ComposeNodeFactory) this.fifth, (SolleTixViewModel) this.third, composer4, updateChangedFlags3, this.secondInt);
                return app.common.ui.J_2.a;
        }
    }
}
