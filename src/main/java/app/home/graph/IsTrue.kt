package app.home.graph

/** Only a present true counts as true. */
val Boolean?.isTrue: Boolean get() = this == true

/** The same test, under the call form the listening screens use. */
@JvmName("isTrueCall")
fun Boolean?.isTrue(): Boolean = this == true
