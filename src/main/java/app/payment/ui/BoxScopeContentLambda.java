/*
 * Holds a BoxScope, a node factory and a changed mask so that a later call with a Composer and an
 * Integer can render box content; the variant picks which AnimationSpecs helper gets them, and its
 * result is returned.
 */
package app.payment.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

public final class BoxScopeContentLambda implements Nh.m_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ BoxScope boxScope;
    public final /* synthetic */ Nh.ComposeNodeFactory factory;
    public final /* synthetic */ int changed;

    public /* synthetic */ BoxScopeContentLambda(BoxScope boxScope, Nh.ComposeNodeFactory composeNodeFactory, int changed, int variant) {
        this.variant = variant;
        this.boxScope = boxScope;
        this.factory = composeNodeFactory;
        this.changed = changed;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return AnimationSpecs.boxContent(this.boxScope, this.factory, composer, this.changed);
            // Any variant other than 0, not only 1, lands here and renders the overlay instead of
            // the content.
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                return AnimationSpecs.boxOverlay(this.boxScope, this.factory, composer2, this.changed);
        }
    }
}
