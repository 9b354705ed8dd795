/*
 * A singleton callback with no arguments whose invoke does nothing.
 */
package app.rating.cache

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
