/*
 * Builds a DiskCache in a required directory, sizing the cache as a fraction of that directory's
 * volume. Set directory before calling build. The size bounds, the file system and the dispatcher
 * are fixed when the builder is constructed, while maxSizePercent can still be changed before
 * build.
 */
package diskcache;

import Zj.n_2;

import android.os.StatFs;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;

import okio.FileSystem;
import okio.Path;

public final class DiskCacheBuilder {
    public final EmptyCoroutineContext dispatcher;
    public final FileSystem fileSystem;
    public Path directory;
    public double maxSizePercent;
    public final long minSize;
    public final long maxSize;

    public DiskCacheBuilder() {
        FileSystem system = n_2.a;
        // The bounds are 10485760 bytes (10 MiB) and 262144000 bytes (250 MiB), and the computed
        // limit is clamped into this range.
        minSize = 10485760L;
        maxSize = 262144000L;
        dispatcher = EmptyCoroutineContext.INSTANCE;
        fileSystem = system;
        maxSizePercent = 0.02; // 2%
    }

    public final DiskCache build() {
        Path directoryResult = directory;
        if (directoryResult == null) {
            throw new IllegalStateException("directory == null");
        }

        long maxSize;
        // A positive percent is applied to the volume's total size, not its free space. Zero or a
        // negative percent gives a limit of 0.
        if (maxSizePercent > 0.0) {
            try {
                File directory = directoryResult.toFile();
                // mkdir makes the path exist for StatFs, and its return value is ignored. Any
                // exception in this block falls back to minSize.
                directory.mkdir();
                StatFs stats = new StatFs(directory.getAbsolutePath());
                double d = (double) (stats.getBlockCountLong() * stats.getBlockSizeLong());
                // For example, a 32,000,000,000-byte volume at 0.02 gives 640,000,000, which is
                // clamped down to 262144000. A 256,000,000-byte volume gives 5,120,000, which is
                // raised to 10485760.
                maxSize = RangesKt.coerceIn((long) (maxSizePercent * d), minSize, this.maxSize);
            } catch (Exception e) {
                maxSize = minSize;
            }
        } else {
            maxSize = 0L;
        }

        return new DiskCache(maxSize, directoryResult, fileSystem, dispatcher);
    }
}
