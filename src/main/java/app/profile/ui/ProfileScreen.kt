/*
 * Builds the profile screen in Compose from a ViewModel's UI state. A scaffold shows a skeleton
 * while loading. On success it shows either a scrolling profile with an invite-friends bottom
 * sheet (logged in) or a centered login prompt (not logged in). ProfileScreen collects state and
 * one-off toast events, asks for a silent refresh on each resume, and passes view-state fields
 * down to ProfileContentContainer, which branches on isLogin. The view model owns whether the
 * invite sheet is open: showInviteDialog and dismissInviteDialog change isShowingInviteDialog, and
 * the sheet calls back through onDismiss once it reaches Hidden.
 */
package app.profile.ui

import ai.melrorex.android.core.designsystem.R.drawable
import ai.melrorex.android.feature.profile.R.string
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.compose.ToastState
import app.designsystem.AyatTheme
import app.analytics.AyatLocalAnalytics
import app.ui.base.AyatScaffold
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatFrameButton
import app.designsystem.components.AyatTopBar
import app.ui.AyatTextView
import app.ui.AyatHtmlTextView
import unnamed.AyatTextButton
import bottomsheet.AyatBottomSheet
import ui.profile.components.SettingButton
import ui.profile.components.ProfileSkeleton
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToSettings: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // Every emission of uiState recomposes the screen; `state.data` is read again below by the
    // skeleton and top-bar lambdas, and is null until data exists.
    val state by viewModel.uiState.collectAsState()
    // Remembered so that the event collector below and the scaffold share one ToastState across
    // recompositions.
    val toastState = remember { ToastState() }
    // Fires on every ON_RESUME, including the first one when the screen becomes resumed, so data
    // changed while another screen was in front is fetched again.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        viewModel.refreshProfileSilently()
    }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the screen enters composition and is
        // cancelled when it leaves. Only ShowToast events are handled and all others are ignored.
        // The event's raw duration is wrapped as milliseconds before showing.
        viewModel.profileEvent.collectEvents { if (it is ui.toast.ToastState.ShowToast) toastState.showWithIconUrl(it.message, it.title, it.icon, app.compose.ToastDuration.OfMilliSecond(it.duration)) }
    }
    AyatScaffold(
        uiState = state,
        modifier = modifier,
        onRetry = { viewModel.getProfile(false) },
        content = { viewState, paddings ->
            ProfileContentContainer(
                avatar = viewState.avatar,
                displayName = viewState.displayName,
                username = viewState.username,
                leagueName = viewState.leagueName,
                leagueIcon = viewState.leagueIcon,
                inviteLink = viewState.inviteLink,
                inviteImage = viewState.inviteImage,
                inviteTitle = viewState.inviteTitle,
                inviteMessage = viewState.inviteMessage,
                unAuthenticatedTitle = viewState.unAuthenticatedTitle,
                unAuthenticatedMessage = viewState.unAuthenticatedMessage,
                formattedGem = viewState.formattedGem,
                formattedDailyStreak = viewState.formattedDailyStreak,
                formattedXp = viewState.formattedXp,
                lessons = viewState.lessons,
                minsLearned = viewState.minsLearned,
                ayahsListened = viewState.ayahsListened,
                isLogin = viewState.isLogin,
                isShowingInviteDialog = viewState.isShowingInviteDialog,
                onDismissInvite = viewModel::dismissInviteDialog,
                onNavigateToLogin = onNavigateToLogin,
                onNavigateToSettings = onNavigateToSettings,
                onShowInvite = viewModel::showInviteDialog,
                currentMilestoneIcon = viewState.currentMilestoneIcon,
                currentMilestonePresent = viewState.currentMilestonePresent,
                nextMilestoneIcon = viewState.nextMilestoneIcon,
                nextMilestonePresent = viewState.nextMilestonePresent,
                values = paddings,
                modifier = Modifier.padding(AyatTheme.spacing.c)
            )
        },
        skeleton = { paddings ->
            val isAuth = state.data?.isLogin ?: false
            ProfileSkeleton(
                authStated = isAuth,
                innerPadding = paddings,
                modifier = Modifier.padding(AyatTheme.spacing.c),
            )
        },
        successTopBar = {
            if (!(state.data?.isLogin ?: false)) {
                // The settings top bar appears only when data is missing or isLogin is false;
                // logged-in users reach settings through onNavigateToSettings inside the list
                // content instead.
                ProfileTopBar(onSettings = onNavigateToSettings)
            }
        },
        loadingTopBar = {
            if (!(state.data?.isLogin ?: false)) {
                // Same condition as the success bar, so the top bar does not appear or vanish when
                // loading turns into success for a logged-out user.
                ProfileTopBar(
                    onSettings = onNavigateToSettings
                )
            }
        },
        toastState = toastState
    )
}

