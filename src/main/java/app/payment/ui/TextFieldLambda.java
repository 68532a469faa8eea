/*
 * Keeps a label text, a content factory, two flags, a node factory and a changed mask so that a
 * later invoke with a Composer and an Integer renders labeled content through AnimationSpecs and
 * returns its result.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

public final class TextFieldLambda implements Nh.m_2 {
    public final /* synthetic */ String text;
    public final /* synthetic */ ComposableContentFactory contentFactory;
    public final /* synthetic */ boolean firstFlag;
    public final /* synthetic */ boolean secondFlag;
    public final /* synthetic */ Nh.ComposeNodeFactory factory;
    public final /* synthetic */ int changed;

    public /* synthetic */ TextFieldLambda(String text, ComposableContentFactory composableContentFactory, boolean firstFlag, boolean secondFlag, Nh.ComposeNodeFactory composeNodeFactory, int changed) {
        this.text = text;
        this.contentFactory = composableContentFactory;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.factory = composeNodeFactory;
        this.changed = changed;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        // The Integer is only checked for null and type; the mask passed on is the stored one,
        // without the low bit set.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        return AnimationSpecs.labeledContent(this.text, this.contentFactory, this.firstFlag, this.secondFlag, this.factory, composer, this.changed);
    }
}
