package ai.melrorex.android

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import ai.melrorex.android.start.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's resources resolve at run time under the ids that the code's R copies fix. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun resourcesResolveUnderTheirFixedIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(2131951658, R.string.app_name)
        assertEquals("Ayat", context.getString(R.string.app_name))
        assertEquals(2131231011, ai.melrorex.android.core.designsystem.R.drawable.img_mascot_happy)
        assertNotNull(context.getDrawable(ai.melrorex.android.core.designsystem.R.drawable.img_mascot_happy))
        assertEquals(2131296261, ai.melrorex.android.core.designsystem.R.font.nunito_regular)
        assertNotNull(context.resources.getFont(ai.melrorex.android.core.designsystem.R.font.nunito_regular))
    }
}
