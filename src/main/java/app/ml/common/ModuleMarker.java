/*
 * An empty marker type, accepted by some constructors and then ignored.
 */
package app.ml.common;

public abstract class ModuleMarker {}
