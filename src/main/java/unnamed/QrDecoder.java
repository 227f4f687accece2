/*
 * Decodes a QR symbol's sampled bit grid into a result. It reads the version and raw codewords,
 * splits them into data blocks, and corrects each block with Reed-Solomon over the QR GF(256)
 * field. It then joins the corrected data bytes in block order and parses that byte stream. The
 * single Reed-Solomon decoder is built once and reused for every block and every decode call.
 */
package unnamed;

public final class QrDecoder {
  public final ReedSolomonDecoder rsDecoder;

  public QrDecoder() {
    rsDecoder = new ReedSolomonDecoder(GaloisField.QR_CODE_FIELD_256);
  }

  public DecodeResult decode(BitMatrix bits) throws FormatException, ChecksumException {
    BitMatrixParser parser = new BitMatrixParser(bits);
    Version version = parser.readVersion();
    byte[] codewords = parser.readCodewords();

    DataBlock[] dataBlocks = DataBlock.getDataBlocks(codewords, version);

    int dataBlocksCount = dataBlocks.length;
    // A first pass sums the data codewords so the result array is sized exactly. For example,
    // blocks with 15 and 16 data bytes give 31.
    int totalBytes = 0;
    for (DataBlock db : dataBlocks) {
      totalBytes += db.getNumDataCodewords();
    }
    byte[] resultBytes = new byte[totalBytes];
    int resultOffset = 0;
    for (int j = 0; j < dataBlocksCount; j++) {
      DataBlock dataBlock = dataBlocks[j];
      byte[] codewordBytes = dataBlock.getCodewords();
      int numDataCodewords = dataBlock.getNumDataCodewords();
      // Correction rewrites the block's data bytes in place, so copying must come after it.
      correctBlock(codewordBytes, numDataCodewords);
      for (int i = 0; i < numDataCodewords; i++) {
        // Data bytes of each block are appended in order, one block after another.
        resultBytes[resultOffset++] = codewordBytes[i];
      }
    }
    return DecodedBitStreamParser.decode(resultBytes);
  }

  public final void correctBlock(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
    int numCodewords = codewordBytes.length;
    int[] codewordsInts = new int[numCodewords];
    for (int i = 0; i < numCodewords; i++) {
      // Masking with 0xFF maps signed bytes to 0..255, as the field arithmetic needs. For example,
      // byte -1 becomes 255.
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }
    // The codewords after the data bytes are error-correction bytes. For example, a 26-byte block
    // with 16 data bytes has 10 of them.
    int numECCodewords = codewordBytes.length - numDataCodewords;
    try {
      rsDecoder.decode(codewordsInts, numECCodewords);
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    // Only data positions are copied back, because the error-correction bytes are not used after
    // correction.
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }
}
