/*
 * Draws a wide learning-path header: a colored rounded panel holding a bold title and a one-line
 * description, with a circular badge overlapping its right end. The badge shows a circular
 * progress indicator driven by elevation and, on top of it, either a lock icon or the whole-number
 * percentage, chosen by isExpanded. Every size follows from the height that the 3.6 aspect ratio
 * gives the outer box, so the panel, the text inset and the badge scale together.
 */
package app.ui.components

import ai.melrorex.android.feature.home.R
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.ui.AyatTextView
import progress.AyatCircularProgress

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun LearningPathHeader(
    title: String,
    description: String,
    color: Color,
    isExpanded: Boolean,
    elevation: Float,
    modifier: Modifier = Modifier,
) {
    // Padding comes before aspectRatio, so the ratio uses the padded width: on a 392dp-wide parent
    // the content is 360dp wide and 360 / 3.6 = 100dp tall, which is the maxHeight used below.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .aspectRatio(3.6f),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The outer end padding of maxHeight / 2 stops the panel at the badge's center, so the
        // badge covers its right end, and clipping before the background rounds the fill. The
        // inner end padding of maxHeight / 1.5 keeps the text clear of the badge: with maxHeight
        // 100dp the panel ends 50dp from the right edge and the text about 116.7dp from it,
        // roughly 16.7dp left of the badge.
        Column(
            modifier = Modifier
                .padding(
                    top = 6.dp,
                    bottom = 6.dp,
                    end = this.maxHeight / 2,
                )
                .fillMaxSize()
                .clip(
                    shape = RoundedCornerShape(12.dp),
                )
                .background(color)
                .padding(
                    start = 16.dp,
                    end = this.maxHeight / 1.5f,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            AyatTextView(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = MelrorexTheme.typography.bodyMedium.copy(
                    color = MelrorexTheme.extendedColors.secondaryText,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Only the description is held to one line with an ellipsis; the title can wrap.
            AyatTextView(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.extendedColors.secondaryText,
                    fontWeight = FontWeight.Bold,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // fillMaxHeight with aspect ratio 1 makes the badge a circle whose diameter equals
        // maxHeight, placed at the end by the outer box's CenterEnd alignment. Clipping before the
        // background keeps the fill round, and the border uses the same circle shape.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(MelrorexTheme.colorScheme.background)
                .border(
                    width = 2.dp,
                    color = Color(0xFFEEEEEE),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // elevation is a percentage, the progress indicator takes a fraction
            AyatCircularProgress(
                Modifier
                    .padding(9.dp)
                    .fillMaxSize(),
                Color(0xFF1A5750),
                6.dp,
                false,
                false,
                Color(0xFFEEEEEE),
                275f,
                1_000,
                3.dp,
                0f,
                elevation / 100f,
            )

            // Box children stack in order, so the lock icon or the label draws over the progress
            // ring.
            if (isExpanded) {
                Image(
                    painter = painterResource(id = R.drawable.ic_lock_fill),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(28.dp)
                        .fillMaxSize(),
                    colorFilter = ColorFilter.tint(MelrorexTheme.extendedColors.iconTint),
                )
            } else {
                // toInt truncates, so an elevation of 45.7 reads "45%" while the indicator
                // receives 0.457.
                AyatTextView(
                    text = "${elevation.toInt()}%",
                    style = MelrorexTheme.typography.bodyMedium.copy(
                        color = MelrorexTheme.colorScheme.onBackground,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LearningPathHeaderPreview() {
    AyatTheme {
        // With isExpanded false and elevation 0f, the preview shows the label "0%" rather than the
        // lock icon.
        LearningPathHeader(
            title = "جزء عم",
            description = "الكلمات الكريمة",
            color = Color(0xFF2892FF),
            isExpanded = false,
            elevation = 0f,
        )
    }
}
