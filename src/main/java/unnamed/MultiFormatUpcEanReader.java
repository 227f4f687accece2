package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCEANReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * A reader that can read all available UPC/EAN formats. If a caller wants to try to
 * read all such formats, it is most efficient to use this implementation rather than invoke
 * individual readers.
 */
public final class MultiFormatUpcEanReader extends OneDimensionalReader {

public final UpcEanReader[] readers;

public MultiFormatUpcEanReader(Map<DecodeHintKey,?> hints) {
  Collection<BarcodeFormat> possibleFormats = hints == null ? null :
      (Collection<BarcodeFormat>) hints.get(DecodeHintKey.POSSIBLE_FORMATS);
  Collection<UPCEANReader> readers = new ArrayList<UPCEANReader>();
  if (possibleFormats != null) {
    // Only one of these two is added: when EAN-13 is requested, its reader also covers UPC-A, so a
    // separate UPC-A reader is added only when EAN-13 is absent.
    if (possibleFormats.contains(BarcodeFormat2.EAN_13)) {
      ((Collection) readers).add(new Ean13Reader());
    } else if (possibleFormats.contains(BarcodeFormat2.UPC_A)) {
      ((Collection) readers).add(new UpcAReader());
    }
    if (possibleFormats.contains(BarcodeFormat2.EAN_8)) {
      ((Collection) readers).add(new Ean8Reader());
    }
    if (possibleFormats.contains(BarcodeFormat2.UPC_E)) {
      ((Collection) readers).add(new UpcEReader());
    }
  }
  // Reached with no hints, no format list, or none of the four formats listed; UPC-A is then
  // reported through the EAN-13 conversion below.
  if (readers.isEmpty()) {
    ((Collection) readers).add(new Ean13Reader());
    ((Collection) readers).add(new Ean8Reader());
    ((Collection) readers).add(new UpcEReader());
  }
  // The array order is the order tried in decodeRow, and the array always holds at least one
  // reader.
  this.readers = readers.toArray(new UpcEanReader[readers.size()]);
}

@Override
public BarcodeResult decodeRow(int rowNumber,
                             ElementInfo row,
                             Map<DecodeHintKey,?> hints) throws DetectionException {
  // Compute this location once and reuse it on multiple implementations
  int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
  // The first reader that decodes wins, so the start guard computed above is shared by all of
  // them.
  for (UpcEanReader reader : readers) {
    BarcodeResult result;
    try {
      result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
    } catch (ReadFailureException re) {
      // One reader failing only moves on to the next.
      continue;
    }

    // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
    // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
    // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
    // Individually these are correct and their readers will both read such a code
    // and correctly call it EAN-13, or UPC-A, respectively.
    //
    // In this case, if we've been looking for both types, we'd like to call it
    // a UPC-A code. But for efficiency we only run the EAN-13 decoder to also read
    // UPC-A. So we special case it here, and convert an EAN-13 result to a UPC-A
    // result if appropriate.
    //
    // But, don't return UPC-A if UPC-A was not a requested format!
    boolean ean13MayBeUPCA =
        result.getBarcodeFormat() == BarcodeFormat2.EAN_13 &&
            result.getText().charAt(0) == '0';
    Collection<BarcodeFormat> possibleFormats =
        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintKey.POSSIBLE_FORMATS);
    // A missing format list allows every format, UPC-A included.
    boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat2.UPC_A);

    if (ean13MayBeUPCA && canReturnUPCA) {
      // Drops the leading "0": "0012345678905" becomes "012345678905"; raw bytes, points and
      // metadata carry over.
      BarcodeResult resultUPCA = new BarcodeResult(result.getText().substring(1),
                                         result.getRawBytes(),
                                         result.getResultPoints(),
                                         BarcodeFormat2.UPC_A);
      resultUPCA.putMetadata(result.getResultMetadata());
      return resultUPCA;
    }
    return result;
  }
  // Reached only when every reader threw ReadFailureException.
  throw DetectionException.getInstance();
}

@Override
public void reset() {
  for (BarcodeReader reader : readers) {
    reader.reset();
  }
}

}
