/*
 * Finds PDF417 symbols with PdfDetector and decodes each point set with PdfScanningDecoder. Each
 * result carries the text, raw bytes, points, error correction level and any extra PDF417
 * metadata. decode requests a single symbol and returns the first result, or throws
 * DetectionException when there is none. Width bounds for decoding come from horizontal spans
 * between paired points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode PDF417 codes in an image.
 */
public final class Pdf417Reader implements BarcodeReader, Resettable {


    @Override
    public BarcodeResult decode(BinaryImage image, Map<DecodeHintKey, ?> hints)
            throws DetectionException, InvalidFormatException, ChecksumMismatchException {
        // With false, the detector is asked for a single symbol; an empty array or a null first
        // entry counts as nothing found.
        BarcodeResult[] result = decodeAll(image, hints, false);
        if (result == null || result.length == 0 || result[0] == null) {
            throw DetectionException.getInstance();
        }

        return result[0];
    }

    public static BarcodeResult[] decodeAll(BinaryImage image, Map<DecodeHintKey, ?> hints,
                                            boolean multiple)
            throws DetectionException, InvalidFormatException, ChecksumMismatchException {
        List<BarcodeResult> results = new ArrayList<>();
        PdfDetectionResult detectorResult = PdfDetector.detect(image, multiple);
        // Points 4 to 7 are passed to the decoder as the symbol's corners. All eight points, some
        // possibly null, feed the min and max width bounds.
        for (ResultPoint2[] points : detectorResult.getPoints()) {
            DecodeResult decoderResult =
                    PdfScanningDecoder.decode(detectorResult.getImage(),
                            points[4], points[5], points[6], points[7],
                            minWidth(points), maxWidth(points));
            BarcodeResult result = new BarcodeResult(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat2.PDF_417);
            result.putMetadata(ResultMetadataKey.ERROR_CORRECTION_LEVEL, decoderResult.getErrorCorrectionLevel());
            Pdf417Metadata pdf417ResultMetadata = (Pdf417Metadata) decoderResult.getMetadata();
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataKey.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return results.toArray(new BarcodeResult[results.size()]);
    }

    /**
     * A null point gives a span of 0, so a missing pair does not raise maxWidth.
     */
    public static int absXDiff(ResultPoint2 a, ResultPoint2 b) {
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * A null point gives Integer.MAX_VALUE instead of 0, for use as a min candidate.
     */
    public static int absXDiffOrMax(ResultPoint2 a, ResultPoint2 b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * Takes the largest of the spans p0/p4 and p1/p5 and of the spans p6/p2 and p7/p3 scaled by
     * 17/18. For example, spans of 180 and 190 give max(180, 190*17/18 = 179) = 180.
     */
    public static int maxWidth(ResultPoint2[] p) {
        return Math.max(
                Math.max(absXDiff(p[0], p[4]), absXDiff(p[6], p[2]) * 17 / 18),
                Math.max(absXDiff(p[1], p[5]), absXDiff(p[7], p[3]) * 17 / 18));
    }

    /**
     * Same pairs and scaling as maxWidth, but keeps the smallest span.
     */
    public static int minWidth(ResultPoint2[] p) {
        return Math.min(
                Math.min(absXDiffOrMax(p[0], p[4]), absXDiffOrMax(p[6], p[2]) * 17 / 18),
                Math.min(absXDiffOrMax(p[1], p[5]), absXDiffOrMax(p[7], p[3]) * 17 / 18));
    }

    @Override
    public void reset() {
        // nothing needs to be reset
    }

}
