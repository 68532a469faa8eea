/*
 * Holds the arguments for one of six composables and, when invoked with a Composer and an Integer,
 * calls the composable that the kind field selects. It passes the stored arguments plus the stored
 * changed and defaults masks. Three constructors fix kind to 1, 2 or 3 and type their parameters
 * for that case. The general constructor takes kind explicitly and is the only way to reach kind
 * 0, kind 4 or the default branch, whose casts of scope differ. All fields are final, so an
 * instance can be invoked repeatedly with identical arguments.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.learningpath2.LearningPathScreenKt;
import W8.RecitationsComposables;
import app.intro.SurveyQuestionsScreenKt;
import theme.RecitationsTheme;

/** Composable restart lambda that dispatches on {@code kind} to one of several list composables. */
public final class ComposableLambdaC implements Nh.m_2 {
  /**
   * The runtime type depends on kind: ColumnScope for 0, String for 1, RowScope for 2, Nh.m_2 for
   * 3, RecitationsTheme for 4 and PagerState for any other value.
   */
  public final Object scope;

  /**
   * Holds a jj.c_2 for every kind except 2, where it holds a String.
   */
  public final Object item;

  /**
   * Holds a Function1 for kinds 0, 1, 4 and the default branch, a String for kind 2 and an Nh.a_2
   * for kind 3.
   */
  public final Object block;

  public final int index;

  public final Modifier modifier;

  /**
   * This field and defaults are forwarded untouched as the last two arguments of the target; no
   * case here alters the bits.
   */
  public final int changed;

  public final int defaults;

  public final int kind;

  /**
   * Builds the kind 1 instance; scope receives a String, which case 1 passes as the second
   * argument to UpdateContainer, after index.
   */
  public ComposableLambdaC(int index, String scope, jj.c_2 item, Function1 block, Modifier modifier, int changed, int defaults) {
    this.kind = 1;
    this.index = index;
    this.scope = scope;
    this.item = item;
    this.block = block;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  public ComposableLambdaC(RowScope scope, Modifier modifier, String item, int index, String block, int changed, int defaults) {
    this.kind = 2;
    this.scope = scope;
    this.modifier = modifier;
    this.item = item;
    this.index = index;
    this.block = block;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * The caller must pass a kind whose case casts scope to the object actually supplied, or invoke
   * throws ClassCastException. For example, kind 5 with a PagerState scope reaches the default
   * branch and calls renderPager.
   */
  public ComposableLambdaC(Object scope, jj.c_2 item, Function1 block, int index, Modifier modifier, int changed, int defaults, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.item = item;
    this.block = block;
    this.index = index;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Builds the kind 3 instance for showLearningPathLazyList, whose argument order starts with item
   * and index rather than scope.
   */
  public ComposableLambdaC(jj.c_2 item, int index, Nh.m_2 scope, Nh.a_2 block, Modifier modifier, int changed, int defaults) {
    this.kind = 3;
    this.item = item;
    this.index = index;
    this.scope = scope;
    this.block = block;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changedValue) {
    // Any kind outside 0 to 4, negative values included, falls to the default branch and is
    // treated as the pager case.
    switch (this.kind) {
      case 0: {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedValue).getClass();
        ColumnScope scopeArg = (ColumnScope) this.scope;
        jj.c_2 itemArg = (jj.c_2) this.item;
        Function1 blockArg = (Function1) this.block;
        int indexArg = this.index;
        Modifier modifierArg = this.modifier;
        int changedArg = this.changed;
        int defaultsArg = this.defaults;
        return EditAvatarScreenKt.UpdateAvatarList(scopeArg, itemArg, blockArg, indexArg, modifierArg, currentComposer, changedArg, defaultsArg);
      }
      case 1: {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedValue).getClass();
        String scopeArg = (String) this.scope;
        jj.c_2 itemArg = (jj.c_2) this.item;
        Function1 blockArg = (Function1) this.block;
        int indexArg = this.index;
        Modifier modifierArg = this.modifier;
        int changedArg = this.changed;
        int defaultsArg = this.defaults;
        return EditAvatarScreenKt.UpdateContainer(indexArg, scopeArg, itemArg, blockArg, modifierArg, currentComposer, changedArg, defaultsArg);
      }
      case 2: {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedValue).getClass();
        RowScope scopeArg = (RowScope) this.scope;
        Modifier modifierArg = this.modifier;
        String itemArg = (String) this.item;
        int indexArg = this.index;
        String blockArg = (String) this.block;
        int changedArg = this.changed;
        int defaultsArg = this.defaults;
        // Every branch returns the callee's own result rather than a fixed value.
        return Je.d_2.a(scopeArg, modifierArg, itemArg, indexArg, blockArg, currentComposer, changedArg, defaultsArg);
      }
      case 3: {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedValue).getClass();
        jj.c_2 itemArg = (jj.c_2) this.item;
        int indexArg = this.index;
        Nh.m_2 scopeArg = (Nh.m_2) this.scope;
        Nh.a_2 blockArg = (Nh.a_2) this.block;
        Modifier modifierArg = this.modifier;
        int changedArg = this.changed;
        int defaultsArg = this.defaults;
        return LearningPathScreenKt.showLearningPathLazyList(itemArg, indexArg, scopeArg, blockArg, modifierArg, currentComposer, changedArg, defaultsArg);
      }
      case 4: {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedValue).getClass();
        RecitationsTheme scopeArg = (RecitationsTheme) this.scope;
        jj.c_2 itemArg = (jj.c_2) this.item;
        Function1 blockArg = (Function1) this.block;
        int indexArg = this.index;
        Modifier modifierArg = this.modifier;
        int changedArg = this.changed;
        int defaultsArg = this.defaults;
        return RecitationsComposables.showRecitationsList(scopeArg, itemArg, blockArg, indexArg, modifierArg, currentComposer, changedArg, defaultsArg);
      }
      default: {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedValue).getClass();
        PagerState scopeArg = (PagerState) this.scope;
        jj.c_2 itemArg = (jj.c_2) this.item;
        Function1 blockArg = (Function1) this.block;
        int indexArg = this.index;
        Modifier modifierArg = this.modifier;
        int changedArg = this.changed;
        int defaultsArg = this.defaults;
        return SurveyQuestionsScreenKt.renderPager(scopeArg, itemArg, blockArg, indexArg, modifierArg, currentComposer, changedArg, defaultsArg);
      }
    }
  }
}
