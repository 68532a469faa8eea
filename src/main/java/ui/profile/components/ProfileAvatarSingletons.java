/*
 * Creates the ComposableLambda wrapper around AvatarPreviewLambda.INSTANCE once, when the class
 * loads; its key -1083107878 matches that lambda's trace key, and false is the tracked argument.
 */
package ui.profile.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileAvatarSingletons {
    public static final ProfileAvatarSingletons INSTANCE = new ProfileAvatarSingletons();
    public static final ComposableLambda avatarLambda = ComposableLambdaKt.composableLambdaInstance(-1083107878, false, AvatarPreviewLambda.INSTANCE);

    public ProfileAvatarSingletons() {
    }
}
