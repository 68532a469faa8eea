/*
 * Two-argument suspend lambda: invoke builds a fresh instance on the given continuation and runs
 * its invokeSuspend, which passes the resumed value to v_2.b and returns the result of kj.m_2.b().
 */
package app.lesson;

import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class EmptyLambda extends Eh.i_2 implements Nh.m_2 {
    public EmptyLambda(Ch.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Ch.d_2 create(Object obj, Ch.d_2 continuation) {
        return new EmptyLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LessonDTO lessonDTO = (LessonDTO) obj;
        Ch.d_2 continuation = (Ch.d_2) obj2;
        return new EmptyLambda(continuation).invokeSuspend(J_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        v_2.b($result);
        return kj.m_2.b();
    }
}
