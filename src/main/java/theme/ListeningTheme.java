/*
 * Gives composables one access point, INSTANCE, for every theme value. The color scheme and
 * typography come from MaterialTheme, while the extended colors, rounded corner shape, sizes,
 * spacing and system UI controller are each read from their own static composition local through
 * composer.consume. Each getter wraps its read in a replace group and, only while a composition
 * trace is running, in a matching trace start and end, so it must be called during composition
 * with the caller's Composer. A local read returns the nearest ancestor's provided value, or that
 * local's default factory result when no ancestor provides one.
 */
package theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ListeningTheme {
    /**
     * The private constructor makes this the only instance, so callers reach every getter through
     * it.
     */
    public static final ListeningTheme INSTANCE = new ListeningTheme();

    private ListeningTheme() {
    }

    @Composable
    public final ColorScheme getColorScheme(Composer composer, int changed) {
        // Each getter uses its own fixed group key, and this start must be matched by the
        // endReplaceGroup below on every path, or the composer's group nesting goes out of balance
        // for the rest of the composition.
        composer.startReplaceGroup(-2061553647);
        if (ComposerKt.isTraceInProgress()) {
            // The caller's changed bitmask is forwarded only to the trace event; the read itself
            // ignores it.
            ComposerKt.traceEventStart(-2061553647, changed, -1, "app.quran.listening.feature.common.theme.ListeningTheme.<get-colorScheme> (Theme.kt:133)");
        }
        // Returns whatever color scheme the enclosing MaterialTheme was given, so this getter has
        // no default of its own.
        ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colorScheme;
    }

    @Composable
    public final ListeningExtendedColors getExtendedColors(Composer composer, int changed) {
        composer.startReplaceGroup(-502488985);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-502488985, changed, -1, "app.quran.listening.feature.common.theme.ListeningTheme.<get-extendedColors> (Theme.kt:129)");
        }
        // The cast assumes every provider of LocalExtendedColors supplies a
        // ListeningExtendedColors; a value of another type would fail here at read time.
        ListeningExtendedColors listeningExtendedColors = (ListeningExtendedColors) composer.consume(ExtendedColorsDefaults.LocalExtendedColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return listeningExtendedColors;
    }

    @Composable
    public final ListeningRoundedCornerShape getRoundedCornerShape(Composer composer, int changed) {
        composer.startReplaceGroup(1278340881);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1278340881, changed, -1, "app.quran.listening.feature.common.theme.ListeningTheme.<get-roundedCornerShape> (Theme.kt:153)");
        }
        // Resolves to the nearest provided shape, or to the ListeningLocalDefaults default built
        // with 5 when none is provided.
        ListeningRoundedCornerShape listeningRoundedCornerShape = (ListeningRoundedCornerShape) composer.consume(RoundedCornerShapeLocal.LocalRoundedCornerShape);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return listeningRoundedCornerShape;
    }

    @Composable
    public final ListeningSizes getSizes(Composer composer, int changed) {
        composer.startReplaceGroup(557403732);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(557403732, changed, -1, "app.quran.listening.feature.common.theme.ListeningTheme.<get-sizes> (Theme.kt:145)");
        }
        // Same lookup as the other local getters, against SizesLocal's default built with 6 when
        // nothing is provided.
        ListeningSizes listeningSizes = (ListeningSizes) composer.consume(SizesLocal.LocalSizes);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return listeningSizes;
    }

    @Composable
    public final ListeningSpacing getSpacing(Composer composer, int changed) {
        composer.startReplaceGroup(-1103794395);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1103794395, changed, -1, "app.quran.listening.feature.common.theme.ListeningTheme.<get-spacing> (Theme.kt:141)");
        }
        ListeningSpacing listeningSpacing = (ListeningSpacing) composer.consume(SpacingLocal.LocalSpacing);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return listeningSpacing;
    }

    @Composable
    public final ListeningSystemUiController getSystemUiController(Composer composer, int changed) {
        composer.startReplaceGroup(2072208209);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2072208209, changed, -1, "app.quran.listening.feature.common.theme.ListeningTheme.<get-systemUiController> (Theme.kt:149)");
        }
        // Falls back to the default built with 8 when no ancestor provides a controller.
        ListeningSystemUiController listeningSystemUiController = (ListeningSystemUiController) composer.consume(SystemUiControllerLocal.LocalSystemUiController);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return listeningSystemUiController;
    }

    @Composable
    public final Typography getTypography(Composer composer, int changed) {
        composer.startReplaceGroup(-814233654);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-814233654, changed, -1, "app.quran.listening.feature.common.theme.ListeningTheme.<get-typography> (Theme.kt:137)");
        }
        // Like getColorScheme, this depends on the enclosing MaterialTheme for its value.
        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return typography;
    }
}
