// Stand-in for the app's own backend (stubs/backend), written from the app's requests and DTOs: the files behind the
// /media/ URLs of its answers, generated rather than drawn or recorded.
package stub.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * /media/NAME.png is a plain placeholder: one solid colour, picked from the name so that different images differ.
 * /media/NAME.wav is a short sine tone (a verse's, ayah-..., lasts longer), its pitch picked from the name.
 */
internal object Media {
    fun render(file: String): Pair<ByteArray, String> {
        val name = file.substringBeforeLast('.')
        val seed = name.hashCode() and 0x7fffffff
        return when (file.substringAfterLast('.').lowercase()) {
            "png" -> png(seed) to "image/png"
            "wav" -> wav(330.0 + seed % 440, if (name.startsWith("ayah")) 2.0 else 0.8) to "audio/wav"
            else -> throw ApiError(404, "No such media file")
        }
    }

    private fun png(seed: Int): ByteArray {
        val hue = (seed % 360) / 360f
        val rgb = java.awt.Color.HSBtoRGB(hue, 0.55f, 0.8f)
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 96) for (x in 0 until 96) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun wav(freq: Double, seconds: Double): ByteArray {
        val rate = 16000
        val n = (rate * seconds).toInt()
        val buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(n * 2)
        val fade = rate / 50
        for (i in 0 until n) {
            val envelope = min(1.0, min(i, n - 1 - i).toDouble() / fade)
            buf.putShort((sin(2 * PI * freq * i / rate) * envelope * 12000).toInt().toShort())
        }
        return buf.array()
    }
}
