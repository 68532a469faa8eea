/*
 * Owns a lazily built ExoPlayer whose media reads go through a disk cache in front of HTTP, and
 * publishes playback status as StateFlows that PlaybackListener writes. The optional
 * pagerViewModel link lets loadAyahAudio push the current ayah and surah into the shown page's
 * state and start loading cached JSON for the previous ayah. It observes the process lifecycle and
 * pauses playback when the app goes to the background. Because the player is lazy, it is first
 * built after construction, when cacheFactory already exists.
 */
package app.player

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import listening.LanraRexViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.media3.common.Player

class PlayerViewModel @Inject constructor(@ApplicationContext private val context: Context) : ComposableDefaults,
    LifecycleEventObserver {
    var pagerViewModel: LanraRexViewModel? = null

    /**
     * _speed starts at 1f, which is one of these values.
     */
    val playbackSpeeds: List<Float> = listOf(0.5f, 1f, 1.5f, 2f)

    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheFactory))
            .build()
            .apply {
                // The listener holds this view model and the player, so player events update the
                // flows declared below.
                addListener(PlaybackListener(this@PlayerViewModel, this))
            }
    }

    /**
     * With currentIndex 3, the item at index 2 is the previous ayah: its mediaId is parsed and
     * cached JSON is loaded for it, and the item at index 3 becomes ayahId in the page state. With
     * index 0 nothing happens, since there is no previous item. The surah always comes from the
     * page at pageIndex, not from the media item.
     */
    fun loadAyahAudio(currentIndex: Int) {
        val previousAyahId = currentIndex - 1

        if (previousAyahId >= 0) {
            val previousMediaId = player.getMediaItemAt(previousAyahId).mediaId
            val currentMediaId = player.getMediaItemAt(currentIndex).mediaId

            val model = pagerViewModel ?: return
            val previousAyahId = previousMediaId.toInt()
            val surahId = model.currentAyahs()[model.pageIndex.value].data.surahId
            model.viewModelScope.launch {
                // Runs in the pager's viewModelScope, so it is cancelled with that view model
                // rather than with this one.
                model.loadCachedAyahJson(surahId, previousAyahId)
            }

            val pageIndex = model.pageIndex
            val pager = model.currentAyahs()[pageIndex.value]
            val surahState = model.surahUiState
            if (surahState != null) {
                val ayahId = currentMediaId.toInt()
                previousMediaId.toInt()
                val surahId1 = pager.data.surahId
                surahState.ayahId.intValue = ayahId
                surahState.surahId.intValue = surahId1
                // Cleared on every advance and set true only when playback reaches STATE_ENDED.
                surahState.isAudioReady.value = false
            }
        }
    }

    /**
     * Reads hit the disk cache first and fall through to HTTP, following redirects between http
     * and https; FLAG_IGNORE_CACHE_ON_ERROR makes a request bypass the cache after a cache read
     * error.
     */
    val cacheFactory: CacheDataSource.Factory = CacheDataSource.Factory().apply {
        // The limit is 300 × 1024 × 1024 = 314,572,800 bytes, beyond which least recently used
        // content is evicted.
        val cacheStore = SimpleCache(
            File(context.cacheDir, "audio_cache"),
            LeastRecentlyUsedCacheEvictor(300L * 1024 * 1024) // 300MB缓存上限
        )
        setCache(cacheStore)
        setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().apply {
            setAllowCrossProtocolRedirects(true)
        })
        setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Observing the whole process means ON_STOP arrives only once every activity is in the
     * background.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The underscore flows are public so PlaybackListener can write them; the read-only views are
     * for collectors.
     */
    val _playing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val playing = _playing.asStateFlow()
    val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    val _buffering = MutableStateFlow(false)
    val buffering = _buffering.asStateFlow()
    val _speed: MutableStateFlow<Float> = MutableStateFlow(1F)
    val speed: StateFlow<Float> = _speed.asStateFlow()
    val _mediaId = MutableStateFlow("")
    val mediaId = _mediaId.asStateFlow()
    val _hasPrevious = MutableStateFlow(false)
    val hasPrevious = _hasPrevious.asStateFlow()
    val _hasNext = MutableStateFlow(false)
    val hasNext = _hasNext.asStateFlow()

    /**
     * PlaybackListener calls this after each media item transition and playback state change, so
     * the flows mirror the player's own previous and next availability.
     */
    fun updateNavigationState() {
        _hasPrevious.value = hasPrevious()
        _hasNext.value = hasNext()
    }

    private fun hasPrevious(): Boolean {
        return player.hasPreviousMediaItem()
    }

    private fun hasNext(): Boolean {
        return player.hasNextMediaItem()
    }

    /**
     * Reading player here builds it if it has not been used yet.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            if (player.isPlaying)
                player.pause()
        }
    }

    /**
     * Starts as REPEAT_MODE_OFF and is held apart from the player's own repeat setting.
     */
    val _repeatMode = MutableStateFlow(Player.REPEAT_MODE_OFF)
    val repeatMode = _repeatMode.asStateFlow()

    /**
     * JvmName keeps this function's JVM name from clashing with the getPlayer getter generated for
     * the player property.
     */
    @JvmName("playerInstance")
    fun getPlayer(): ExoPlayer = player

    /** The names the listening screens use for the flows above. */
    val speedFlow: MutableStateFlow<Float> get() = _speed
    /**
     * These return the mutable flows themselves, so callers can write them as well as collect
     * them.
     */
    val isPlaying: MutableStateFlow<Boolean> get() = _playing
    val currentMediaId: MutableStateFlow<String> get() = _mediaId
    val loadingFlow: MutableStateFlow<Boolean> get() = _loading
    val bufferingFlow: MutableStateFlow<Boolean> get() = _buffering
    val dataSourceFactory: CacheDataSource.Factory get() = cacheFactory
}
