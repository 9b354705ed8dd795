/*
 * Abstract base that holds one no-argument function for subclasses.
 */
package ui.invalidation

import kotlin.jvm.functions.Function0

abstract class ActionHolder(val function: Function0<*>)
