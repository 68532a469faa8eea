package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import skeleton.AyatCircleSkeletonBox

// Edit avatar content, padded by the given inner padding.
val paddedContentLambda = @Composable { innerPadding: PaddingValues ->
    ShowEditAvatarSkeleton(
        modifier = Modifier.padding(innerPadding),
    )
}

// Square circular skeleton cell of the avatar grid.
val gridItemLambda: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
    AyatCircleSkeletonBox(
        modifier = Modifier
            .aspectRatio(1f),
        strokeWidth = 3.dp,
        padding = 3.dp,
    )
}
