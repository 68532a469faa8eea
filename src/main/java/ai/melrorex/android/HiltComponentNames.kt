package ai.melrorex.android

/**
 * The names under which the Kotlin component classes refer to the components. The abstract
 * components are the Java files named AyatApplication_HiltComponents$X, the activity-retained
 * component is DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl, and the
 * singleton component is [SingletonCImpl].
 */
object AyatApplication_HiltComponents {
  typealias SingletonC = `AyatApplication_HiltComponents$SingletonC`

  typealias ViewModelC = `AyatApplication_HiltComponents$ViewModelC`
}

object DaggerAyatApplication_HiltComponents_SingletonC {
  internal typealias SingletonCImpl = ai.melrorex.android.SingletonCImpl

  typealias ActivityRetainedCImpl = `DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
}
