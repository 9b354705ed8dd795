package app.coordinate;

/**
 * Modes for interpreting coordinates.
 */
public enum CoordinateMode {
    ABSOLUTE,
    RELATIVE_TO_SENSOR
}
