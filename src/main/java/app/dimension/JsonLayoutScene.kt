/*
 * Holds a JSON layout description and applies its custom widget attributes and numeric variables
 * to a constraint-set builder. Construction parses the content and, if a Header supplies an
 * exportAs name, registers a ModelBinding for this scene in the shared VariableRegistry.
 * applyVariables re-parses the content on every call, which is why parseContent only stores text
 * and flags. collectVariables gathers values from contentJson first and from the variables map
 * second, so the map wins on shared keys.
 */
package app.dimension

import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLKey
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLParser
import androidx.constraintlayout.core.parser.CLParsingException
import androidx.constraintlayout.core.parser.CLString
import app.layoutstate.ConstraintSetBuilder
import app.layoutstate.VariableRegistry
import app.layoutstate.Variables

class JsonLayoutScene(
    content: String,
    val contentJson: String? = null,
    val owner: LayoutOwner? = null
) : ConstraintLayoutBase(content), AyahActionCallback {

    val variables = HashMap<String, Number>()
    /**
     * Set by parseContent on every call and reported unchanged by isDirty; nothing here resets it
     * to false.
     */
    var dirty = true

    init {
        try {
            parseContent(this.content)
            if (exportName != null) {
                VariableRegistry.instance.callbacks[exportName!!] = ModelBinding(this)
            }
        } catch (ignored: CLParsingException) {}
    }

    override fun isDirty(list: List<*>?) = dirty

    override fun applyVariables(builder: ConstraintSetBuilder, i: Int) {
        val vb = Variables.VariablesBuilder()
        collectVariables(vb)

        try {
            val root = CLParser.parse(content)
            for (id in root.names()) {
                // Top-level entries that aren't objects, or that have no custom block, are
                // skipped.
                val c = root.get(id) as? CLContainer ?: continue
                val custom = c.getObjectOrNull("custom") ?: continue

                for (attr in custom.names()) {
                    val value = custom.get(attr)
                    when (value) {
                        is CLNumber -> {
                            val num = value.getFloat()
                            val widgetState = builder.widgetState(i, id)
                            // Index 0 writes to the start state, 1 to the end state, and any other
                            // index to the current state.
                            when (i) {
                                0 -> widgetState.start
                                1 -> widgetState.end
                                else -> widgetState.current
                            }.setCustomFloat(attr, 901, num)
                        }
                        is CLString -> {
                            val resolved = Variables.parseColor(value.content())
                            // A result of -1 is treated as not a color, so that attribute is left
                            // unset.
                            if (resolved != -1L) {
                                val widgetState = builder.widgetState(i, id)
                                when (i) {
                                    0 -> widgetState.start
                                    1 -> widgetState.end
                                    else -> widgetState.current
                                }.setCustomColor(902, resolved.toInt(), attr)
                            }
                        }
                    }
                }
            }
        } catch (e: CLParsingException) {
            System.err.println("Error parsing JSON $e")
        }
    }

    fun collectVariables(vb: Variables.VariablesBuilder) {
        val json = contentJson
        if (json != null) {
            try {
                val root = CLParser.parse(json)
                for (i in 0 until root.size()) {
                    val entry = root.get(i) as CLKey
                    val num = entry.value.getFloat()
                    vb.values[entry.content()] = Variables.FloatVariable(num)
                }
            } catch (e: CLParsingException) {
                System.err.println("exception: $e")
            }
        }

        for (key in variables.keys) {
            // Numbers are narrowed to Float, e.g. a Long 3 becomes 3.0f, overwriting any
            // same-named value from contentJson.
            val value = variables[key]!!.toFloat()
            vb.values[key] = Variables.FloatVariable(value)
        }
    }

    fun parseContent(content: String) {
        this.content = content
        try {
            val root = CLParser.parse(content)
            // Only the first parse that finds a Header sets exportName and switches to BOUNDS
            // mode; once a name exists, later parses bump updateCounter instead.
            if (exportName == null) {
                root.getObjectOrNull("Header")?.let {
                    exportName = it.getStringOrNull("exportAs")
                    layoutMode = LayoutMode.BOUNDS
                }
            } else {
                // Bump the counter so observers pick up the changed content
                val counter = updateCounter
                if (counter != null) {
                    counter.value = counter.value + 1L
                }
            }
        } catch (ignored: Exception) {}
        // Set even when parsing fails, because the exception is swallowed above.
        dirty = true
    }

    /**
     * Two scenes are equal when their content matches; contentJson, owner and variables are
     * ignored.
     */
    override fun equals(other: Any?) = other is JsonLayoutScene && content == other.content
}
