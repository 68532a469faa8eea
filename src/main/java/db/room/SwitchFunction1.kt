/*
 * A single-argument function whose behaviour is picked by selector. Each branch casts the argument
 * to the type it needs and either works on it directly or forwards it to a static member.
 */
package db.room

import android.content.Context
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActivityNavigator
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModelKt
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.internal.NavGraphImpl
import classpath.ClassPathEntry
import classpath.ClassPathResources
import db.sqlite.DatabaseStatement

/**
 * The selector is fixed at construction, so one instance always runs the same branch.
 */
internal class SwitchFunction1(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
      // Advances the statement by one row and returns the result of step.
      0 -> (p1 as DatabaseStatement).step()
      1 -> {
        // Collects the first column of every row as an Int set
        val statement = p1 as DatabaseStatement
        // Reads each row's first column as a Long and narrows it with toInt, which keeps the low
        // 32 bits. Duplicates collapse, so rows 5, 5, 7 give {5, 7}, and no rows give an empty
        // set.
        buildSet {
          while (statement.step()) {
            add(statement.getLong(0).toInt())
          }
        }
      }
      // Returns whether accepts allows the entry's path.
      2 -> ClassPathResources.accepts((p1 as ClassPathEntry).path)
      3 -> {
        // The cast only checks the type. A non-entry argument throws ClassCastException; otherwise
        // the result is always true.
        p1 as ClassPathEntry
        true
      }
      // Branches 4 through 27 only cast the argument and forward it, returning the callee's
      // result. An argument of the wrong type throws ClassCastException.
      4 -> ActivityNavigator.c(p1 as Context)
      5 -> NavController.f(p1 as AnimBuilder)
      6 -> NavController.d(p1 as PopUpToBuilder)
      7 -> NavController.a(p1 as Context)
      8 -> NavControllerViewModelKt.a(p1 as CreationExtras)
      9 -> NavDeepLinkBuilder.b(p1 as Context)
      10 -> NavDeepLinkBuilder.a(p1 as Context)
      11 -> NavDestination.Companion.a(p1 as NavDestination)
      12 -> NavGraph.Companion.a(p1 as NavDestination)
      13 -> NavGraphBuilder.a(p1 as NavDestination)
      14 -> NavOptionsBuilder.c(p1 as PopUpToBuilder)
      15 -> NavOptionsBuilder.b(p1 as PopUpToBuilder)
      16 -> NavOptionsBuilder.a(p1 as PopUpToBuilder)
      17 -> Navigation.a(p1 as View)
      18 -> Navigation.b(p1 as View)
      19 -> Navigator.a(p1 as NavOptionsBuilder)
      20 -> NavBackStackEntryImpl.a(p1 as CreationExtras)
      21 -> NavControllerImpl.d(p1 as NavBackStackEntry)
      22 -> NavControllerImpl.j(p1 as NavDestination)
      23 -> NavControllerImpl.k(p1 as NavDestination)
      24 -> NavControllerImpl.m(p1 as NavDestination)
      25 -> NavControllerImpl.e(p1 as NavBackStackEntry)
      26 -> NavControllerImpl.l(p1 as NavOptionsBuilder)
      27 -> NavGraphImpl.a(p1 as NavDestination)
      // Selector 28 and every unlisted selector only require a String argument and return Unit.
      28 -> {
        p1 as String
        Unit
      }
      else -> {
        p1 as String
        Unit
      }
    }
}
