/*
 * Zero-argument callback that passes an ayah's data to a captured one-argument function and
 * returns Unit. The kind given to the constructor picks what is passed: kinds 0 and 1 pass the
 * verse id from getVerseId, and every other kind passes the Ayah itself.
 */
package listening;

import app.quran.listening.domain.lanrarex.model.quran.Ayah;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AyahClickLambda implements Function0 {
    public final int kind;
    public final Function1 $function;
    public final Ayah $onVisible;

    public AyahClickLambda(Function1 function1, Ayah ayah, int i) {
        this.kind = i;
        this.$function = function1;
        this.$onVisible = ayah;
    }

    @Override
    public final Object invoke() {
        Integer verseId;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.$function;
        Ayah ayah = this.$onVisible;
        switch (i) {
            case 0:
                verseId = ayah.getVerseId();
                function1.invoke(verseId);
                return unit;
            case 1:
                verseId = ayah.getVerseId();
                function1.invoke(verseId);
                return unit;
            // Kind 2 and the default branch run the same code, so any kind outside 0 and 1 behaves
            // like 2.
            case 2:
                function1.invoke(ayah);
                return unit;
            default:
                function1.invoke(ayah);
                return unit;
        }
    }
}
