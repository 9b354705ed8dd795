/*
 * Compares reflected fields by the tag of the QRReader annotation on each, which
 * OtpErrorFragment.findQRReader picks out of the field's declared annotations, so a list of fields
 * can be sorted into tag order.
 */
package com.brarador.qr;

import java.lang.reflect.Field;
import java.util.Comparator;

class AnnotationTagComparator implements Comparator<Field> {

    final ProductEntity product;

    public AnnotationTagComparator(ProductEntity product){
        this.product = product;
    }

    public int compare(Field a, Field b) {
        QRReader annot_a = OtpErrorFragment.getInstance().findQRReader(a.getDeclaredAnnotations());
        QRReader annot_b = OtpErrorFragment.getInstance().findQRReader(b.getDeclaredAnnotations());

        // If either field lacks a QRReader annotation, the pair counts as equal.
        if(annot_a != null && annot_b != null){
            return annot_a.tag().compareTo(annot_b.tag());
        } else {
            return 0;
        }
    }
}
