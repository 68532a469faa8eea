/*
 * Wraps the translator list so it can be passed around as one object.
 */
package app.translate

import app.translation.Translator

class TranslatorList(
    translators: List<Translator>
) {

    val translators = translators
}
