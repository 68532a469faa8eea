/*
 * Stores every argument of HtmlComposables.annotatedHtml so that the call can be replayed later as
 * a function of a Composer and an Integer. The fields are set once in the constructor and never
 * change. invoke forwards them in the same order and returns whatever annotatedHtml returns.
 */
package ui.html;

import Nh.m_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AnnotatedHtmlLambda implements m_2 {
    public final AnnotatedString text;
    public final long color;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final Map links;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final Function1 onLinkClick;
    public final Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public AnnotatedHtmlLambda(
            AnnotatedString text,
            long color,
            TextStyle textStyle,
            Modifier modifier,
            Map links,
            boolean enabled,
            int maxLines,
            int minLines,
            Function1 onLinkClick,
            Function1 onClick,
            int changedFlags,
            int defaultFlags
    ) {
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.links = links;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onLinkClick = onLinkClick;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();

        // Unlike the two other lambdas in this package, changedFlags is passed on exactly as
        // stored, without being adjusted through RecomposeScopeImplKt.updateChangedFlags.
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;

        // The color is a packed long and is passed unchanged, so both values must come from the
        // same call site.
        return HtmlComposables.annotatedHtml(
                text,
                color,
                this.textStyle,
                modifier,
                links,
                enabled,
                maxLines,
                minLines,
                onLinkClick,
                onClick,
                composer,
                changedFlags,
                defaultFlags
        );
    }
}
