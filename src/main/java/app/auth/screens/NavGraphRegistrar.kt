/*
 * Registers Compose navigation destinations on a NavGraphBuilder, choosing the set by an integer
 * index. Index 0 adds the authentication screens, and any other index adds the entry screens, the
 * intro and task graphs, and a nested AuthGraph. That nested graph gets its destinations from a
 * second registrar built with index 0, so one call with a non-zero index builds the whole tree.
 * Every destination shares the same navigationManager for moving between screens, and several
 * receive onNavigateToMain as their exit callback.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.AccountEmailRoute
import ai.melrorex.android.feature.authentication.navigation.route.AccountNameRoute
import ai.melrorex.android.feature.authentication.navigation.route.AccountPasswordRoute
import ai.melrorex.android.feature.authentication.navigation.route.CreateAccountSuccessRoute
import ai.melrorex.android.feature.authentication.navigation.route.EmailExistRoute
import ai.melrorex.android.feature.authentication.navigation.route.ForgetPasswordRoute
import ai.melrorex.android.feature.authentication.navigation.route.NewPasswordRoute
import ai.melrorex.android.feature.authentication.navigation.route.SignInNoAccountRoute
import ai.melrorex.android.feature.authentication.navigation.route.GarteTorRoute
import ai.melrorex.android.feature.authentication.navigation.route.SignInRoute
import ai.melrorex.android.feature.intro.navigation.introGraph
import ai.melrorex.android.feature.intro.navigation.route.WelcomeRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import app.learningpath.ui.CreateAccountSuccessScreen
import navigation.entry.GarteTorContent
import navigation.entry.WelcomeContent
import ui.taskgraph.taskGraph

/**
 * Because it is a (NavGraphBuilder) -> Unit, an instance can be passed wherever a graph-builder
 * lambda is expected, as the nested navigation call below does with a new instance. The navigator
 * and main callback are captured once and handed to each destination it registers.
 */
class NavGraphRegistrar(
    private val navigationManager: AppNavigator,
    private val onNavigateToMain: () -> Unit,
    private val index: Int
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Only 0 is matched explicitly, so 1, -1 or any other value falls to the else branch. That
        // branch itself reaches the index 0 branch for its nested auth graph.
        when (index) {
            // Destinations inside the authentication graph
            0 -> {
                // Each destination object is constructed inside the composable content lambda and
                // then invoked with the AnimatedContentScope receiver and the NavBackStackEntry.
                // It is therefore built anew every time that lambda runs. Deep links are read from
                // the route object.
                builder.composable<SignInRoute>(
                    deepLinks = SignInRoute.deepLinks,
                ) {
                    SignInScreenDestination(
                        navigationManager,
                        onNavigateToMain,
                    )(this, it)
                }

                builder.composable<SignInNoAccountRoute>(
                    deepLinks = SignInNoAccountRoute.deepLinks,
                ) {
                    GoogleAccountNotExistScreenDestination(
                        navigator = navigationManager,
                    )(this, it)
                }

                builder.composable<ForgetPasswordRoute>(
                    deepLinks = ForgetPasswordRoute.deepLinks,
                ) {
                    ForgetPasswordDestination(
                        navigator = navigationManager,
                    )(this, it)
                }
                builder.composable<NewPasswordRoute>(
                    deepLinks = NewPasswordRoute().deepLinks,
                ) {
                    // onContinue receives onNavigateToMain, the same callback the sign-in screen
                    // gets: the new password has signed the user in.
                    NewPasswordDestination(
                        navigator = navigationManager,
                        onContinue = onNavigateToMain,
                    )(this, it)
                }
                builder.composable<AccountNameRoute>(
                    deepLinks = AccountNameRoute.deepLinks,
                ) {
                    AccountNameDestination(
                        navigator = navigationManager,
                    )(this, it)
                }
                builder.composable<AccountEmailRoute>(
                    deepLinks = AccountEmailRoute.deepLinks,
                ) {
                    // The Google registration on this screen ends on main.
                    AccountEmailDestination(
                        navigator = navigationManager,
                        onCompleted = onNavigateToMain,
                    )(this, it)
                }

                builder.composable<AccountPasswordRoute>(
                    deepLinks = AccountPasswordRoute.deepLinks,
                ) {
                    AccountPasswordDestination(
                        navigator = navigationManager,
                    )(this, it)
                }

                builder.composable<EmailExistRoute>(
                    deepLinks = EmailExistRoute.deepLinks,
                ) {
                    // The Google registration on this screen ends on main too.
                    EmailExistDestination(
                        navigator = navigationManager,
                        onCompleted = onNavigateToMain,
                    )(this, it)
                }

                builder.composable<CreateAccountSuccessRoute>(
                    deepLinks = CreateAccountSuccessRoute.deepLinks,
                ) {
                    // Unlike the other auth destinations, this screen is a plain composable called
                    // directly. It receives only onNavigateToMain, with no navigator, scope or
                    // back stack entry.
                    CreateAccountSuccessScreen(
                        onNavigateMain = onNavigateToMain,
                    )
                }
            }
            // Destinations of the entry nav host
            else -> {
                builder.composable<WelcomeRoute>(
                    deepLinks = WelcomeRoute.deepLinks,
                ) {
                    WelcomeContent(
                        navigationManager = navigationManager
                    )(this, it)
                }
                // GarteTorRoute is a class, so a fresh instance is created both for its deep
                // links and on each navigate call below.
                builder.composable<GarteTorRoute>(
                    deepLinks = GarteTorRoute().deepLinks,
                ) {
                    GarteTorContent(
                        navigationManager = navigationManager,
                        onNavigateToMain = onNavigateToMain,
                    )(this, it)
                }
                // The intro graph gets its exits as lambdas: GarteTor and sign-in go through
                // navigateTo on the shared manager, and back pops the nav controller's stack.
                // SignInRoute sits inside the AuthGraph nested below, so navigating to it depends
                // on that graph being registered on this same builder.
                builder.introGraph(
                    navigationManager = navigationManager,
                    onNavigateToGarteTor = { navigationManager.navigateTo(GarteTorRoute()) },
                    onNavigateToSignIn = { navigationManager.navigateTo(SignInRoute) },
                    onNavigateBack = { navigationManager.navController.popBackStack() },
                )
                // The task graph gets, by position, the same GarteTor navigation and pop-back
                // lambdas as the intro graph, followed by a literal true.
                builder.taskGraph(
                    navigationManager,
                    { navigationManager.navigateTo(GarteTorRoute()) },
                    { navigationManager.navController.popBackStack() },
                    true,
                )
                // Nests the authentication graph under the AuthGraph route, with SignInRoute as
                // its start destination. Its contents come from a new registrar with index 0 that
                // shares this registrar's navigation manager and main callback.
                builder.navigation<AuthGraph>(
                    startDestination = SignInRoute,
                    builder = NavGraphRegistrar(navigationManager, onNavigateToMain, 0),
                )
            }
        }
    }
}
