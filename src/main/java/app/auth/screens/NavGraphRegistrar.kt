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
import app.links.types.AppNavigator
import ui.taskgraph.taskGraph

/**
 * Index 0 registers the authentication destinations. Any other index registers the entry host's
 * top-level destinations and nests the authentication graph by reusing this class with index 0.
 */
class NavGraphRegistrar(
    private val navigationManager: AppNavigator,
    private val onNavigateToMain: () -> Unit,
    private val index: Int
) : NavGraphBuilder.() -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        when (index) {
            // Destinations inside the authentication graph
            0 -> {
                builder.composable<SignInRoute>(
                    deepLinks = SignInRoute.deepLinks,
                ) {
                    SignInScreenDestination(
                        navigationManager = navigationManager,
                        onNavigateToMain = onNavigateToMain,
                    )
                }

                builder.composable<SignInNoAccountRoute>(
                    deepLinks = SignInNoAccountRoute.deepLinks,
                ) {
                    GoogleAccountNotExistScreenDestination(
                        navigationManager = navigationManager,
                    )
                }

                builder.composable<ForgetPasswordRoute>(
                    deepLinks = ForgetPasswordRoute.deepLinks,
                ) {
                    ForgetPasswordDestination(
                        navigationManager = navigationManager,
                    )
                }
                // NewPasswordRoute is instantiated to read its deep links, unlike the object
                // routes around it.
                builder.composable<NewPasswordRoute>(
                    deepLinks = NewPasswordRoute().deepLinks,
                ) {
                    // onNavigateToSignIn receives onNavigateToMain, the same callback the sign-in
                    // screen gets.
                    NewPasswordDestination(
                        navigationManager = navigationManager,
                        onNavigateToSignIn = onNavigateToMain,
                    )
                }
                builder.composable<AccountNameRoute>(
                    deepLinks = AccountNameRoute.deepLinks,
                ) {
                    AccountNameDestination(
                        navigationManager = navigationManager,
                    )
                }
                builder.composable<AccountEmailRoute>(
                    deepLinks = AccountEmailRoute.deepLinks,
                ) {
                    // Only the email-exists branch navigates within this graph.
                    // onNavigateToPassword is given onNavigateToMain rather than a route to
                    // AccountPasswordRoute.
                    AccountEmailDestination(
                        navigationManager = navigationManager,
                        onNavigateToEmailExit = {
                            navigationManager.navigate(EmailExistRoute)
                        },
                        onNavigateToPassword = onNavigateToMain,
                    )
                }

                builder.composable<AccountPasswordRoute>(
                    deepLinks = AccountPasswordRoute.deepLinks,
                ) {
                    AccountPasswordDestination(
                        navigationManager = navigationManager,
                    )
                }

                builder.composable<EmailExistRoute>(
                    deepLinks = EmailExistRoute.deepLinks,
                ) {
                    EmailExistDestination(
                        navigationManager = navigationManager
                    )
                }

                builder.composable<CreateAccountSuccessRoute>(
                    deepLinks = CreateAccountSuccessRoute.deepLinks,
                ) {
                    // Gets only the main-screen callback and no navigation manager.
                    CreateAccountSuccessComposable(
                        onNavigateToHome = onNavigateToMain,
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
                    )
                }
                // GarteTorRoute is a class, so a fresh instance is created both for its deep
                // links and on each navigate call below.
                builder.composable<GarteTorRoute>(
                    deepLinks = GarteTorRoute().deepLinks,
                ) {
                    GarteTorContent(
                        navigationManager = navigationManager,
                        onPassTask = onNavigateToMain,
                    )
                }
                // The intro and task graphs both handle back by popping the manager's back stack.
                builder.introGraph(
                    navigationManager = navigationManager,
                    onNavigateToGarteTor = { navigationManager.navigate(GarteTorRoute()) },
                    onNavigateToSignIn = { navigationManager.navigate(SignInRoute) },
                    onNavigateBack = { navigationManager.popBackStack() },
                )
                // Marks this task graph as reached from the intro flow.
                builder.taskGraph(
                    navigationManager = navigationManager,
                    onNavigateToGarteTor = { navigationManager.navigate(GarteTorRoute()) },
                    onNavigateBack = { navigationManager.popBackStack() },
                    isFromIntro = true,
                )
                // SignInRoute must stay registered in the index 0 branch, because a nested graph's
                // start destination has to be one of its own destinations.
                builder.navigation<AuthGraph>(
                    startDestination = SignInRoute,
                    builder = NavGraphRegistrar(navigationManager, onNavigateToMain, 0),
                )
            }
        }
    }
}
