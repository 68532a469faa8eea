/*
 * Runs as a coroutine body that serializes a SettingsLocalDTO with its companion serializer and
 * writes the resulting bytes to a given OutputStream. create copies the stream and settings into a
 * new instance, and invoke chains create with invokeSuspend. Any Throwable from serialization or
 * the write, including an IOException, is rethrown unchanged.
 */
package settings;

import Ch.d_2;

import Dj.k_2;

import Eh.i_2;

import Nh.m_2;

import gj.z_2;

import ir.evvozo.android.core.preferences.setting.model.SettingsLocalDTO;

import java.io.OutputStream;

import errors.G_2;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class SettingsExportCoroutine extends i_2 implements m_2 {
    public final OutputStream outputStream;
    public final SettingsLocalDTO settings;

    public SettingsExportCoroutine(OutputStream outputStream, SettingsLocalDTO settingsLocalDTO, d_2 continuation) {
        super(2, continuation);

        this.outputStream = outputStream;
        this.settings = settingsLocalDTO;
    }

    @Override
    public final d_2 create(Object object, d_2 continuation) {
        return new SettingsExportCoroutine(outputStream, settings, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SettingsExportCoroutine) create((G_2) object, (d_2) object2)).invokeSuspend(J_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            Dh.a_2 coroutineSingletons = Dh.a_2.COROUTINE_SUSPENDED;

            v_2.b(object);

            // Ij.b_2.d encodes the settings with the DTO's own serializer, and z_2.l converts that
            // result into the byte array that is written.
            byte[] bytes = z_2.l(Ij.b_2.d.b((k_2) SettingsLocalDTO.Companion.serializer(), settings));

            OutputStream out = this.outputStream;

            // The stream is neither flushed nor closed here, so the caller keeps ownership of it
            // and must finish it.
            out.write(bytes);

            return J_2.a;
        } catch (Throwable thrown) {
            // The method returns a RuntimeException type, so this throw statement compiles even
            // though the helper always throws first.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable propagates as is. At the call
        // site T is inferred as RuntimeException, so checked exceptions need no throws clause.
        throw (T) thrown;
    }
}
