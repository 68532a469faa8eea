/*
 * Takes an exclusive lock on a sibling file named by adding .lck. A stored channel marks the lock
 * as held, so later acquire calls return early.
 */
package util.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

internal class LockFile(filename: String) {
    private val lockPath = "$filename.lck"
    private var channel: FileChannel? = null

    // Creates the lock file if needed and takes an exclusive lock on it.
    @Throws(IOException::class)
    fun acquire() {
        if (channel != null) {
            return
        }

        try {
            val lockFile = File(lockPath)
            lockFile.parentFile?.mkdirs()
            FileOutputStream(lockFile).channel.also {
                // The channel is stored before lock() so that, if locking throws, the catch block
                // can close it and clear it for a retry.
                channel = it
                it.lock()
            }
        } catch (e: Throwable) {
            channel?.close()
            channel = null

            throw IllegalStateException("Unable to lock file: '$lockPath'.", e)
        }
    }
}
