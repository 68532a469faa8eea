/*
 * Dispatches on kind to one of several callbacks that each cast target and the argument to the
 * types that branch expects and then update that target. The branches cover the profile loading
 * state, pop-up navigation options, forwarding view-state data, URL byte encoding, a learning-path
 * loader flag and the profile-settings search screen. The flag adjusts each branch's behavior.
 * Casts are unchecked, so a kind paired with the wrong target or argument type throws
 * ClassCastException when invoked.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.collections.AnswerListFactory
import app.learningpath2.LearningPathViewModel
import app.links.types.AppNavigator
import app.navigation.routes.UrlCodec
import app.request2.ApiRequests
import app.state.UiState
import app.lorlatra.LorlaTraModel
import app.lorlatra.LorlaTraViewState
import app.ui.state.ScreenState
import feature.search.compose.ProfileSettingsLoader
import feature.search.compose.ProfileSettingsViewModel
import feature.search.state.SearchControllerState
import e9.SearchViewState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rennotia.AppDefaults

/**
 * Target, flag and kind are fixed at construction, so one instance can be invoked many times with
 * different arguments.
 */
class ProfileActionHandler2(
    val `target`: Any,
    val flag: Boolean,
    val kind: Int
) : (Any) -> Unit {

  /**
   * Same as the primary constructor, with flag and target swapped in the parameter list.
   */
  constructor(flag: Boolean, `target`: Any, kind: Int) : this(`target`, flag, kind)

  public override fun invoke(p: Any): Unit {
    // Any kind other than 0 to 4 falls into the else branch, which treats target as a
    // ProfileSettingsViewModel.
    when (kind) {
    0 -> {
        val mInLoading: Boolean = (p as Boolean)
        val viewModel: ProfileViewModel = target as ProfileViewModel
         // Hands the loading flag and the view model's state flow to ApiRequests, along with a
         // further callback built from the same view model and flag.
         ApiRequests.setLoadingState(viewModel.mUiState,
                mInLoading, AyatThemeKt(viewModel, flag, 0))
    }
    1 -> {
        val options: NavOptionsBuilder = (p as NavOptionsBuilder)
         // With flag false the options builder is left untouched.
         if (flag) {
          val navController: AppNavigator = target as AppNavigator
          val popUpTo: NavBackStackEntry? =
              navController.navHostController.currentBackStackEntry
           // Pops back to the current entry's destination, and inclusive removes that entry too.
           options.popUpTo(AppDefaults.orZero(popUpTo?.destination?.id)) {
              inclusive = true
          }
        }
    }
    2 -> {
        // The callback receives the state's data and the inverted flag, so flag true passes false.
        val mOpenYourPuzzles: LorlaTraViewState = (p as LorlaTraViewState)
         (target as (LorlaTraModel, Boolean) -> Unit).invoke(mOpenYourPuzzles.data,
                !flag)
    }
    3 -> {
        val byteValue: Byte = p as Byte
        // A byte in either set is appended as the character with the same code.
        val alwaysSafe: Boolean = UrlCodec.alwaysSafe.contains(byteValue) ||
            UrlCodec.unsafePathChars.contains(byteValue)
        val builder: StringBuilder = target as StringBuilder
        // bytes outside both sets are percent-encoded, a space may be written as '+'
         if (alwaysSafe) {
          builder.append(byteValue.toInt().toChar())
        } else if (flag && byteValue == 32.toByte()) {
          builder.append('+')
        } else {
          builder.append(UrlCodec.percentEncode(byteValue))
        }
    }
    4 -> {
        val isShowLoader: Boolean = p as Boolean
        val viewModel: LearningPathViewModel = target as LearningPathViewModel
         // Flag true gives Success with only isShowLoader changed; flag false gives Loading with
         // an unchanged copy, ignoring isShowLoader.
         if (flag) {
          viewModel.mutableState.update { current ->
            UiState.Success(current.value?.copy(isShowLoader = isShowLoader))
          }
        } else {
          viewModel.mutableState.update { current ->
            UiState.Loading(current.value?.copy())
          }
        }
    }
    else -> {
        val mIsLoading: Boolean = p as Boolean
        val state: ProfileSettingsViewModel = target as ProfileSettingsViewModel
        val controller: SearchControllerState? = state.controllerState
        if (controller != null) {
          controller.isLoading.value = mIsLoading
          // Refreshing is set only when loading and flag are both true; loading true with flag
          // false sets isLoading alone.
          controller.isRefreshing.value = mIsLoading && flag
          if (mIsLoading) {
            // The selection is reset to -1 on load start and is not restored when loading ends.
            controller.selectedIndex.intValue = -1
          }
        }
        val h = state.mutableUiState
        if (flag) {
          h.update { item ->
            ScreenState.SuccessState(item.value?.copy(isLoading = mIsLoading))
          }
        } else {
          // The loader coroutine is launched before the state switches to loading.
          state.viewModelScope.launch(block = ProfileSettingsLoader(state))
          // the new state is built from the exposed state, not from the value being replaced
          h.update {
            val current: SearchViewState? = state.uiState.value.value
            val b = if (current != null) {
              val suggestionList = AnswerListFactory.empty()
              val recentList = AnswerListFactory.empty()
              // Query, selection and all three lists are cleared and the error and empty flags
              // reset, while other fields carry over.
              current.copy(query = null, selectedItem = null, results = AnswerListFactory.empty(),
                  recentItems = recentList, suggestions = suggestionList, isEmpty = false,
                  hasError = false)
            } else {
              // With no current state, the loading state carries null.
              null
            }
            ScreenState.LoadingState(b)
          }
        }
    }
    }
  }
}
