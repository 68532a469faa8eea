/*
 * Sets up navigation before the main area. EntryNavigation turns a string key into a start route,
 * stamps it with the previous screen and hosts it in AyatNavHost, whose graph comes from
 * NavGraphRegistrar. The content classes draw the welcome and sign-in-promote destinations and
 * hand their callbacks to small action objects that push routes through the shared
 * NavigationManager. The standalone actions return to welcome or sign-in-promote with options that
 * pop the back stack to that route.
 */
package navigation.entry

import ai.melrorex.android.feature.authentication.navigation.route.AccountNameRoute
import ai.melrorex.android.feature.authentication.navigation.route.GarteTorRoute
import ai.melrorex.android.feature.authentication.navigation.route.SignInRoute
import ai.melrorex.android.feature.common.base.BaseRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.intro.navigation.route.RennoTiaRoute
import ai.melrorex.android.feature.intro.navigation.route.WelcomeRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navOptions
import app.auth.screens.NavGraphRegistrar
import app.navigation.host.AyatNavHost
import garteTor.GarteTorScreen as SignInPromoteScreen
import welcome.WelcomeScreen

/**
 * A null startScreen matches neither key and also gets welcome. A null previousScreen becomes an
 * empty string, so startScreen "SIGN_IN_PROMOTE" with previousScreen null yields GarteTorRoute()
 * with previous screen "".
 */
@Composable
fun EntryNavigation(
    navigationManager: NavigationManager,
    onNavigateToMain: () -> Unit,
    startScreen: String?,
    previousScreen: String?,
    modifier: Modifier = Modifier,
) {
    // Navigation-bar padding is applied on the scaffold, and the scaffold's inner padding is
    // applied again on the host through contentModifier.
    Scaffold(
        modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) { innerPadding ->

        val contentModifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)

        // Unknown start screens fall back to the welcome screen.
        val startNavigationRoute: BaseRoute = if (startScreen == "WELCOME_SCREEN") {
            WelcomeRoute.setPreviousScreen(previousScreen.orEmpty())
        } else if (startScreen == "SIGN_IN_PROMOTE") {
            // The route is built with its default constructor argument here, while
            // NavigateToGarteTorAction passes shouldFinish explicitly.
            GarteTorRoute().setPreviousScreen(previousScreen.orEmpty())
        } else {
            WelcomeRoute.setPreviousScreen(previousScreen.orEmpty())
        }


        AyatNavHost(
            navigationManager = navigationManager,
            startDestination = startNavigationRoute,
            modifier = contentModifier,
            builder = remember(navigationManager, onNavigateToMain) {
                NavGraphRegistrar(navigationManager, onNavigateToMain, 1)
            },
        )

    }
}

/**
 * Welcome destination; the scope and entry parameters are not read.
 */
class WelcomeContent(private val navigationManager: NavigationManager) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        WelcomeScreen(
            onNavigateToIntro = remember(navigationManager) { NavigateToIntroGraphAction(navigationManager) },
            onNavigateToSignIn = remember(navigationManager) { NavigateToAuthGraphAction(navigationManager) },
        )
    }


    /**
     * These pushes carry no navOptions, so the welcome entry stays beneath the new route.
     */
    class NavigateToIntroGraphAction(private val navigationManager: NavigationManager) : () -> Unit {
        override fun invoke() {
            navigationManager.navigateTo(RennoTiaRoute)
        }
    }

    class NavigateToAuthGraphAction(private val navigationManager: NavigationManager) : () -> Unit {
        override fun invoke() {
            navigationManager.navigateTo(SignInRoute)
        }
    }
}


class GarteTorContent(
    private val navigationManager: NavigationManager,
    private val onNavigateToMain: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SignInPromoteScreen(
            onNavigateCreateAccount = remember(navigationManager) { NavigateToAccountNameAction(navigationManager) },
            onNavigateMain = onNavigateToMain,
            onNavigateSignIn = remember(navigationManager) { NavigateToSignInAction(navigationManager) }
        )
    }




    class NavigateToAccountNameAction(private val navigationManager: NavigationManager) : () -> Unit {
        override fun invoke() {
            navigationManager.navigateTo(AccountNameRoute)
        }
    }


    class NavigateToSignInAction(private val navigationManager: NavigationManager) : () -> Unit {
        override fun invoke() {
            navigationManager.navigateTo(SignInRoute)
        }
    }
}


/**
 * The options pop the back stack down to the welcome entry, which is kept because popUpTo is not
 * inclusive by default, before welcome is navigated to.
 */
class NavigateToWelcomeAction(private val navigationManager: NavigationManager) : () -> Unit {
    override fun invoke() {
        navigationManager.navigateTo(
            route = WelcomeRoute,
            navOptions = navOptions {
                popUpTo(WelcomeRoute)
            },
        )
    }
}


/**
 * shouldFinish goes only into the target route; the pop target is a separately built,
 * default-constructed GarteTorRoute.
 */
class NavigateToGarteTorAction(private val navigationManager: NavigationManager) : (Boolean) -> Unit {
    override fun invoke(shouldFinish: Boolean) {
        navigationManager.navigateTo(
            route = GarteTorRoute(shouldFinish),
            navOptions = navOptions {
                popUpTo(GarteTorRoute())
            },
        )
    }
}


/**
 * The body matches NavigateToWelcomeAction: welcome is pushed after popping down to the existing
 * welcome entry.
 */
class NavigateToWelcomeTopAction(private val navigationManager: NavigationManager) : () -> Unit {
    override fun invoke() {
        navigationManager.navigateTo(
            route = WelcomeRoute,
            navOptions = navOptions {
                popUpTo(WelcomeRoute)
            },
        )
    }
}
