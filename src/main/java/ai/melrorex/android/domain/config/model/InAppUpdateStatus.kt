/*
 * Lists three in-app update states, whose declaration order gives ordinals NONE 0, FORCE 1,
 * OPTIONAL 2.
 */
package ai.melrorex.android.domain.config.model

enum class InAppUpdateStatus {
    NONE,
    FORCE,
    OPTIONAL,
}
