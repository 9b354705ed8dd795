/*
 * Draws the bounding box of one tracked barcode as a stroked rectangle on a GraphicOverlay. setBox
 * stores the latest barcode and requests a redraw. draw reads that barcode once, skips drawing
 * while it is null, and maps each edge from detector to view coordinates with translateX and
 * translateY. Each new instance takes the next of three colors in turn.
 */
package com.brarador.qr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

class BoxGraphic extends GraphicOverlay.Graphic{
        private int id;

        private static final int colors[] = new int[]{
                Color.BLUE, Color.CYAN, Color.GREEN};
        /**
         * Shared by all instances and advanced before use, so the first graphic is cyan, the
         * second green, the third blue, then cyan again.
         */
        private static int colorIndex = 0;

        private Paint boxPaint;
        private Paint textPaint;

        /**
         * volatile so a box stored by setBox on one thread is visible to draw on another.
         */
        private volatile Barcode box;

        public BoxGraphic(GraphicOverlay overlay) {
            super(overlay);

            // Each new graphic takes the next color in turn
            colorIndex = (colorIndex + 1) % colors.length;
            int color = colors[colorIndex];

            boxPaint = new Paint();
            boxPaint.setColor(color);
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setStrokeWidth(4.0f);

            textPaint = new Paint();
            textPaint.setColor(color);
            textPaint.setTextSize(36.0f);
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public Barcode getBox() {
            return box;
        }

        public void setBox(Barcode box) {
            this.box = box;
            postInvalidate();
        }

        @Override
        public void draw(Canvas canvas) {
            // Copied to a local so that the null check and the drawing use the same barcode even
            // if setBox runs in between.
            Barcode box = this.box;
            if (box == null) {
                return;
            }
            RectF rect = new RectF(box.getBoundingBox());
            rect.left = translateX(rect.left);
            rect.top = translateY(rect.top);
            rect.right = translateX(rect.right);
            rect.bottom = translateY(rect.bottom);
            canvas.drawRect(rect, boxPaint);
        }

}
