/*
 * Coroutine body that processes the cache journal while holding the cache's lock, then rebuilds
 * the journal once redundant operations have accumulated. It does nothing unless the cache is
 * initialized and not closed. Failures are recorded in flags on the cache instead of being thrown.
 */
package diskcache;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okio.BlackholeSink;

public final class JournalTrimTask extends SuspendLambda implements Function2 {

    public final RealDiskCache cache;

    public JournalTrimTask(RealDiskCache realDiskCache, Continuation continuation) {
        super(2, continuation);
        this.cache = realDiskCache;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance bound to the same cache; the scope argument is not stored.
        return new JournalTrimTask(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((JournalTrimTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RealDiskCache realDiskCache = this.cache;
        // Holding the cache lock keeps these journal steps from interleaving with other code that
        // synchronizes on the same lock.
        synchronized (realDiskCache.lock) {
            if (realDiskCache.initialized && !realDiskCache.closed) {
                try {
                    realDiskCache.processJournal();
                } catch (IOException e) {
                    // A processJournal failure is only flagged, and the rebuild check below still
                    // runs.
                    realDiskCache.processJournalFailed = true;
                }
                try {
                    // The journal is rebuilt at 2000 or more redundant operations, so a count of
                    // 1999 skips the rebuild.
                    if (realDiskCache.redundantOpCount >= 2000) {
                        realDiskCache.rebuildJournal();
                    }
                } catch (IOException e) {
                    realDiskCache.rebuildJournalFailed = true;
                    // A failed rebuild replaces journalWriter with one built over a BlackholeSink,
                    // which discards any bytes written to it.
                    realDiskCache.journalWriter = Ra.c_2.e(new BlackholeSink());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
