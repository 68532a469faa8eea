/*
 * Fills a lazy list with search results in three sections. First come juz groups, each with a
 * header and its surah rows. Then an optional surah separator and surah rows follow, then an
 * optional ayah separator and ayah rows. The builder is itself a function of LazyListScope, so it
 * can be passed wherever list content is expected. Juz and ayah taps report a surah id and verse
 * id through onJuzClick, while surah taps report only a surah id. Dividers separate rows within a
 * section but never follow a section's last row.
 */
package feature.search.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quran.listening.domain.common.model.SearchItem
import app.quran.listening.domain.common.model.SearchJuzItem
import app.quran.listening.domain.common.model.SearchSeparator
import component.AyahSearchResultItem
import component.SearchResultSeparator
import component.SurahSearchResultItem
import clickable.listeningClickable
import d9.SearchDefaultsState
import divider.ListeningHorizontalDivider
import kotlinx.collections.immutable.ImmutableList
import component.SearchResultSeparator

class SearchListBuilder(
    private val styles: SearchDefaultsState,
    private val onJuzClick: (Int, Int) -> Unit,
    private val juzList: ImmutableList<SearchJuzItem>,
    private val surahSeparator: SearchSeparator?,
    private val onSurahSelected: (Int) -> Unit,
    private val surahList: ImmutableList<SearchItem>,
    private val ayahSeparator: SearchSeparator?,
    private val ayahList: ImmutableList<SearchItem>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Keys join the title with the position, so two juz with the same title still get
            // distinct keys, such as "A_0" and "A_1".
            items(
                juzList.size,
                { index -> "${juzList[index].title}_$index" },
            ) { index ->
                val juzItem = juzList[index]
                val juzNumber = juzItem.title
                val surahCount = juzItem.count
                val separatorColor = styles.colors.ripple
                // The header is clickable only when both surahId and verseId are nonzero; a zero
                // in either leaves it drawn but disabled.
                styles.SearchResultSeparator(
                    title = juzNumber,
                    count = surahCount,
                    modifier = Modifier.listeningClickable(
                        enabled = juzItem.surahId != 0 && juzItem.verseId != 0,
                        color = separatorColor,
                        onClick = { onJuzClick(juzItem.surahId, juzItem.verseId) },
                    ),
                )
                // A juz's surah rows are drawn inside the same lazy item as its header rather than
                // as separately keyed items.
                juzItem.suralList.forEach { surahItem ->
                    styles.SurahSearchResultItem(
                        surahItem.title,
                        surahItem.subtitle,
                        surahItem.page,
                        { onJuzClick(surahItem.surahId, surahItem.verseId) },
                    )
                }
                // A divider follows each juz group except the last one.
                if (index != juzList.lastIndex) {
                    ListeningHorizontalDivider(
                        color = styles.colors.divider,
                        thickness = 1.5.dp,
                    )
                }
            }
            // The separator is added as an unkeyed item only when it is non-null; with no
            // separator, the surah rows follow the juz groups directly.
            surahSeparator?.let {
                item {
                    styles.SearchResultSeparator(
                        title = surahSeparator.title,
                        count = surahSeparator.count,
                    )
                }
            }
            // Keys here pair each title with its position in surahList, starting from 0.
            items(
                count = surahList.size,
                key = { index -> "${surahList[index].title}_$index" },
            ) { index ->
                val item = surahList[index]
                // Only the surah id goes to onSurahSelected; the surah row's verse id is not used.
                val onClick = { onSurahSelected(item.surahId) }
                styles.SurahSearchResultItem(
                    title = item.title,
                    subTitle = item.subTitle,
                    pageInfo = item.page,
                    onSurah = onClick,
                )
                if (index != surahList.lastIndex) {
                    ListeningHorizontalDivider(
                        color = styles.colors.divider,
                        thickness = 1.5.dp,
                    )
                }
            }
            ayahSeparator?.let {
                item {
                    styles.SearchResultSeparator(
                        title = ayahSeparator.title,
                        count = ayahSeparator.count,
                    )
                }
            }
            // Ayah keys continue after the surah indices.
            val surahItemCount = surahList.size
            // With 3 surah rows, ayah indices 0, 1 and 2 get key suffixes 3, 4 and 5.
            items(
                count = ayahList.size,
                key = { index -> "${ayahList[index].title}_${surahItemCount + index}" },
            ) { index ->
                val item = ayahList[index]
                // Ayah taps reuse onJuzClick with the ayah's surah id and verse id, the same
                // callback the juz headers use.
                val onClick = { onJuzClick(item.surahId, item.verseId) }
                // The item's title is shown as the Arabic name and its subTitle as the English
                // name.
                styles.AyahSearchResultItem(
                    englishName = item.subTitle,
                    arabicName = item.title,
                    pageInfo = item.page,
                    ayah = item.ayah,
                    onAyah = onClick,
                )
                if (index != ayahList.lastIndex) {
                    ListeningHorizontalDivider(
                        color = styles.colors.divider,
                        thickness = 1.5.dp,
                    )
                }
            }
        }
        // The list content is emitted entirely by the scope calls above; the explicit Unit only
        // satisfies the function type.
        return Unit
    }
}
