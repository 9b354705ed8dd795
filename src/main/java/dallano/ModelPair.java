/*
 * Immutable holder pairing a ComponentAccessor, stored as detector, with an MlStatsLogger, stored
 * as metadata.
 */
package dallano;

import app.ml.common.ComponentAccessor;
import app.ml.common.MlStatsLogger;

public class ModelPair {
    public final ComponentAccessor detector;
    public final MlStatsLogger metadata;

    public ModelPair(ComponentAccessor detector2, MlStatsLogger metadata2) {
        this.detector = detector2;
        this.metadata = metadata2;
    }
}
