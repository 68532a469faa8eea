package app.userstate

import ai.melrorex.android.domain.common.model.UserActivityEnergyModel
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.userInfo.model.UserAyahActivityStatusModel

/** The activity status under the name the user-state use cases give it. */
typealias UserActivityStatus = UserActivityStateModel

/** The energy part of the activity status. */
typealias UserActivityEnergy = UserActivityEnergyModel

/** How many ayahs the user has listened to. */
typealias UserAyahActivityStatus = UserAyahActivityStatusModel

/** The user's state on the server (intro, learning) and its stored timestamps' names. */
typealias UserState = ai.melrorex.android.domain.userInfo.model.UserState

/** The holder of the user-state repository that the streak-seen flag is written through. */
typealias SetStreakScreenSeenUseCase = RepositoryHolder
