/*
 * Converts a LessonDTO with LessonMapperKt.toLessonModel(dto, 0) as a suspend lambda. create
 * stores the DTO in L$0 on a new instance, invoke runs that instance's invokeSuspend with J_2.a,
 * and invokeSuspend calls v_2.b before mapping.
 */
package app.lesson;

import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO;

import mapper.LessonMapperKt;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class LessonLambda extends Eh.i_2 implements Nh.m_2 {
    public Object L$0;

    public LessonLambda(Ch.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Ch.d_2 create(Object value, Ch.d_2 continuation) {
        LessonLambda lambda = new LessonLambda(continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object lessonDTO, Object continuation) {
        return ((LessonLambda) create((LessonDTO) lessonDTO, (Ch.d_2) continuation)).invokeSuspend(J_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        v_2.b($result);
        return LessonMapperKt.toLessonModel((LessonDTO) this.L$0, 0);
    }
}
