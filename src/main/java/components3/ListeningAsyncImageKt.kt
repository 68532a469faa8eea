/*
 * Shows a remote image in a Compose box through the shared Coil loader from Hilt, and covers it
 * with a fading overlay until the load succeeds. Both public overloads turn a null model into an
 * empty string and hand off to the private base. The Painter overload wraps its painter in a sized
 * Image for the placeholder slot. In the base, the options or the box constraints pick a width,
 * which shapes the request URL, while the cache keys stay the bare model. Load callbacks write a
 * state remembered per model, and that state drives the overlay's visibility.
 */
package components3

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import app.imageloader.ImageLoaderEntryPoint
import dagger.hilt.EntryPoints
import theme.ListeningThemeValues as ListeningTheme

/**
 * Each error calls fallback first and then marks the state ERROR, so the overlay stays visible
 * after a failed load.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun BaseListeningAsyncImage(
    model: String,
    modifier: Modifier = Modifier,
    state: ImageState = ImageState.NONE,
    options: ImageOptions = ImageOptions.Default,
    background: Color = ListeningTheme.colorScheme.surfaceContainerHigh,
    fallback: () -> Unit = {},
    colorFilter: ColorFilter? = null,
    scale: ContentScale = ContentScale.Fit,
    placeholder: @Composable () -> Unit = {},
) {
    val context: Context = LocalContext.current
    //=== Create new image loader
    val imageLoader: ImageLoader = remember {
        // The app-wide loader, the one AyatAsyncImage uses, so every image shares one memory cache
        // and one "image_cache" folder under the app cache directory.
        EntryPoints.get(context.applicationContext, ImageLoaderEntryPoint::class.java).imageLoader()
    }
    // Keyed on model, so a new model starts again from INIT. The overlay hides only on SUCCESS,
    // which keeps it shown while loading and after an error.
    var loadState: LoadState by remember(model) { mutableStateOf(LoadState.INIT) }

    //=== Box
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        //=== Size for image
        val width: Int = if (options is ImageOptions.Sized) {
            // Sized options override the measured width.
            options.width
        } else {
            // The max width in dp is truncated to an Int, for example 120.7.dp gives 120.
            maxWidth.value.toInt()
        }
        //=== Image URL
        val imageUrl: String = if (options is ImageOptions.Default) {
            // Only Default leaves the model untouched. Any other option appends the query with the
            // width doubled, so a width of 100 gives "model?sh=0.5&width=200".
            model
        } else {
            "$model?sh=0.5&width=${width * 2}"
        }
        //=== Remember Image Request
        val imageRequest = remember(imageUrl) {
            // Remembered on the URL, so the request is rebuilt only when the URL changes, such as
            // when a non-Default width changes with the constraints.
            ImageRequest.Builder(context).data(data = imageUrl).apply {
                // Both keys use the bare model, not the sized URL, so every width variant of one
                // model shares the same memory and disk entries. Whichever variant is cached first
                // is served for the others.
                memoryCacheKey(model).diskCacheKey(model)
            }.build()
        }

        //=== Image
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            onLoading = { loadState = LoadState.INIT },
            onSuccess = { loadState = LoadState.SUCCESS },
            onError = { fallback(); loadState = LoadState.ERROR },
            contentScale = scale,
            colorFilter = colorFilter
        )
        //=== Fade Effect
        AnimatedVisibility(
            visible = loadState != LoadState.SUCCESS,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            //=== Place holder Box
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        when (state) {
                            // With NONE the overlay paints nothing, so while loading the box shows
                            // only what sits behind it.
                            ImageState.NONE -> Modifier
                            else -> Modifier.background(background)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Only PLACE_HOLDER draws the slot content. Any other state except NONE shows just
                // the background colour.
                when (state) {
                    ImageState.PLACE_HOLDER -> {
                        placeholder()
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Draws the given painter with no content description; callers pass the size through the modifier.
 */
@Composable
private fun DefaultPlaceHolder(
    painter: Painter,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) = Image(painter = painter, contentDescription = null, modifier = modifier, colorFilter = colorFilter)

/**
 * A null model becomes an empty string before it reaches the request.
 */
@Composable
fun ListeningAsyncImage(
    model: String?,
    modifier: Modifier = Modifier,
    state: ImageState = ImageState.NONE,
    options: ImageOptions = ImageOptions.Default,
    background: Color = ListeningTheme.colorScheme.surfaceContainerHigh,
    fallback: () -> Unit = {},
    colorFilter: ColorFilter? = null,
    scale: ContentScale = ContentScale.Fit,
    placeholder: @Composable () -> Unit = {},
) = BaseListeningAsyncImage(
    model = model.orEmpty(),
    modifier = modifier,
    state = state,
    options = options,
    background = background,
    fallback = fallback,
    colorFilter = colorFilter,
    scale = scale,
    placeholder = placeholder
)

/**
 * The painter is drawn at placeholderSize (56.dp by default), centred in the overlay, and only
 * when state is PLACE_HOLDER. The colorFilter is applied to the loaded image only, not to this
 * placeholder.
 */
@Composable
fun ListeningAsyncImage(
    model: String?,
    placeholder: Painter,
    modifier: Modifier = Modifier,
    state: ImageState = ImageState.NONE,
    options: ImageOptions = ImageOptions.Default,
    background: Color = ListeningTheme.colorScheme.surfaceContainerHigh,
    fallback: () -> Unit = {},
    colorFilter: ColorFilter? = null,
    scale: ContentScale = ContentScale.Fit,
    placeholderSize: Dp = 56.dp,
): Unit = BaseListeningAsyncImage(
    model = model.orEmpty(),
    modifier = modifier,
    state = state,
    options = options,
    background = background,
    fallback = fallback,
    colorFilter = colorFilter,
    scale = scale,
    placeholder = {
        DefaultPlaceHolder(placeholder, Modifier.size(placeholderSize))
    }
)
