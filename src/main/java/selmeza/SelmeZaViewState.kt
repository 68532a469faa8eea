package selmeza

import app.persistent.c_2
import kj.m_2

/**
 * Defaults: two columns, and a width fraction of 0.5 that matches one cell per column. Nothing is
 * selected on either side.
 */
data class SelmeZaViewState(
    val firstColumn: c_2<*> = m_2.b(),
    val secondColumn: c_2<*> = m_2.b(),
    val pairOptions: c_2<*> = m_2.b(),
    val columnCount: Int = 2,
    val cellWidthFraction: Float = 0.5f,
    val cellAspectRatio: Float = 2f,
    val correctPairs: c_2<*> = m_2.b(),
    val selectedPair: Pair<Alternative?, Alternative?> = Pair(null, null)
)
