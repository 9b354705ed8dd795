package config

// Build-type flag (the BuildConfig.DEBUG of this build): release behaviour, so HTTP bodies are not logged.
object DebugConfig {
    const val debug: Boolean = false
}
