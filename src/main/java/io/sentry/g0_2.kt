/*
 * Bundles many callback interfaces into one class, with the constructor's kind value choosing the
 * branch in methods that have more than one behaviour. kind is its only state, so each instance is
 * fixed to one role for its lifetime. Some methods look up media classes by reflection: a video
 * frame processor factory, or a FLAC or MIDI extractor constructor. apply turns a database cursor
 * either into a list of built records or into a has-rows check. The remaining overrides forward to
 * a connection callback, return a clock or executor, or do nothing.
 */
package io.sentry

import android.database.Cursor
import android.os.SystemClock
import android.util.Base64
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import io.sentry.android.core.SentryAndroidOptions
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour where they differ.
 */
class g0_2(val kind: Int) :
	i0_2,
	io.sentry.util.f_2<Any>,
	io.sentry.transport.g_2,
	l1_2<U1_2>,
	c1,
	textutil.A_2,
	j9.g_2,
	l6.o_2,
	ia.k_2,
	l6.A_2,
	s7.u_2,
	sa.o_2<Any?, Any?>,
	y6.g_2<Any>,
	yc.h_2,
	Wc.a_2,
	yc.g_2<Any>
{
	override fun k(wc: Wc.c_2) {
	}
	
	override fun l(e: Exception?) {
	}
	
	override fun b(registrar: ComponentRegistrar): List<*> {
		return registrar.components
	}
	
	override fun h(bitDepth: Int, sampleRate: Int, channelMask: Int, channelCount: Int, pcmEncoding: Int): Boolean {
		return false
	}
	
	override fun get(): Any {
		when (kind) {
			7 -> {
				try {
					// Only kind 7 builds a factory; any reflection failure, such as a missing
					// class, is rethrown wrapped in IllegalStateException, and every other kind
					// throws at once.
					val rVideoFrameProcessorFactory_Builder =
						Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
					
					val rBuilder_cons = rVideoFrameProcessorFactory_Builder.getConstructor()
					val builder = rBuilder_cons.newInstance()
					
					val rBuild = rVideoFrameProcessorFactory_Builder.getMethod("build")
					return rBuild.invoke(builder) as P5.a0_2
				} catch (e: Exception) {
					throw IllegalStateException(e)
				}
			}
			
			else -> throw IllegalStateException()
		}
	}
	
	private fun newExtractorConstructor__alwaysCurrentFlacLibrary(): Constructor<out l6.v_2>? {
		// The FLAC extractor is only offered when its native library is available.
		return if (Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null) == true) {
			// asSubclass throws ClassCastException if the loaded class is not an l6.v_2, and the
			// constructor looked up takes one Int argument.
			Class.forName("androidx.media3.decoder.flac.FlacExtractor").
				asSubclass(l6.v_2::class.java).
				getConstructor(Int::class.java)
		} else {
			null
		}
	}
	
	private fun newExtractorConstructor__alwaysLoadMidiExtractor(): Constructor<out l6.v_2>? {
		return Class.forName("androidx.media3.decoder.midi.MidiExtractor").
			asSubclass(l6.v_2::class.java).
			getConstructor()
	}
	
	private fun filterFile__inFrom(value: Cursor): List<Any?> {
		val list = ArrayList<Any?>()
		// An empty cursor gives an empty list; each row reads columns 1 to 3, and a null in column
		// 1 aborts the whole read with NullPointerException.
		while (value.moveToNext()) {
			val builder: la.g_2.a_2 = la.q_2.a()
			val backendName = value.getString(1) ?: throw NullPointerException("Null backendName")
			builder.a = backendName
			builder.c = va.a_2.b(value.getInt(2))
			val extras = value.getString(3)
			// Column 3 is Base64 text decoded with flags 0 (Base64.DEFAULT); a null column leaves
			// the field null instead of decoding.
			builder.b = if (extras == null) null else Base64.decode(extras, 0)
			list.add(builder.a())
		}
		return list
	}
	
	private fun filterFileWith(value: Cursor): Boolean {
		// True as soon as the cursor holds at least one row, without moving it.
		return (value.getCount() > 0)
	}
	
	override fun apply(value: Any?): Any? {
		// A value that is not a Cursor fails here with ClassCastException before kind is checked.
		val con = value as Cursor
		return when (kind) {
			
			20 -> filterFile__inFrom(con)
			
			else -> filterFileWith(con)
		}
	}
	
	override fun a(): Constructor<out l6.v_2>? {
		return when (kind) {
			
			9 -> newExtractorConstructor__alwaysCurrentFlacLibrary()
			
			else -> newExtractorConstructor__alwaysLoadMidiExtractor()
		}
	}
	
	override fun c(): Array<l6.v_2> {
		return when (kind) {
			
			13 -> arrayOf<l6.v_2>(p6.c_2())
			
			else -> arrayOf<l6.v_2>(q6.b_2())
		}
	}
	
	override fun d(options: U1_2) {
		// The cast only checks the type and throws ClassCastException for other option classes;
		// nothing is read or changed.
		options as SentryAndroidOptions
	}
	
	override fun e(): Any {
		return io.sentry.metrics.d_2()
	}
	
	override fun f(): Any? {
		return null
	}
	
	override fun i(option: S_2) {
		when (kind) {
			
			5 -> (option as b1_2).c(io.sentry.protocol.r_2.b)
			
			else -> (option as b1_2).e(cd.q_2(option, 16))
		}
	}
	
	override fun j(connCallback: s7.t_2, connInterface: s7.p, flag: Boolean) {
		// Kinds 15 to 18 call b, f, d and a in that order; any other kind falls through to e.
		when (kind) {
			
			15 -> connCallback.b(connInterface)
			
			16 -> connCallback.f(connInterface)
			
			17 -> connCallback.d(connInterface)
			
			18 -> connCallback.a()
			
			else -> connCallback.e()
		}
	}
	
	override fun m(quitter: yc.z_2): Any {
		return ExecutorsRegistrar.a.get() as ScheduledExecutorService
	}
	
	override fun n(): Long {
		// Milliseconds since boot, excluding deep sleep, so it suits measuring intervals but not
		// wall-clock time.
		return SystemClock.uptimeMillis()
	}
}