@Preview(showBackground = true)
@Composable
private fun ProfileScreenPreview() {
    AyatTheme {
        // Uses the default hiltViewModel() argument, so the preview depends on that view model
        // being obtainable.
        ProfileScreen(
            onNavigateToLogin = {},
            onNavigateToSettings = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfileSkeletonScreenPreview() {
    AyatTheme {
        ProfileScreen(
            onNavigateToLogin = {},
            onNavigateToSettings = {})
    }
}

/**
 * Routes to one of two layouts by isLogin. Only the login-prompt branch applies the scaffold
 * paddings in `values`; the logged-in branch receives the incoming modifier without them.
 */
@Composable
private fun ProfileContentContainer(
    avatar: String?,
    displayName: String,
    username: String,
    leagueName: String?,
    leagueIcon: String?,
    inviteLink: String,
    inviteImage: String?,
    inviteTitle: String,
    inviteMessage: String,
    unAuthenticatedTitle: String,
    unAuthenticatedMessage: String,
    formattedGem: String,
    formattedDailyStreak: String,
    formattedXp: String,
    lessons: Int,
    minsLearned: Int,
    ayahsListened: Int,
    isLogin: Boolean,
    isShowingInviteDialog: Boolean,
    onDismissInvite: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onShowInvite: () -> Unit,
    currentMilestoneIcon: String?,
    currentMilestonePresent: Int,
    nextMilestoneIcon: String?,
    nextMilestonePresent: Int,
    values: PaddingValues,
    modifier: Modifier = Modifier,
) {
    when (isLogin) {
        true -> ProfileContents(avatar = avatar,
            displayName = displayName,
            username = username,
            leagueName = leagueName,
            leagueIcon = leagueIcon,
            inviteLink = inviteLink,
            inviteImage = inviteImage,
            inviteTitle = inviteTitle,
            inviteMessage = inviteMessage,
            formattedGem = formattedGem,
            formattedDailyStreak = formattedDailyStreak,
            formattedXp = formattedXp,
            lessons = lessons,
            minsLearned = minsLearned,
            ayahsListened = ayahsListened,
            isShowingInviteDialog = isShowingInviteDialog,
            onDismissInvite = onDismissInvite,
            onNavigateToSettings = onNavigateToSettings,
            onShowInvite = onShowInvite,
            currentMilestoneIcon = currentMilestoneIcon,
            currentMilestonePresent = currentMilestonePresent,
            nextMilestoneIcon = nextMilestoneIcon,
            nextMilestonePresent = nextMilestonePresent,
            modifier = modifier
        )

        // Only title, message and login navigation reach this branch; all other profile fields are
        // dropped for logged-out users.
        false -> ProfileAnonymouseContent(
            title = unAuthenticatedTitle,
            message = unAuthenticatedMessage,
            onNavigateToLogin = onNavigateToLogin,
            modifier = modifier.padding(values)
        )
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
private fun ProfileContents(
    avatar: String?,
    displayName: String,
    username: String,
    leagueName: String?,
    leagueIcon: String?,
    inviteLink: String,
    inviteImage: String?,
    inviteTitle: String,
    inviteMessage: String,
    formattedGem: String,
    formattedDailyStreak: String,
    formattedXp: String,
    lessons: Int,
    minsLearned: Int,
    ayahsListened: Int,
    isShowingInviteDialog: Boolean,
    onDismissInvite: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onShowInvite: () -> Unit,
    currentMilestoneIcon: String?,
    currentMilestonePresent: Int,
    nextMilestoneIcon: String?,
    nextMilestonePresent: Int,
    modifier: Modifier = Modifier,

    ) {
    // `profileLazyColumnContent` is called with the LazyColumn's scope as receiver, so it
    // contributes list items rather than a single composable.
    LazyColumn(
        modifier = modifier.fillMaxSize()
    ) {
        profileLazyColumnContent(
            avatar = avatar,
            displayName = displayName,
            username = username,
            onNavigateToSettings = onNavigateToSettings,
            onShowInvite = onShowInvite,
            formattedGem = formattedGem,
            formattedDailyStreak = formattedDailyStreak,
            formattedXp = formattedXp,
            lessons = lessons,
            minsLearned = minsLearned,
            ayahsListened = ayahsListened,
            leagueName = leagueName,
            currentMilestoneIcon = currentMilestoneIcon,
            currentMilestonePresent = currentMilestonePresent,
            leagueIcon = leagueIcon,
            nextMilestoneIcon = nextMilestoneIcon,
            nextMilestonePresent = nextMilestonePresent
        )
    }

    // Composed as a sibling of the list, not as a list item, so scrolling does not affect it. It
    // is always composed here and decides for itself whether to show anything from
    // isShowingInviteDialog.
    InviteFriendsBottomSheet(
        inviteLink = inviteLink,
        inviteTitle = inviteTitle,
        inviteMessage = inviteMessage,
        inviteImage = inviteImage,
        isShowingInviteDialog = isShowingInviteDialog,
        onDismiss = onDismissInvite
    )
}

@Composable
private fun ProfileAnonymouseContent(
    title: String,
    message: String,
    onNavigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the space and centers the title, message and login button vertically; extra padding is
    // added on top of whatever padding the caller's modifier already carries.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(AyatTheme.spacing.b),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AyatTextView(
            text = title,
            style = AyatTheme.typography.bodyLarge.copy(
                color = AyatTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.W800,
                textAlign = TextAlign.Center
            )
        )
        AyatTextView(
            text = message,
            style = AyatTheme.typography.bodyLarge.copy(
                color = AyatTheme.extendedColors.C,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.padding(top = AyatTheme.spacing.c)
        )
        // Tapping calls onNavigateToLogin directly; this layout changes no view-model state.
        AyatFrameButton(
            text = "LOG IN",
            onClick = onNavigateToLogin,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AyatTheme.spacing.e),
            textStyle = AyatTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.W800,
                textAlign = TextAlign.Center
            )
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InviteFriendsBottomSheet(
    inviteLink: String,
    inviteTitle: String,
    inviteMessage: String,
    inviteImage: String?,
    isShowingInviteDialog: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val shareSource = LocalShareSource.current
    // Lets the effect below, which restarts only when the sheet value changes, still call the
    // newest onDismiss lambda passed by a later recomposition.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val analytics = AyatLocalAnalytics.current
    val scope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet moves only between Expanded and Hidden, so Hidden
    // is the single closed value the effect has to watch.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Report the dismissal once the sheet has been swiped or animated away
    LaunchedEffect(sheetState.currentValue) {
        // The sheet state starts as Hidden, so this also runs on first composition and calls
        // onDismiss even though the sheet was never shown; dismissInviteDialog must therefore
        // accept being called when nothing is open.
        if (sheetState.currentValue == SheetValue.Hidden) {
            currentOnDismiss()
        }
    }
    // When the flag turns false, the sheet leaves composition entirely; sheetState is remembered
    // outside this block, so it outlives that.
    if (isShowingInviteDialog) {
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
            containerColor = AyatTheme.colorScheme.background,
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = AyatTheme.spacing.c, vertical = AyatTheme.spacing.d),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image URL may be null and is passed through as is.
                AyatAsyncImage(
                    imageUrl = inviteImage,
                    modifier = Modifier.size(200.dp)
                )
                AyatTextView(
                    text = inviteTitle,
                    style = AyatTheme.typography.titleSmall.copy(
                        color = AyatTheme.colorScheme.onSurfaceVariant, fontWeight = FontWeight.W800
                    ),
                    modifier = Modifier.padding(top = 20.dp)
                )
                // The invite message is rendered as HTML markup, not plain text, so the view
                // model's string may carry tags.
                AyatHtmlTextView(
                    html = inviteMessage,
                    style = AyatTheme.typography.bodyLarge.copy(
                        color = AyatTheme.extendedColors.D,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.padding(top = AyatTheme.spacing.c),
                )
                // Logs a ShareRequest event first. It then starts sharing the content_sharing
                // string formatted with inviteLink, and logs ShareFailure with the exception if
                // the share callback reports an error. Finally it hides the sheet without waiting
                // for the share to finish.
                AyatFrameButton(
                    iconRes = drawable.ic_export,
                    text = stringResource(id = string.share_link),
                    onClick = {
                        analytics.logEvent(
                            Events.ShareRequest(
                                screenName = Screens.PROFILE,
                                shareScreen = shareSource.value,
                                value = inviteLink
                            )
                        )
                        context.shareData(
                            content = context.getString(
                                string.content_sharing, inviteLink
                            ), title = ""
                        ) {
                            // `it` is the exception passed to shareData's failure lambda; the same
                            // link and share source are logged so request and failure events can
                            // be matched.
                            analytics.logEvent(
                                Events.ShareFailure(
                                    screenName = Screens.PROFILE,
                                    shareScreen = shareSource.value,
                                    value = inviteLink,
                                    exception = it
                                )
                            )
                        }
                        scope.launch {
                            // The button never calls onDismiss itself: hiding animates the sheet
                            // to Hidden, and the effect above then reports the dismissal to the
                            // view model.
                            sheetState.hide()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AyatTheme.spacing.d),
                    iconSize = 24.dp,
                    containerColor = AyatTheme.colorScheme.background,
                    contentColor = AyatTheme.colorScheme.primary,
                    borderColor = AyatTheme.extendedColors.z,
                    textStyle = AyatTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.W700
                    ),
                )
                AyatTextButton(
                    text = stringResource(id = string.back_to_profile),
                    onClick = {
                        scope.launch {
                            // Takes the same path as the share button: the sheet animates away,
                            // and the Hidden effect clears isShowingInviteDialog through
                            // onDismiss.
                            sheetState.hide()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AyatTheme.spacing.c)
                )
            }
        }
    }
}

/**
 * Public top bar with a settings action; ProfileScreen shows it only to users who are not logged
 * in.
 */
@Composable
fun ProfileTopBar(
    onSettings: () -> Unit, modifier: Modifier = Modifier
) {
    AyatTopBar(
        modifier = modifier.fillMaxWidth(), actions = {
            Box(modifier = Modifier.fillMaxSize()) {
                SettingButton(onClick = onSettings, modifier = Modifier.align(Alignment.CenterEnd))
                AyatTextView(
                    text = stringResource(id = string.profile), style = AyatTheme.typography.bodyLarge.copy(
                        color = AyatTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W700,
                        fontSize = 18.sp
                    ), modifier = Modifier.align(Alignment.Center)
                )
            }
        },
        dividerColor = AyatTheme.colorScheme.surfaceVariant,
        dividerThickness = 2.dp,
    )
}
