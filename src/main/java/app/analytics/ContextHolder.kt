package app.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Exposes a Context, qualified as the application context, as a property.
 */
class ContextHolder(@ApplicationContext val context: Context)
