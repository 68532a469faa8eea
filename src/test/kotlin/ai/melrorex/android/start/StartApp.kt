package ai.melrorex.android.start

import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): the real Application and the
 * launcher activity under Robolectric, against the backend stand-in; it follows the start to the
 * first screen, prints that screen's text and writes target/start-screen.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("Backend stand-in: ${AppDriver.backend.baseUrl}")
        val splash = AppDriver.launchApp()
        val screen = AppDriver.followToFirstScreen()
        val shown = screen ?: splash
        AppDriver.idle(java.time.Duration.ofSeconds(3))
        println("Screen: ${shown.javaClass.simpleName}")
        AppDriver.screenText(shown).forEach { println("  $it") }
        val png = File("target/start-screen.png")
        if (AppDriver.screenshot(shown, png)) println("Screenshot: ${png.absolutePath}")
        assertNotNull("the app did not get past the splash", screen)
    }
}
