/*
 * Creates one tracker for each newly detected barcode, each with its own BoxGraphic on the shared
 * overlay, so every barcode gets a separate box in the next color of the cycle.
 */
package com.brarador.qr;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

class GraphicTrackerFactory {
    private GraphicOverlay<BoxGraphic> overlay;

    public GraphicTrackerFactory(GraphicOverlay<BoxGraphic> overlay){
        this.overlay = overlay;
    }

    public Tracker newTracker(Barcode barcode) {
        BoxGraphic graphic = new BoxGraphic(overlay);
        return new GraphicTrackerCallback(overlay, graphic);
    }

    public Tracker create(Object barcode){
        return newTracker((Barcode) barcode);
    }
}
