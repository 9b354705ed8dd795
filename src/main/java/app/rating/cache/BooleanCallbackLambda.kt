/*
 * A single shared callback that takes a Boolean and does nothing with it.
 */
package app.rating.cache

object BooleanCallbackLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
