/*
 * Wraps one lessonId; each getInstance call returns a new instance holding 0.
 */
package ai.melrorex.android.domain.intro.model

data class SubmitIntroQuestionModel(val lessonId: Int) {
    companion object {
        fun getInstance() = SubmitIntroQuestionModel(0)
    }
}
