/*
 * Shows a Compose image loaded from a URL by a Coil image loader that Hilt supplies, with a
 * placeholder layer over it until the load succeeds. Both public overloads turn a null URL into an
 * empty string and pass it to one private implementation. The second overload builds its
 * placeholder from a Painter shown at a fixed size. Coil's callbacks update a load state kept per
 * URL, and that state fades the layer out. Resizing adds width query parameters to the request
 * URL, but both caches stay keyed by the plain URL.
 */
package app.designsystem.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dagger.hilt.EntryPoints
import designsystem.ayatShimmer
import app.designsystem.AyatTheme
import app.imageloader.ImageLoaderEntryPoint
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest

/**
 * The caller supplies any composable as the placeholder, and it is shown only when kind is
 * PLACE_HOLDER. imageShape is passed through, so the background in the default kind branch uses
 * it.
 */
@Composable
fun AyatAsyncImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    kind: ImageContentScale = ImageContentScale.NONE,
    resizeOption: ResizeOption = ResizeOption.NoResize,
    backgroundColor: Color = AyatTheme.colorScheme.surfaceContainerHigh,
    placeholderShape: Shape = RoundedCornerShape(0.dp),
    factory: () -> Unit = remember { {} },
    imageShape: Shape = AyatTheme.roundedCornerShape.shape,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderContent: @Composable () -> Unit = {}
) {
    BaseAyatAsyncImage(
        imageUrl = imageUrl ?: "",
        modifier = modifier,
        kind = kind,
        resizeOption = resizeOption,
        backgroundColor = backgroundColor,
        imageShape = imageShape,
        placeholderShape = placeholderShape,
        factory = factory,
        colorFilter = colorFilter,
        contentScale = contentScale,
        placeholderContent = placeholderContent
    )
}

/**
 * imageShape is not forwarded, so the background branch falls back to the theme shape. Here shape
 * only reaches placeholderShape, which the shimmer uses. The painter is drawn at size, which is
 * 56.dp unless the caller changes it.
 */
@Composable
fun AyatAsyncImage(
    imageUrl: String?,
    placeholder: Painter,
    modifier: Modifier = Modifier,
    kind: ImageContentScale = ImageContentScale.NONE,
    resizeOption: ResizeOption = ResizeOption.NoResize,
    backgroundColor: Color = AyatTheme.colorScheme.surfaceContainerHigh,
    shape: Shape = RoundedCornerShape(0.dp),
    factory: () -> Unit = remember { {} },
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    size: Dp = 56.dp
) {
    BaseAyatAsyncImage(
        imageUrl = imageUrl ?: "",
        modifier = modifier,
        kind = kind,
        resizeOption = resizeOption,
        backgroundColor = backgroundColor,
        placeholderShape = shape,
        factory = factory,
        colorFilter = colorFilter,
        contentScale = contentScale,
        placeholderContent = { DefaultPlaceHolder(placeholder, Modifier.size(size)) }
    )
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun BaseAyatAsyncImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    kind: ImageContentScale = ImageContentScale.NONE,
    resizeOption: ResizeOption = ResizeOption.NoResize,
    backgroundColor: Color = AyatTheme.colorScheme.surfaceContainerHigh,
    imageShape: Shape = AyatTheme.roundedCornerShape.shape,
    placeholderShape: Shape = AyatTheme.roundedCornerShape.shape,
    factory: () -> Unit = remember { {} },
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderContent: @Composable () -> Unit = {}
) {
    val context = LocalContext.current
    // No keys are given, so the entry point is looked up once for the life of this composable and
    // the loader is reused on every recomposition.
    val imageLoader = remember {
        EntryPoints.get(context.applicationContext, ImageLoaderEntryPoint::class.java).imageLoader()
    }
    // Keyed on imageUrl, so a new URL starts a fresh INIT state and the overlay appears again
    // while that image loads.
    val state = remember(imageUrl) { mutableStateOf(ImageLoadState.INIT) }
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        // maxWidth.value is a dp count, not pixels. A 180.dp box gives 180 here, so the request
        // asks for width=360.
        val imageWidth: Int = when {
            resizeOption is ResizeOption.CustomResize -> resizeOption.size
            else -> maxWidth.value.toInt()
        }
        // Resized images are requested at twice the target width
        val finalImageUrl =
            if (resizeOption is ResizeOption.NoResize) imageUrl
            else "$imageUrl?sh=0.5&width=${imageWidth * 2}"
        // The cache keys use imageUrl rather than finalImageUrl, so requests for different widths
        // of one image share memory and disk entries. The request is only rebuilt when the final
        // URL changes.
        val request = remember(finalImageUrl) {
            ImageRequest.Builder(context)
                .data(finalImageUrl)
                .memoryCacheKey(imageUrl)
                .diskCacheKey(imageUrl)
                .build()
        }
        
        // The callbacks are remembered so AsyncImage gets the same lambda instances on each
        // recomposition. They are only rebuilt when the state holder is replaced, which happens on
        // a URL change.
        val onLoading = remember(state) {
            { _: AsyncImagePainter.State.Loading -> state.value = ImageLoadState.LOADING }
        }
        val onSuccess = remember(factory, state) {
            { _: AsyncImagePainter.State.Success ->
                state.value = ImageLoadState.SUCCESS
                // factory runs after the state becomes SUCCESS, on every successful load.
                factory()
            }
        }
        val onError = remember(state) {
            { _: AsyncImagePainter.State.Error -> state.value = ImageLoadState.ERROR }
        }
        
        AsyncImage(
            model = request,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
            colorFilter = colorFilter,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
        )
        // The overlay stays visible for INIT, LOADING and ERROR. A failed load therefore keeps the
        // placeholder layer on screen.
        AnimatedVisibility(
            visible = state.value != ImageLoadState.SUCCESS,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Inside this block the state is SUCCESS only while the fade-out plays. So isLight is
            // true while the image loads and turns false as the overlay exits. The else branch
            // covers every remaining kind, including PLACE_HOLDER.
            val backgroundModifier = when (kind) {
                ImageContentScale.NONE -> Modifier
                ImageContentScale.SHIMMER -> Modifier.ayatShimmer(
                    isLight = state.value != ImageLoadState.SUCCESS,
                    shape = placeholderShape
                )
                else -> Modifier
                    .background(color = backgroundColor, shape = imageShape)
                    .clip(imageShape)
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .then(backgroundModifier),
                contentAlignment = Alignment.Center
            ) {
                // Only PLACE_HOLDER draws placeholderContent. Every other kind ignores it.
                if (kind == ImageContentScale.PLACE_HOLDER) {
                    placeholderContent()
                }
            }
        }
    }
}

@Composable
private fun DefaultPlaceHolder(
    painter: Painter,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null
) {
    // A null contentDescription makes accessibility services treat the placeholder as decoration.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        colorFilter = colorFilter,
    )
}
