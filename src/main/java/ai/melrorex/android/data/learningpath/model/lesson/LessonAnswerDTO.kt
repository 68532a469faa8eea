/*
 * Models a lesson answer from JSON as nested classes. The answer holds a body, the body holds a
 * type and a detail, and the detail holds choices, lists, columns, pairs and style. Every field is
 * nullable, so a missing key leaves null rather than failing the parse.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LessonAnswerDTO(
    @SerializedName("body")
    val answerBody: AnswerBodyDTO?,
    @SerializedName("id")
    val id: String?
) {
    /**
     * type arrives as a raw string, and nothing here links it to which detail fields are filled.
     */
    @Keep
    data class AnswerBodyDTO(
        @SerializedName("detail")
        val answerBodyDetail: AnswerBodyDetailDTO?,
        @SerializedName("type")
        val type: String?
    ) {
        /**
         * correctPairs nests string lists with one inner list per pair, such as [["a","1"]], and
         * no inner length is enforced.
         */
        @Keep
        data class AnswerBodyDetailDTO(
            @SerializedName("text")
            val answerText: LessonTitleDTO?,
            @SerializedName("choices")
            val choices: List<TaskAnswerChoiceDTO>?,
            @SerializedName("correct_choice_id")
            val correctChoiceId: String?,
            @SerializedName("correct_list")
            val correctList: List<TaskAnswerChoiceDTO>?,
            @SerializedName("incorrect_list")
            val inCorrectList: List<TaskAnswerChoiceDTO>?,
            @SerializedName("first_column")
            val firstColumn: List<TaskAnswerChoiceDTO>?,
            @SerializedName("second_column")
            val secondColumn: List<TaskAnswerChoiceDTO>?,
            @SerializedName("correct_pairs")
            val correctPairs: List<List<String>>?,
            @SerializedName("style")
            val style: AnswerStyleDTO?
        ) {
            /**
             * gridSize and ratio stay null when absent, so readers need their own defaults.
             */
            @Keep
            data class AnswerStyleDTO(
                @SerializedName("grid_size")
                val gridSize: Int?,
                @SerializedName("ratio")
                val ratio: Float?
            )
        }
    }
}
