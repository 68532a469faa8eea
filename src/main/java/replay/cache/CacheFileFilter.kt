/*
 * Filters file names in one of three ways chosen by kind, casting target to the type that way
 * needs. Kind 0 matches a name prefix, kind 1 passes the name to target's b, and any other kind
 * records matches in target's h list instead of returning them.
 */
package replay.cache

import io.sentry.android.replay.i_2
import io.sentry.android.replay.l_2
import io.sentry.q_2
import java.io.File
import java.io.FilenameFilter

class CacheFileFilter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : FilenameFilter {
    override fun accept(file: File, name: String): Boolean {
        return when (kind) {
            0 -> {
                // An empty prefix accepts every name.
                name.startsWith(target as String)
            }
            1 -> {
                (target as q_2).b(name)
            }
            else -> {
                // Collects every .jpg whose base name is a timestamp; never accepts a file.
                val cache = target as i_2
                if (name.endsWith(".jpg")) {
                    // The file argument is the directory being listed, so the frame is resolved
                    // inside it.
                    val frameFile = File(file, name)
                    // A name such as 1500.jpg adds an entry with timestamp 1500, while frame.jpg
                    // is skipped.
                    frameFile.nameWithoutExtension.toLongOrNull()?.let { timestamp ->
                        cache.h.add(l_2(frameFile, timestamp, null))
                    }
                }

                false
            }
        }
    }
}
