/*
 * Holds the app's 48 extra theme colours plus many read-only alias names for them. The secondary
 * constructor takes 48 packed Long values in slot order, such as FollowUsLoader's tokens. It turns
 * each one into a Color through toULong, which keeps all 64 bits unchanged, and passes them on in
 * the primary constructor's order. For example, c0 becomes textPrimary, c20 becomes
 * secondaryButton and c47 becomes correctBorder. Every alias below is a getter with no storage of
 * its own, so it always returns the current value of the slot it names, and a new palette instance
 * needs only the 48 slots.
 */
package app.designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's own colours beside the Material scheme: 48 slots, built from FollowUsLoader's tokens by
 * ExtendedColorPalettes (light and dark) and read through AyatTheme.extendedColors. Callers read
 * the slots under several names: each slot has its own name, and the one-letter and other names
 * below read the slot of the same use.
 */
@Immutable
class ExtendedColors(
    val textPrimary: Color,
    val titleText: Color,
    val bodyText: Color,
    val sectionBackground: Color,
    val accent: Color,
    val onAccent: Color,
    val accentContainer: Color,
    val textColor: Color,
    val secondaryText: Color,
    val border: Color,
    val listItemText: Color,
    val frameShadow: Color,
    val surface: Color,
    val frameBorder: Color,
    val frameContent: Color,
    val success: Color,
    val correctContainer: Color,
    val error: Color,
    val incorrectBackground: Color,
    val buttonText: Color,
    val secondaryButton: Color,
    val secondaryButtonText: Color,
    val highlight: Color,
    val inactive: Color,
    val brand: Color,
    val disabledContent: Color,
    val textFieldContainer: Color,
    val textFieldIndicator: Color,
    val streakFill: Color,
    val streakText: Color,
    val energy: Color,
    val gem: Color,
    val shimmerBase: Color,
    val playerForeground: Color,
    val playerBackground: Color,
    val shimmerHighlight: Color,
    val xp: Color,
    val progressTrack: Color,
    val progressFill: Color,
    val selectedBackground: Color,
    val chipBackground: Color,
    val warning: Color,
    val divider: Color,
    val shadow: Color,
    val todayFill: Color,
    val todayBorder: Color,
    val translucency: Color,
    val correctBorder: Color
) {
    /** The form ExtendedColorPalettes calls: packed colour values in slot order and an unused marker. */
    constructor(
        c0: Long,
        c1: Long,
        c2: Long,
        c3: Long,
        c4: Long,
        c5: Long,
        c6: Long,
        c7: Long,
        c8: Long,
        c9: Long,
        c10: Long,
        c11: Long,
        c12: Long,
        c13: Long,
        c14: Long,
        c15: Long,
        c16: Long,
        c17: Long,
        c18: Long,
        c19: Long,
        c20: Long,
        c21: Long,
        c22: Long,
        c23: Long,
        c24: Long,
        c25: Long,
        c26: Long,
        c27: Long,
        c28: Long,
        c29: Long,
        c30: Long,
        c31: Long,
        c32: Long,
        c33: Long,
        c34: Long,
        c35: Long,
        c36: Long,
        c37: Long,
        c38: Long,
        c39: Long,
        c40: Long,
        c41: Long,
        c42: Long,
        c43: Long,
        c44: Long,
        c45: Long,
        c46: Long,
        c47: Long,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        Color(c0.toULong()),
        Color(c1.toULong()),
        Color(c2.toULong()),
        Color(c3.toULong()),
        Color(c4.toULong()),
        Color(c5.toULong()),
        Color(c6.toULong()),
        Color(c7.toULong()),
        Color(c8.toULong()),
        Color(c9.toULong()),
        Color(c10.toULong()),
        Color(c11.toULong()),
        Color(c12.toULong()),
        Color(c13.toULong()),
        Color(c14.toULong()),
        Color(c15.toULong()),
        Color(c16.toULong()),
        Color(c17.toULong()),
        Color(c18.toULong()),
        Color(c19.toULong()),
        Color(c20.toULong()),
        Color(c21.toULong()),
        Color(c22.toULong()),
        Color(c23.toULong()),
        Color(c24.toULong()),
        Color(c25.toULong()),
        Color(c26.toULong()),
        Color(c27.toULong()),
        Color(c28.toULong()),
        Color(c29.toULong()),
        Color(c30.toULong()),
        Color(c31.toULong()),
        Color(c32.toULong()),
        Color(c33.toULong()),
        Color(c34.toULong()),
        Color(c35.toULong()),
        Color(c36.toULong()),
        Color(c37.toULong()),
        Color(c38.toULong()),
        Color(c39.toULong()),
        Color(c40.toULong()),
        Color(c41.toULong()),
        Color(c42.toULong()),
        Color(c43.toULong()),
        Color(c44.toULong()),
        Color(c45.toULong()),
        Color(c46.toULong()),
        Color(c47.toULong()),
    )

    /**
     * Each read goes straight to the named slot, so a and the later progressColor and
     * progressIndicator always give the same colour.
     */
    val a: Color get() = progressFill
    val c: Color get() = border
    val u: Color get() = secondaryText
    val w: Color get() = textFieldContainer
    val y: Color get() = progressTrack
    val z: Color get() = frameBorder
    /**
     * On the JVM both a and A would get a getter called getA, and likewise c and C, so the
     * upper-case getters are renamed to getUpperX; Java callers use getUpperA(), getUpperC() and
     * so on, and the same pattern is kept for the other capitals.
     */
    @get:JvmName("getUpperA") val A: Color get() = inactive
    @get:JvmName("getUpperC") val C: Color get() = bodyText
    /**
     * C and D both read bodyText, so they are always equal.
     */
    @get:JvmName("getUpperD") val D: Color get() = bodyText
    @get:JvmName("getUpperE") val E: Color get() = secondaryText
    @get:JvmName("getUpperF") val F: Color get() = titleText
    @get:JvmName("getUpperH") val H: Color get() = textFieldContainer
    /**
     * L reads frameShadow, the slot that AyatBorderFrame's default shadowColor also reads.
     */
    @get:JvmName("getUpperL") val L: Color get() = frameShadow
    @get:JvmName("getUpperN") val N: Color get() = accent


    /**
     * Several names share one slot, so changing a slot's value changes all of them. For example,
     * secondaryText is read as u, E, textSecondary, labelColor, iconTint, subtle, subtitle,
     * subTextColor, mutedText, labelText, dividerText, descriptionText and countDefault, thirteen
     * names in all.
     */
    val textSecondary: Color get() = secondaryText
    val surfaceColor: Color get() = surface
    val muted: Color get() = inactive
    val labelColor: Color get() = secondaryText
    val neutral: Color get() = inactive
    val defaultText: Color get() = textColor
    val defaultBorder: Color get() = border
    val borderColor: Color get() = border
    /**
     * brand is read as activeColor, primaryLight, frameSelected, frameButtonAccent, countSelected
     * and buttonContainer.
     */
    val activeColor: Color get() = brand
    val translucencyColor: Color get() = translucency
    val onPrimaryColor: Color get() = buttonText
    val iconTint: Color get() = secondaryText
    val fieldBackground: Color get() = textFieldContainer
    val defaultContainer: Color get() = surface
    val correctContent: Color get() = success
    val contentColor: Color get() = textPrimary
    val bubbleText: Color get() = textPrimary
    val bubbleBorder: Color get() = border
    val warningColor: Color get() = warning
    val textOnSurface: Color get() = textPrimary
    val textOnPrimary: Color get() = buttonText
    val textFieldBorder: Color get() = textFieldIndicator
    val textFieldBackground: Color get() = textFieldContainer
    val subtle: Color get() = secondaryText
    val strokeColor: Color get() = frameBorder
    val selectedItems: Color get() = textPrimary
    val primaryLight: Color get() = brand
    val onPrimary: Color get() = buttonText
    /**
     * incorrectText, errorText, errorIcon, signOutColor, incorrectBorder, errorButtonAccent and
     * discountText all read the error slot; alert at the end reads incorrectBackground instead.
     */
    val incorrectText: Color get() = error
    val errorText: Color get() = error
    val errorIcon: Color get() = error
    val disabledText: Color get() = disabledContent
    val cardBorder: Color get() = border
    val buttonContent: Color get() = buttonText
    val buttonBorder: Color get() = frameBorder
    val accentColor: Color get() = accent
    val xpAccent: Color get() = xp
    val usernameColor: Color get() = textPrimary
    /**
     * Among these aliases, todayText reads buttonText and todayOverlay reads translucency, so the
     * todayFill and todayBorder slots are reached only under their own names.
     */
    val todayText: Color get() = buttonText
    val todayOverlay: Color get() = translucency
    val titleColor: Color get() = titleText
    val timeAccent: Color get() = energy
    val thirdPartyButtonContent: Color get() = textPrimary
    val taskText: Color get() = textPrimary
    val subtitle: Color get() = secondaryText
    val subTextColor: Color get() = secondaryText
    val strokeTextColor: Color get() = frameContent
    val stayedColor: Color get() = inactive
    val skipButton: Color get() = secondaryButton
    val skipBorder: Color get() = frameBorder
    val skipBackground: Color get() = surface
    val signOutColor: Color get() = error
    val shimmer: Color get() = shimmerBase
    val selectedContainer: Color get() = selectedBackground
    /**
     * selectedBorder reads correctBorder. secondarySelectedBrighter, primaryLightS,
     * correctBackground and completedContainer all read correctContainer.
     */
    val selectedBorder: Color get() = correctBorder
    val secondarySelectedBrighter: Color get() = correctContainer
    val secondaryContainer: Color get() = secondaryButton
    val secondaryButtonAccent: Color get() = secondaryButtonText
    val promotedColor: Color get() = success
    val progressTrackColor: Color get() = progressTrack
    val progressTextColor: Color get() = bodyText
    val progressIndicator: Color get() = progressFill
    val progressHighlightColor: Color get() = highlight
    val progressFilledTextColor: Color get() = buttonText
    val progressColor: Color get() = progressFill
    val primaryLightS: Color get() = correctContainer
    val popularText: Color get() = accent
    val outline: Color get() = border
    val onSurfaceColor: Color get() = textPrimary
    val onAccentText: Color get() = onAccent
    val neutralColor: Color get() = inactive
    val mutedText: Color get() = secondaryText
    val labelText: Color get() = secondaryText
    /**
     * incorrectBorder reads error, not incorrectBackground, so an incorrect answer's border
     * follows the error colour.
     */
    val incorrectBorder: Color get() = error
    val highlightColor: Color get() = highlight
    val headlineText: Color get() = titleText
    val frameSelected: Color get() = brand
    val frameIconButtonBorder: Color get() = frameBorder
    val frameColor: Color get() = surface
    val frameButtonAccent: Color get() = brand
    val errorButtonAccent: Color get() = error
    val energyText: Color get() = energy
    val emptyBackground: Color get() = sectionBackground
    val dividerText: Color get() = secondaryText
    val dividerColor: Color get() = divider
    val discountText: Color get() = error
    val disabled: Color get() = disabledContent
    val descriptionText: Color get() = secondaryText
    val dailyStreak: Color get() = streakFill
    val countSelected: Color get() = brand
    val countDefault: Color get() = secondaryText
    val correctBackground: Color get() = correctContainer
    val controlColor: Color get() = textPrimary
    val completedContainer: Color get() = correctContainer
    val calendarBorderColor: Color get() = border
    val buttonContainer: Color get() = brand
    /**
     * brighterGrey reads playerBackground, so it changes with the player's background slot.
     */
    val brighterGrey: Color get() = playerBackground
    val alert: Color get() = incorrectBackground
    /**
     * accent is read as N, accentColor, popularText and accuracyAccent.
     */
    val accuracyAccent: Color get() = accent

}
