/*
 * Three composable BoxScope lambdas with empty bodies, each created once on this object so that
 * every use shares the same instance.
 */
package ui.skeleton

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty box content for the listening skeleton.
object SkeletonComposables {
    val skeletonLambda1: @Composable BoxScope.() -> Unit = SkeletonLambda1@ { }
    val skeletonLambda2: @Composable BoxScope.() -> Unit = SkeletonLambda2@ { }
    val skeletonLambda3: @Composable BoxScope.() -> Unit = SkeletonLambda3@ { }
}
