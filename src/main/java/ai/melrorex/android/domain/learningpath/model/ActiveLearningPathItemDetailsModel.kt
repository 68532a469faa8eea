/*
 * Empty open class, so other types can extend it as item details.
 */
package ai.melrorex.android.domain.learningpath.model

open class ActiveLearningPathItemDetailsModel
