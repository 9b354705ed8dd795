/*
 * Ties one tracked barcode to its BoxGraphic. The first sighting sets the graphic's id, each
 * update adds the graphic to the overlay and moves it to the new box, and a missed frame or the
 * end of tracking removes it. The untyped items are cast to Barcode, so this tracker must only
 * receive barcodes.
 */
package com.brarador.qr;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

class GraphicTrackerCallback extends Tracker {
    private GraphicOverlay<BoxGraphic> overlay;
    private BoxGraphic graphic;

    public GraphicTrackerCallback(GraphicOverlay<BoxGraphic> overlay, BoxGraphic graphic) {
        this.overlay = overlay;
        this.graphic = graphic;
    }

    public void setGraphicId(int id, Barcode item) {
        graphic.setId(id);
    }

    public void onDone() {
        overlay.remove(graphic);
    }

    public void onMissing(Detector.Detections detectionResults) {
        overlay.remove(graphic);
    }

    public void onNewItem(int id, Object item) {
        setGraphicId(id, (Barcode) item);
    }

    public void onUpdate(Detector.Detections detectionResults, Object item) {
        updateGraphic(detectionResults, (Barcode) item);
    }

    public void updateGraphic(Detector.Detections detectionResults, Barcode item) {
        // Adding on every update brings the graphic back after onMissing removed it, once the
        // barcode is seen again.
        overlay.add(graphic);
        graphic.setBox(item);
    }
}
