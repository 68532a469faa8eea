/*
 * Stores the arguments of HtmlComposables.Html_m4MizFo so Compose can repeat the call with a new
 * Composer. invoke casts the first argument to Composer and unboxes the second, whose value it
 * ignores. It then sets bit 0 of the stored changedFlags, runs the result through
 * RecomposeScopeImplKt.updateChangedFlags, forwards everything and returns J_2.a.
 */
package ui.html;

import Nh.m_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import app.common.ui.J_2;

public final class HtmlLambda implements m_2 {
    public final String text;
    public final Modifier modifier;
    public final Map links;
    public final long color;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final SpanStyle linkStyle;
    public final int maxLines;
    /**
     * The link callback is an Nh.a_2, unlike HtmlWithCustomOnClickLambda, which stores a
     * Function1.
     */
    public final Nh.a_2 onLinkClick;
    public final int changedFlags;
    public final int defaultFlags;

    public HtmlLambda(
            String text,
            Modifier modifier,
            Map links,
            long color,
            TextStyle textStyle,
            boolean enabled,
            SpanStyle linkStyle,
            int maxLines,
            Nh.a_2 onLinkClick,
            int changedFlags,
            int defaultFlags
    ) {
        this.text = text;
        this.modifier = modifier;
        this.links = links;
        this.color = color;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.linkStyle = linkStyle;
        this.maxLines = maxLines;
        this.onLinkClick = onLinkClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // OR-ing with 1 forces bit 0 on before the update. For example, stored flags of 6 become
        // 7, while 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        HtmlComposables.Html_m4MizFo(
                text,
                modifier,
                links,
                color,
                textStyle,
                enabled,
                linkStyle,
                maxLines,
                onLinkClick,
                composer,
                updateChangedFlags,
                defaultFlags
        );

        // The value returned by Html_m4MizFo is not used, and this lambda always yields J_2.a.
        return J_2.a;
    }
}
