/*
 * Navigation-destination content that renders CreateAccountSuccessScreen. When invoked with a
 * composer, it wraps onContinue in an ActionLambda inside a replace group and keeps that wrapper
 * in the composer's remembered slot, so recompositions reuse it. It then passes the wrapper to the
 * screen. Trace events bracket the body only while a composition trace is running.
 */
package app.auth.screens;

import app.refresh.ActionLambda;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import app.learningpath.ui.CreateAccountSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class CreateAccountSuccessComposable implements Function4 {

  public final Function0 onContinue;

  public CreateAccountSuccessComposable(Function0 onContinue) {
    this.onContinue = onContinue;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry it, Composer composer, int $changed){
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1188722274, $changed, -1, "ai.melrorex.android.feature.authentication.navigation.authGraph.<anonymous>.<anonymous> (AuthGraph.kt:147)");
    }
    composer.startReplaceGroup(1617415527);
    Function0 currentOnContinue = onContinue;
    boolean invalid = composer.changed(currentOnContinue);
    Object remembered = composer.rememberedValue();
    // A new wrapper is built on first composition, when the slot is still empty, or when
    // composer.changed reports a different onContinue than last time. Otherwise the remembered
    // wrapper is reused.
    if (invalid || remembered == Composer.Companion.getEmpty()) {
      remembered = new ActionLambda(currentOnContinue, 14);
      composer.updateRememberedValue(remembered);
    }
    Function0 rememberedOnContinue = (Function0) remembered;
    composer.endReplaceGroup();
    CreateAccountSuccessScreenKt.CreateAccountSuccessScreen(rememberedOnContinue, null, null, composer, 0, 6);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  @Override
  public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
    // Generic Function4 bridge that casts and unboxes the arguments, then returns Unit.
    invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
