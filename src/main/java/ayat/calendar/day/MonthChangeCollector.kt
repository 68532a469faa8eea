package ayat.calendar.day

import androidx.compose.runtime.State
import java.time.YearMonth
import kotlinx.coroutines.flow.FlowCollector

class MonthChangeCollector(
    private val month: YearMonth,
    private val onMonthChange: State<(YearMonth) -> Unit>
) : FlowCollector<Int> {
    /**
     * Page Int.MAX_VALUE / 2 + 3 yields month plus three; the callback is read from State on every
     * emit.
     */
    override suspend fun emit(value: Int) {
        // Page Int.MAX_VALUE / 2 stands for [month]; other pages are offsets from it.
        onMonthChange.value.invoke(month.plusMonths((value - Int.MAX_VALUE / 2).toLong()))
    }
}
