package app.coordinate;

/**
 * Logical coordinate spaces.
 */
public enum CoordinateSpace {
    BASE,
    SENSOR,
    VIEW,
    OUTPUT
}
