/*
 * Declares a test and a visit over ActionHolder values, implemented by subclasses.
 */
package ui.invalidation

abstract class NodeVisitor {

    abstract fun matches(node: ActionHolder): Boolean

    abstract fun visit(node: ActionHolder): Any?
}
