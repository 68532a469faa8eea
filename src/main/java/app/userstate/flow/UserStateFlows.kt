package app.userstate.flow

import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The XP notification's last show time of each stored state. */
internal class CoinsFlow(private val upstream: Flow<UserStateLocalDTO>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) = upstream.collect(XpTimeCollector(collector))
}

/** The gem notification's last show time of each stored state. */
internal class GemsFlow(private val upstream: Flow<UserStateLocalDTO>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) = upstream.collect(GemTimeCollector(collector))
}

/** The streak modal's last show time of each stored state. */
internal class ScoreFlow(private val upstream: Flow<UserStateLocalDTO>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) = upstream.collect(LastVisitTimeCollector(collector))
}

/** The daily-streak-or-milestone notification's last show time of each stored state. */
internal class StreakFlow(private val upstream: Flow<UserStateLocalDTO>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) = upstream.collect(DailyStreakTimeCollector(collector))
}

/** Whether the streak screen has been seen, for each stored state. */
internal class FlagFlow(private val upstream: Flow<UserStateLocalDTO>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) = upstream.collect(SeenStreakCollector(collector))
}
