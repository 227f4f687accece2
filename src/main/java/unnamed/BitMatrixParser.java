/*
 * Reads a square QR module grid. It decodes the format and version information and caches both in
 * fields, then walks the grid in column pairs to collect the data codewords. readCodewords needs
 * readFormatInformation and readVersion to succeed, and it applies the data mask to bitMatrix in
 * place. copyBit builds every bit string, and the mirrored flag makes it read transposed
 * coordinates.
 */
package unnamed;

public final class BitMatrixParser {

    public final BitImage bitMatrix;
    public Version version;
    public FormatInformation formatInfo;
    public boolean mirrored;


    public BitMatrixParser(BitImage bitMatrix) throws InvalidFormatException {
        int dimension = bitMatrix.getDimension();
        // Valid sizes are 21 and up in steps of 4, so size mod 4 must be 1. For example, 25
        // passes, while 23 fails because 23 & 3 is 3.
        if (dimension < 21 || (dimension & 0x03) != 1) {
            throw InvalidFormatException.getInstance();
        }
        this.bitMatrix = bitMatrix;
    }


    public FormatInformation readFormatInformation() throws InvalidFormatException {

        if (formatInfo != null) {
            return formatInfo;
        }


        // Builds the first 15-bit copy from the modules beside the top-left finder. It skips index
        // 6, which holds the timing pattern.
        int formatInfoBits1 = 0;
        for (int i = 0; i < 6; i++) {
            formatInfoBits1 = copyBit(i, 8, formatInfoBits1);
        }

        formatInfoBits1 = copyBit(7, 8, formatInfoBits1);
        formatInfoBits1 = copyBit(8, 8, formatInfoBits1);
        formatInfoBits1 = copyBit(8, 7, formatInfoBits1);

        for (int j = 5; j >= 0; j--) {
            formatInfoBits1 = copyBit(8, j, formatInfoBits1);
        }


        // The second copy comes from the strips beside the top-right and bottom-left finders, 7
        // modules plus 8.
        int dimension = bitMatrix.getDimension();
        int formatInfoBits2 = 0;
        int jMin = dimension - 7;
        for (int j = dimension - 1; j >= jMin; j--) {
            formatInfoBits2 = copyBit(8, j, formatInfoBits2);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            formatInfoBits2 = copyBit(i, 8, formatInfoBits2);
        }

        formatInfo = FormatInformation.decodeFormatInformation(formatInfoBits1, formatInfoBits2);
        if (formatInfo != null) {
            return formatInfo;
        }
        throw InvalidFormatException.getInstance();
    }


    public Version readVersion() throws InvalidFormatException {

        if (version != null) {
            return version;
        }

        int dimension = bitMatrix.getDimension();

        // The size is 17 + 4 * version, so 21 gives 1 and 45 gives 7. Versions up to 6 have no
        // version blocks, so the size alone decides, and that result is not stored in version.
        int provisionalVersion = (dimension - 17) >> 2;
        if (provisionalVersion <= 6) {
            return Version.getVersionForNumber(provisionalVersion);
        }

        // Read top-right version info: 3 wide by 6 tall
        int versionBits = 0;
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }

        // A decoded version is accepted only if its size matches the grid; otherwise the
        // bottom-left copy is tried.
        Version theParsedVersion = Version.decodeVersionInformation(versionBits);
        if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
            version = theParsedVersion;
            return version;
        }

        // Hmm, failed. Try bottom left: 6 wide by 3 tall

        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }

        theParsedVersion = Version.decodeVersionInformation(versionBits);
        if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
            version = theParsedVersion;
            return version;
        }
        throw InvalidFormatException.getInstance();
    }


    public final int copyBit(int i, int j, int versionBits) {
        boolean bit;
        if (mirrored) {
            bit = bitMatrix.get(j, i);
        } else {
            bit = bitMatrix.get(i, j);
        }
        // Shifts the accumulator left and puts the module in the lowest bit, so the first module
        // read ends up as the most significant bit.
        return bit ? (versionBits << 1) | 0x1 : versionBits << 1;
    }


    public byte[] readCodewords() throws InvalidFormatException {

        // Both calls reuse cached results when present, and either throws InvalidFormatException
        // if it cannot decode.
        FormatInformation formatInfo = readFormatInformation();
        Version version = readVersion();


        MaskPattern dataMask = MaskPattern.forReference(formatInfo.getDataMask());
        int dimension = bitMatrix.getDimension();
        dataMask.applyTo(bitMatrix, dimension);


        BitImage functionPattern = version.buildFunctionPattern();

        boolean readingUp = true;
        byte[] result = new byte[version.getTotalCodewords()];
        int resultOffset = 0;
        int currentByte = 0;
        int bitsRead = 0;

        // Columns are read in pairs from the right edge. For size 21 the pairs run 20/19 down to
        // 8/7. The next pair would start at timing column 6, so j drops to 5 and reading ends with
        // 5/4, 3/2 and 1/0.
        for (int j = dimension - 1; j > 0; j -= 2) {
            if (j == 6) {
                // Column 6 is skipped
                j--;
            }
            for (int count = 0; count < dimension; count++) {
                // The row direction flips after each column pair through readingUp.
                int i = readingUp ? dimension - 1 - count : count;
                for (int col = 0; col < 2; col++) {
                    // Only modules outside the function pattern carry data
                    if (!functionPattern.get(j - col, i)) {
                        bitsRead++;
                        currentByte <<= 1;
                        if (bitMatrix.get(j - col, i)) {
                            currentByte |= 1;
                        }
                        // Each eighth data bit completes a codeword, packed with the most
                        // significant bit first.
                        if (bitsRead == 8) {
                            result[resultOffset++] = (byte) currentByte;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= true;
        }
        // The number of bytes collected must equal the version's codeword count, or the read is
        // rejected.
        if (resultOffset != version.getTotalCodewords()) {
            throw InvalidFormatException.getInstance();
        }
        return result;
    }


    public void removeDataMask() {
        // Does nothing until format information has been read, because the mask reference comes
        // from it.
        if (formatInfo == null) {
            return;
        }
        MaskPattern dataMask = MaskPattern.forReference(formatInfo.getDataMask());
        int dimension = bitMatrix.getDimension();
        dataMask.applyTo(bitMatrix, dimension);
    }


    public void setMirror(boolean mirror) {
        // Clears the cached version and format so the next reads go through copyBit in the new
        // orientation.
        version = null;
        formatInfo = null;
        mirrored = mirror;
    }


    public void mirror() {
        // Transposes the grid in place. Each differing pair across the diagonal is flipped at both
        // cells, which swaps their values, and equal pairs need no change.
        for (int x = 0; x < bitMatrix.getWidth(); x++) {
            for (int y = x + 1; y < bitMatrix.getDimension(); y++) {
                if (bitMatrix.get(x, y) != bitMatrix.get(y, x)) {
                    bitMatrix.flip(y, x);
                    bitMatrix.flip(x, y);
                }
            }
        }
    }
}
