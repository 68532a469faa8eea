/*
 * Serves two unrelated composables through one set of fields: kind 0 targets
 * EditProfileScreenKt.updateEditProfileTextField and kind 1 targets
 * CalendarPagerViewKt.updatePagerContainer. Several fields are typed Object, and each constructor
 * fills them with its callee's argument types. For the text field these are strings; for the pager
 * they are padding, pager state, month and a highlight model. invoke casts them back in the
 * matching branch, passes the three flag words unchanged, and returns the callee's result.
 */
package editprofile;

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import calendar.CalendarPagerViewKt;

import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

public final class CalendarComposableWrapper implements Nh.m_2 {

  // 0 invokes the edit profile text field, any other value the calendar pager.
  public final int kind;

  /**
   * Holds a String under kind 0 and a PaddingValues under kind 1. invoke's cast relies on that
   * pairing, so a mismatch throws ClassCastException.
   */
  public final Object stringOrPadding;

  public final Object stringOrPagerState;

  public final Object stringOrMonth;

  public final boolean isSelected;

  public final boolean isEnabled;

  public final Object stringOrHighlight;

  /**
   * Holds a TextStyle under kind 0 and a jj.d_2 under kind 1. slotOrHighlights likewise holds an
   * Nh.m_2 or a jj.d_2.
   */
  public final Object styleOrHighlights;

  public final Object slotOrHighlights;

  public final Function1 onClick;

  public final TextStyle textStyle;

  public final yh.h_2 slotOrCallback;

  public final Modifier modifier;

  public final int changedFlags;

  public final int changedFlags1;

  public final int defaultFlags;

  /**
   * Sets kind 0. The order of these parameters is the order invoke passes them to the text field,
   * so each position must match that callee's parameter.
   */
  public CalendarComposableWrapper(final String stringOrPadding, final String stringOrPagerState,
      final Function1 onClick, final Modifier modifier, final String stringOrMonth,
      final String stringOrHighlight, final boolean isSelected, final boolean isEnabled,
      final TextStyle textStyle, final TextStyle styleOrHighlights, final Nh.m_2 slotOrHighlights,
      final Nh.m_2 slotOrCallback, final int changedFlags, final int changedFlags1,
      final int defaultFlags) {
    this.kind = 0;
    this.stringOrPadding = stringOrPadding;
    this.stringOrPagerState = stringOrPagerState;
    this.onClick = onClick;
    this.modifier = modifier;
    this.stringOrMonth = stringOrMonth;
    this.stringOrHighlight = stringOrHighlight;
    this.isSelected = isSelected;
    this.isEnabled = isEnabled;
    this.textStyle = textStyle;
    this.styleOrHighlights = styleOrHighlights;
    this.slotOrHighlights = slotOrHighlights;
    this.slotOrCallback = slotOrCallback;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Sets kind 1. The pager branch passes the fields in this constructor's order, with the Composer
   * inserted after modifier.
   */
  public CalendarComposableWrapper(final PaddingValues stringOrPadding,
      final PagerState stringOrPagerState, final YearMonth stringOrMonth,
      final boolean isSelected, final boolean isEnabled,
      final AyatCalendarHighlightModel stringOrHighlight, final jj.d_2 styleOrHighlights,
      final jj.d_2 slotOrHighlights, final Function1 onClick, final TextStyle textStyle,
      final Function1 slotOrCallback, final Modifier modifier, final int changedFlags,
      final int changedFlags1, final int defaultFlags) {
    this.kind = 1;
    this.stringOrPadding = stringOrPadding;
    this.stringOrPagerState = stringOrPagerState;
    this.stringOrMonth = stringOrMonth;
    this.isSelected = isSelected;
    this.isEnabled = isEnabled;
    this.stringOrHighlight = stringOrHighlight;
    this.styleOrHighlights = styleOrHighlights;
    this.slotOrHighlights = slotOrHighlights;
    this.onClick = onClick;
    this.textStyle = textStyle;
    this.slotOrCallback = slotOrCallback;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    final Composer composer = (Composer) $composer;
    // Only 0 is special-cased, so any other kind takes the pager branch; the two constructors only
    // ever set 0 or 1.
    switch (kind) {
      case 0:
        ((Integer) $changed).intValue();
        return EditProfileScreenKt.updateEditProfileTextField((String) stringOrPadding,
            (String) stringOrPagerState, onClick, modifier, (String) stringOrMonth,
            (String) stringOrHighlight, isSelected, isEnabled, textStyle,
            (TextStyle) styleOrHighlights, (Nh.m_2) slotOrHighlights, (Nh.m_2) slotOrCallback,
            composer, changedFlags, changedFlags1, defaultFlags);
      default:
        ((Integer) $changed).intValue();
        // Neither branch sets bit 0 or calls updateChangedFlags: changedFlags, changedFlags1 and
        // defaultFlags reach the callee exactly as captured.
        return CalendarPagerViewKt.updatePagerContainer((PaddingValues) stringOrPadding,
            (PagerState) stringOrPagerState, (YearMonth) stringOrMonth, isSelected, isEnabled,
            (AyatCalendarHighlightModel) stringOrHighlight, (jj.d_2) styleOrHighlights,
            (jj.d_2) slotOrHighlights, onClick, textStyle, (Function1) slotOrCallback, modifier,
            composer, changedFlags, changedFlags1, defaultFlags);
    }
  }
}
