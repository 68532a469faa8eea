package util.filelock

import java.util.concurrent.locks.ReentrantLock

/**
 * One in-process lock per file name, optionally paired with a cross-process lock file.
 */
internal class FileLockHandle(filename: String, withFileLock: Boolean) {
    // One in-process lock per file name, shared by every handle on that file.
    val mutex = synchronized(Companion) {
        locks.getOrPut(
            filename,
        ) {
            ReentrantLock()
        }
    }

    /**
     * Only created when asked for. Null means callers get in-process locking alone.
     */
    val fileLock = if (withFileLock) {
        LockFile(filename)
    } else {
        null
    }

    companion object {
        private val locks = mutableMapOf<String, ReentrantLock>()
    }
}
