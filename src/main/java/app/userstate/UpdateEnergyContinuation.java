/*
 * Suspension frame for ProgressNotificationChecker.shouldShowProgressNotification. It keeps
 * notificationType, owner and wasSeen across suspension, along with the resume result and label,
 * and resuming re-enters that method with this frame.
 */
package app.userstate;

import ai.melrorex.android.domain.userInfo.model.UserProgressNotificationType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEnergyContinuation extends ContinuationImpl {
    public UserProgressNotificationType notificationType;
    public ProgressNotificationChecker owner;
    public final ProgressNotificationChecker owner2;

    public boolean wasSeen;

    public Object result;

    public int label;

    public UpdateEnergyContinuation(ProgressNotificationChecker progressNotificationChecker, Continuation continuation) {
        super(continuation);
        this.owner2 = progressNotificationChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits. This lets the re-entered method
        // tell a resumed frame from a fresh call. The call passes null as the first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.shouldShowProgressNotification(null, this);
    }
}
