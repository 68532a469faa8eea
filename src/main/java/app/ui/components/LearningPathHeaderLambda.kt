/*
 * Shows one sample LearningPathHeader in the middle of a full-screen box painted with the theme
 * background. LearningPathHeaderSingletons.headerLambda calls invoke here.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.designsystem.MelrorexTheme

/**
 * Lambda wrappers for LearningPathHeader preview.
 */
internal object LearningPathHeaderLambda {

    /**
     * The invoke operator lets callers run the object like a composable function, as
     * LearningPathHeaderLambda().
     */
    @Composable
    operator fun invoke() {
        // fillMaxSize comes before background, so the colour fills the whole box and not just the
        // header's area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MelrorexTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            // These arguments are fixed, so the preview always shows this one header state.
            LearningPathHeader(
                title = "Unit 1, Skill 1",
                subtitle = "Introduction to Arabic Letters",
                color = Color(0xFFFF981F),
                isSubscribed = false,
                accuracy = 20f
            )
        }
    }
}
