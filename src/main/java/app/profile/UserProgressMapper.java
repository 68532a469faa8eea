/*
 * Turns a UserProgressDTO into a UserProgress holding whole minutes of tracked time and a lesson
 * count. invoke creates a new instance with the DTO and runs invokeSuspend directly, without
 * suspending. The time becomes zero whenever the DTO, its progress or its duration is missing.
 */
package app.profile;

import ai.melrorex.android.profile.model.UserProgress;

import ir.evvozo.android.data.profile.model.UserProgressDTO;
import ir.evvozo.android.data.profile.model.UserProgressProgressDTO;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import rennotia.AppDefaults;

public final class UserProgressMapper extends SuspendLambda implements Function2<UserProgressDTO, Continuation<? super UserProgress>, Object> {
    public Object input;

    public UserProgressMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final UserProgressMapper userProgressMapper = new UserProgressMapper(continuation);
        userProgressMapper.input = input;
        return (Continuation) userProgressMapper;
    }

    public final Object invoke(final UserProgressDTO userProgressDTO, final Continuation<? super UserProgress> continuation) {
        return ((UserProgressMapper) this.create(userProgressDTO, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final UserProgressDTO userProgressDTO = (UserProgressDTO) this.input;
        Float duration = null;
        // A null DTO, a null progress or a null duration each leave duration null, which becomes
        // 0.0 seconds below.
        if (userProgressDTO != null) {
            final UserProgressProgressDTO progress = userProgressDTO.getProgress();
            if (progress != null) {
                duration = progress.getDuration();
            }
        }
        final float seconds;
        if (duration != null) {
            seconds = duration;
        } else {
            seconds = 0.0f;
        }
        // whole minutes of the tracked seconds; NaN or negative counts as zero
        int convertSecondsToMinutes;
        if (Float.isNaN(seconds) || seconds < 0.0f) {
            convertSecondsToMinutes = 0;
        } else {
            // This floors the seconds and casts to int before the division, so the division is
            // done on integers. For example, 125.9 s floors to 125 and gives 2 minutes, and 59.9 s
            // gives 0. Positive infinity casts to Integer.MAX_VALUE and gives 35791394.
            convertSecondsToMinutes = (int) (float) Math.floor(seconds) / 60;
        }
        // The lesson count is read through the same null chain, and AppDefaults.orZero receives
        // null whenever any link is missing.
        Integer lessonCount = null;
        if (userProgressDTO != null) {
            final UserProgressProgressDTO lessonProgress = userProgressDTO.getProgress();
            if (lessonProgress != null) {
                lessonCount = lessonProgress.getLessonCount();
            }
        }
        return new UserProgress(convertSecondsToMinutes, AppDefaults.orZero(lessonCount));
    }
}
