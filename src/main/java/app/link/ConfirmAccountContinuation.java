/*
 * Holds the resume state of a suspended AccountHandler.confirmAccount call. When resumed, it
 * records the result and then calls confirmAccount again with a null first argument and itself as
 * the continuation.
 */
package app.link;

import continuations.SuspendContinuation;
import coroutines.Continuation;

import profile.ProfileTopBarComponents;

import schema.SchemaCallback;

public final class ConfirmAccountContinuation extends SuspendContinuation {
    public final AccountHandler owner;
    public Object result;
    public int label;
    public ProfileTopBarComponents account;
    public AyatButtonUpdater holder;
    public AccountHandler source;
    public SchemaCallback info;

    public ConfirmAccountContinuation(AccountHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmAccount(null, this);
    }
}
