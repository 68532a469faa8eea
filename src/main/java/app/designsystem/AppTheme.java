/*
 * Lets composables read theme values through one shared instance. Each getter opens a replaceable
 * Compose group, emits a trace event only while tracing is on, reads one value, and closes the
 * group before returning it. Color scheme and typography come from MaterialTheme. Extended colors,
 * corner shapes, sizes, spacing and system bar colors come from composition locals and are cast to
 * their types. Getters must run during composition with the caller's Composer, and each one sees
 * the nearest provided value or the local's default.
 */
package app.designsystem;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AppTheme {

    /**
     * The private constructor below keeps this the only instance, so callers go through
     * AppTheme.INSTANCE.
     */
    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {}

    @Composable
    public final ColorScheme getColorScheme (Composer $composer, int $changed) {

        // Each getter here uses its own constant key. Every startReplaceGroup needs the
        // endReplaceGroup further down on every path, or the composer's group nesting is left
        // unbalanced.
        $composer.startReplaceGroup(-149641868);

       // Tracing is checked again before traceEventEnd, so a start is ended only while a trace is
       // still in progress.
       if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-149641868, $changed, -1, "ai.melrorex.android.core.designsystem.theme.AyatTheme.<get-colorScheme> (Theme.kt:157)");
       }
        
        // The result is the color scheme of the enclosing MaterialTheme, not one held by this
        // class.
        ColorScheme value =
            MaterialTheme.INSTANCE.getColorScheme(
                ($composer),
                MaterialTheme.$stable
            );
        
        if (ComposerKt.isTraceInProgress())  {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return value;
    }


    @Composable
    public final ExtendedColors getExtendedColors (Composer $composer, int $changed) {

       $composer.startReplaceGroup(-1168350388);

       if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1168350388, $changed, -1, "ai.melrorex.android.core.designsystem.theme.AyatTheme.<get-extendedColors> (Theme.kt:153)");
       }
        
        // consume returns the value provided nearest above the caller, or the local's default when
        // there is none. The cast throws ClassCastException if a provider supplied something other
        // than ExtendedColors.
        ExtendedColors value =
            (ExtendedColors) ($composer.consume(ExtendedColorPalettes.LocalExtendedColors));
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return value;
    }

    @Composable
    public final CornerShapes getRoundedCornerShape (Composer $composer, int $changed) {

       $composer.startReplaceGroup(1961367286);

       if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1961367286, $changed, -1, "ai.melrorex.android.core.designsystem.theme.AyatTheme.<get-roundedCornerShape> (Theme.kt:177)");
       }
        
       // This is the same lookup as in getExtendedColors, against LocalRoundedCornerShape and cast
       // to CornerShapes.
       CornerShapes value =
            (CornerShapes) (($composer.consume(LocalShapes.LocalRoundedCornerShape)));
        
        if (ComposerKt.isTraceInProgress()) 
            ComposerKt.traceEventEnd();
          
        
        $composer.endReplaceGroup();
        return value;
    }

    @Composable
    public final NavSizes getSizes (Composer $composer, int $changed) {

        $composer.startReplaceGroup(51271105);

       if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(51271105, $changed, -1, "ai.melrorex.android.core.designsystem.theme.AyatTheme.<get-sizes> (Theme.kt:169)");
       }
        
       // This is the same lookup against LocalSizes, cast to NavSizes.
       NavSizes value =
            (NavSizes) ($composer.consume(LocalSizes.LocalSizes));
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return value;
    }

    @Composable
    public final Spacing getSpacing(Composer $composer, int $changed) {

        $composer.startReplaceGroup(-234993330);

       if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-234993330, $changed, -1, "ai.melrorex.android.core.designsystem.theme.AyatTheme.<get-spacing> (Theme.kt:165)");
       }
        
       // This is the same lookup against LocalSpacing, cast to Spacing.
       Spacing value =
            (Spacing) ($composer.consume(LocalSpacing.LocalSpacing));
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return value;
    }

    @Composable
    public final SystemBarColors getSystemUiController(Composer $composer, int $changed) {

        $composer.startReplaceGroup(430017334);

       if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(430017334, $changed, -1, "ai.melrorex.android.core.designsystem.theme.AyatTheme.<get-systemUiController> (Theme.kt:173)");
       }
        
       // This is the same lookup against LocalSystemUiController, cast to SystemBarColors.
       SystemBarColors value =
            (SystemBarColors) ($composer.consume(LocalSystemUiController.LocalSystemUiController));
        
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        
        $composer.endReplaceGroup();
        return value;
    }

    @Composable
    public final Typography getTypography (Composer $composer, int $changed) {

        $composer.startReplaceGroup(-1387766245);
        
        if (ComposerKt.isTraceInProgress()) 
            ComposerKt.traceEventStart(-1387766245, $changed, -1, "ai.melrorex.android.core.designsystem.theme.AyatTheme.<get-typography> (Theme.kt:161)");
          
        
        // Like getColorScheme, this takes typography from the enclosing MaterialTheme.
        Typography value =
            MaterialTheme.INSTANCE.getTypography(
                ($composer),
                MaterialTheme.$stable
            );
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return value;
    }
}
