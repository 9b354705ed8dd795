/*
 * Implements the ZXing Reader contract for PDF417. decodeAll runs the detector once over the
 * image. For each point array it returns, decodeAll decodes one symbol within codeword-width
 * bounds taken from those points and wraps it in a Result carrying ECC level, corrections,
 * orientation, optional extra data and a symbology identifier. decode keeps only the first Result
 * and turns an empty list into NotFoundException. No state survives between calls.
 */
package teltavia;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.DecoderResult;

import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

public final class Pdf417Reader implements Reader {
    /**
     * Serves as the typed template for toArray; with an empty list this same zero-length array is
     * returned.
     */
    public static final Result[] EMPTY_RESULTS = new Result[0];

    /**
     * Takes the largest horizontal span among four vertex pairs. The 0–4 and 1–5 spans count in
     * full, while the 6–2 and 7–3 spans are scaled by 17/18 with integer division. Example: spans
     * of 180 for 0–4 and 200 for 6–2 give max(180, 3400/18 = 188) = 188.
     */
    public static int calculateMaxWidth(ResultPoint[] vertices) {
        return Math.max(Math.max(pixelDistance(vertices[0], vertices[4]), pixelDistance(vertices[6], vertices[2]) * 17 / 18),
                Math.max(pixelDistance(vertices[1], vertices[5]), pixelDistance(vertices[7], vertices[3]) * 17 / 18));
    }

    /**
     * Compares x values only. A missing vertex gives 0, so that pair cannot raise the maximum.
     */
    public static int pixelDistance(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return 0;
        }
        // The cast truncates the float difference toward zero, so 12.7 becomes 12.
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * Mirrors calculateMaxWidth with min in place of max, using the same pairs and the same 17/18
     * scaling. With spans of 180 and 200 as above, the result is min(180, 188) = 180.
     */
    public static int calculateMinWidth(ResultPoint[] vertices) {
        return Math.min(Math.min(minDistance(vertices[0], vertices[4]), minDistance(vertices[6], vertices[2]) * 17 / 18),
                Math.min(minDistance(vertices[1], vertices[5]), minDistance(vertices[7], vertices[3]) * 17 / 18));
    }

    public static int minDistance(ResultPoint a, ResultPoint b) {
        // A missing vertex yields Integer.MAX_VALUE here instead of the 0 that pixelDistance uses.
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * Empty because decoding keeps no state between calls.
     */
    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        // Delegates with null hints.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        // multiple is false, so the detector looks for a single symbol.
        Result[] results = decodeAll(image, hints, false);
        if (results.length == 0 || results[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results[0];
    }

    public static Result[] decodeAll(BinaryBitmap image, Map hints, boolean multiple) throws ChecksumException, FormatException, NotFoundException {
        List results = new ArrayList();
        PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
        for (ResultPoint[] vertices : (List<ResultPoint[]>) detectorResult.getPoints()) {
            // Points 4 to 7 go in the decoder's top-left, bottom-left, top-right, bottom-right
            // order. An exception for any one symbol ends decodeAll and discards results collected
            // so far.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(), vertices[4], vertices[5], vertices[6], vertices[7], calculateMinWidth(vertices), calculateMaxWidth(vertices));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), vertices, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
            result.putMetadata(ResultMetadataType.ERASURES_CORRECTED, decoderResult.getErasures());
            PDF417ResultMetadata metadata = (PDF417ResultMetadata) decoderResult.getOther();
            // The extra PDF417 metadata entry is added only when the decoder supplied one.
            if (metadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, metadata);
            }
            // The rotation comes from the single detector result, so every symbol from this image
            // gets the same value.
            result.putMetadata(ResultMetadataType.ORIENTATION, detectorResult.getRotation());
            StringBuilder sb = new StringBuilder();
            // The symbology identifier is "]L" followed by the symbology modifier.
            sb.append("]L");
            // For example, modifier 0 gives the identifier "]L0".
            sb.append(decoderResult.getSymbologyModifier());
            result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, sb.toString());
            results.add(result);
        }
        return (Result[]) results.toArray(EMPTY_RESULTS);
    }
}
