/*
 * A single two-argument composable callback that serves two screens, with the variant fixed by the
 * constructor. subtitle, detail and action are typed Object and hold different types per variant.
 * Variant 0 stores strings and forwards to LearningPathScreenKt.showLearningPathTopBar. Variant 1
 * stores a ResendStatus, an EmailValidationState and a ComposeNodeFactory and forwards to
 * VerifyEmailScreenKt.restartVerifyEmailContainer.
 */
package app.learningpath2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth.verifyemail.EmailValidationState;
import app.auth.verifyemail.ResendStatus;
import app.verify.ui.VerifyEmailScreenKt;

import functions.ComposeNodeFactory;
import functions.Function2;

import kotlin.jvm.functions.Function1;

public final class PasswordFieldLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Object subtitle;
    public final Object detail;
    public final int index;
    public final Object action;
    public final Function1 onBack;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public PasswordFieldLambda(String title, ResendStatus subtitle, EmailValidationState detail, int index,
            ComposeNodeFactory action, Function1 onBack, Modifier modifier, int changed, int defaultFlags) {
        // The first constructor sets variant 1, not 0. Its subtitle, detail and action carry the
        // verify email types.
        variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.index = index;
        this.action = action;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public PasswordFieldLambda(Function1 onBack, int index, String title, String subtitle, String detail,
            String action, Modifier modifier, int changed, int defaultFlags) {
        // Variant 0: subtitle, detail and action are all Strings.
        variant = 0;
        this.onBack = onBack;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // The constructors set only 0 or 1, so default is the variant 1 path. Each branch casts
        // back exactly the types its constructor stored.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    ((Number) flags).intValue();
                    // The Strings are passed in the order subtitle, detail, action, the same order
                    // the variant 0 constructor took them.
                    return LearningPathScreenKt.showLearningPathTopBar(onBack, index, title, (String) this.subtitle,
                            (String) this.detail, (String) this.action, modifier, composer, changed, defaultFlags);
                }
            default:
                {
                    // Only the Composer is taken from the call. The unboxed second argument is
                    // discarded in favour of the captured flags.
                    Composer composer = (Composer) value;
                    ((Number) flags).intValue();
                    return VerifyEmailScreenKt.restartVerifyEmailContainer(title, (ResendStatus) this.subtitle,
                            (EmailValidationState) this.detail, index, (ComposeNodeFactory) this.action, onBack,
                            modifier, composer, changed, defaultFlags);
                }
        }
    }
}
