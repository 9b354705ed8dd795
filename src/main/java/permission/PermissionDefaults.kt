package permission

/**
 * Values of the module's permission screen.
 */
class PermissionDefaults private constructor() {
    fun requestCode(): Int = 1002

    companion object {
        val instance = PermissionDefaults()
    }
}
