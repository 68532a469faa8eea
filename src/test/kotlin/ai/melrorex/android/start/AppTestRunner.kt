package ai.melrorex.android.start

import ai.melrorex.android.start.backend.TestBackend
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.lang.reflect.Method
import java.nio.ByteBuffer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs a test through the real Application under Robolectric, with the backend stand-in running
 * (TestBackend, started before any Application). The stand-in's classes, TestBackend and Gson
 * (which the stand-in hands out) stay outside the sandbox, so a test talks to the same server
 * object as the runner started.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stub.backend")
            .doNotAcquirePackage("ai.melrorex.android.start.backend")
            .doNotAcquirePackage("com.google.gson")
            .build()

    /**
     * Has the host create the manifest's content providers before Application.onCreate, as Android
     * does. Native graphics load, and look up their Java classes, on first use; where that first use
     * is on an image loader's thread, the JVM can abort ("Class not found: java/nio/FloatBuffer"). So
     * a test in native graphics mode first uses them here, on the main thread ([warmUpNativeGraphics]).
     * The active network is online, as on a device with a working connection ([goOnline]).
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        val sandboxKt = sandbox.robolectricClassLoader.loadClass("ai.melrorex.android.start.AppTestRunnerKt")
        sandboxKt.getMethod("goOnline").invoke(null)
        val graphics = (method as RobolectricTestRunner.RobolectricFrameworkMethod).configuration.get(GraphicsMode.Mode::class.java)
        if (graphics == GraphicsMode.Mode.NATIVE) {
            // Android's classes stand only in the sandbox: the warm-up runs as the sandbox loads it.
            sandboxKt.getMethod("warmUpNativeGraphics").invoke(null)
        }
    }

    companion object {
        init {
            TestBackend.server
        }
    }
}

/** Gives the active network the internet and validated capabilities (Robolectric's has no validated one). */
fun goOnline() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

private var nativeGraphicsWarm = false

/** Uses native graphics once per sandbox: a bitmap copied out to a buffer (the native side looks up java.nio's buffers). */
fun warmUpNativeGraphics() {
    if (nativeGraphicsWarm) return
    nativeGraphicsWarm = true
    val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    bitmap.copyPixelsToBuffer(ByteBuffer.allocate(bitmap.byteCount))
}
