/*
 * Captures every argument of one ProfileAvatar call so that the call can be replayed later against
 * a new Composer. invoke checks that the second argument is an Integer but ignores its value, then
 * calls ProfileAvatar with the stored fields in their original order.
 */
package ui.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.J_2;

public final class ProfileAvatarContentLambda implements Nh.m_2 {
    public final long $backgroundColor;
    public final float $borderWidth;
    public final long $contentColor;
    public final int $extraFlags;
    public final String $initials;
    public final Modifier $modifier;
    public final boolean $showBorder;
    public final float $shadowElevation;
    public final int $changedFlags;

    /**
     * Constructor parameters follow ProfileAvatar's argument order, not the field declaration
     * order.
     */
    public ProfileAvatarContentLambda(String initials, Modifier modifier, float borderWidth, float shadowElevation, boolean showBorder, long backgroundColor, long contentColor, int changedFlags, int extraFlags) {
        this.$initials = initials;
        this.$modifier = modifier;
        this.$borderWidth = borderWidth;
        this.$shadowElevation = shadowElevation;
        this.$showBorder = showBorder;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$changedFlags = changedFlags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into $changedFlags sets the bit Compose reads as forced recomposition, so the
        // replayed call is not skipped; for example 6 becomes 7. $extraFlags is passed through
        // unchanged.
        ProfileAvatarKt.ProfileAvatar(this.$initials, this.$modifier, this.$borderWidth, this.$shadowElevation, this.$showBorder, this.$backgroundColor, this.$contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$extraFlags);
        return J_2.a;
    }
}
