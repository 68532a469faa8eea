/*
 * Keeps one composable lambda, topBarLambda, which is built in the static initializer with key
 * -202983477 and backed by TopBarLambda.INSTANCE. When it is composed, TopBarLambda resolves the
 * preferences title string and remembers a back action across recompositions. It then hands both
 * to SettingsContainer.ProfileSettingsTopBar. The same key is used for the trace event, so start
 * and end pair up under it.
 */
package app.profile.preferences;

import ai.melrorex.android.feature.profile.R;

import app.compose.singletons.SingletonFactory;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.profile.components.SettingsContainer;

public final class PreferencesScreenComposables {
    public static final PreferencesScreenComposables INSTANCE = new PreferencesScreenComposables();

    public static final ComposableLambda topBarLambda;

    static {
        // Built once when the class loads, so every use shares this instance and its single
        // TopBarLambda.
        topBarLambda = ComposableLambdaKt.composableLambdaInstance(-202983477, false, TopBarLambda.INSTANCE);
    }

    // Draws the top bar of the preferences screen
    public static final class TopBarLambda implements Function2 {
        public static final TopBarLambda INSTANCE = new TopBarLambda();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Casts obj2 to Number rather than Integer, so any boxed numeric type is accepted.
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            String title;
            // When (i & 3) is 2, no parameter changed. If the composer also allows skipping, the
            // body is bypassed, and skipToGroupEnd keeps the slot table in step.
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-202983477, i, -1, "ai.melrorex.android.feature.profile.screens.preferences.ComposableSingletons$PreferencesScreenKt.lambda-1.<anonymous> (PreferencesScreen.kt:157)");
                }
                title = StringResources_androidKt.stringResource(R.string.preferences, composer, 0);
                // The replace group brackets the remembered slot. startReplaceGroup and
                // endReplaceGroup must stay paired, or the composer's group structure breaks.
                composer.startReplaceGroup(1530063532);
                Object valueOf = composer.rememberedValue();
                // On first composition the slot holds the Empty sentinel, so the back action is
                // built and stored. Later recompositions reuse the stored object, which keeps the
                // callback's identity stable.
                if (valueOf == Composer.Companion.getEmpty()) {
                    valueOf = new SingletonFactory(16);
                    composer.updateRememberedValue(valueOf);
                }
                Function0 backAction = (Function0) valueOf;
                composer.endReplaceGroup();
                // The default mask 12 sets bits 2 and 3, matching the two null arguments, so those
                // parameters take their declared defaults.
                SettingsContainer.ProfileSettingsTopBar(backAction, title, null, null, composer, 6, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }
}
