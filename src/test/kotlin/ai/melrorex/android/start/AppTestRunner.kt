package ai.melrorex.android.start

import ai.melrorex.android.start.backend.TestBackend
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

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

    /** Has the host create the manifest's content providers before Application.onCreate, as Android does. */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        init {
            TestBackend.server
        }
    }
}
