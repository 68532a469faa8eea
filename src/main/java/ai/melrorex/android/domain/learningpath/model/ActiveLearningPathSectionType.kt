/*
 * Two section kinds, used for an item's type and nextType fields.
 */
package ai.melrorex.android.domain.learningpath.model

enum class ActiveLearningPathSectionType {
    SKILL,
    LEVEL,
}
