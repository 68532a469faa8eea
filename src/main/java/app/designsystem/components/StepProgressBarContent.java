/*
 * Restart callback for StepProgressBar. It keeps the current and total step counts, the modifier
 * and the flags, and invoke calls StepProgressBar again with bit 0 added to the stored change
 * flags; the Object bridge returns Unit.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import functions.Function2;
import app.common.ui.Unit;

public final class StepProgressBarContent implements Function2 {
   public final int $currentStep;
   public final int $totalSteps;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;

   /**
    * The modifier is the last constructor parameter but is forwarded third to StepProgressBar,
    * after the two step counts.
    */
   public StepProgressBarContent(int currentStep, int totalSteps, int changed, int defaults, Modifier modifier) {
      this.$currentStep = currentStep;
      this.$totalSteps = totalSteps;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   public final void invoke(Composer $composer, int it) {
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      StepProgressBarKt.StepProgressBar(this.$currentStep, this.$totalSteps, this.$modifier, $composer, $changed, this.$$default);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
