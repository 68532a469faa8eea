/*
 * Holds the saved fields of a suspended play call on FeedbackEffectPlayer; when resumed,
 * invokeSuspend stores the result, sets the sign bit of label and re-enters play with this object
 * as its continuation.
 */
package app.auth;

import ai.melrorex.android.common.model.SoundEffectType;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {

    public FeedbackEffectPlayer handler;
    public SoundEffectType soundEffectType;
    public Object result;
    public int label;
    public final FeedbackEffectPlayer owner;

    public ContinuationState(FeedbackEffectPlayer feedbackEffectPlayer, Continuation continuation) {
        super(continuation);
        this.owner = feedbackEffectPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.play(null, null, this);
    }
}
