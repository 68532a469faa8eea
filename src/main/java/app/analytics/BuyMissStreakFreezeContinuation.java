package app.analytics;

import app.sync.SyncRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the session-start suspend call of the tracker. */
public final class BuyMissStreakFreezeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    /**
     * Saved fields keep the tracker, both strings and the request across a suspension, because
     * locals are gone once the call returns.
     */
    public AnalyticsSessionTracker savedTracker;

    public String savedFirstText;

    public String savedSecondText;

    public SyncRequest savedRequest;

    /**
     * Fixed at construction; every resume re-enters startSession on this tracker.
     */
    public final AnalyticsSessionTracker tracker;

    public BuyMissStreakFreezeContinuation(
            AnalyticsSessionTracker tracker,
            Continuation continuation
    ) {
        super(continuation);

        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;

        return tracker.startSession(null, null, this);
    }
}
