/*
 * Keeps a located point together with an estimated module size, and lets a detector check whether
 * a new sighting matches this point and then merge the two by averaging.
 */
package unnamed;

public final class AlignmentPattern extends uT {
    public final float estimatedModuleSize;

    public AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }

    /**
     * A sighting matches when it lies within moduleSize of this point on both axes, with i checked
     * against b() and j against a(), and its size is close enough to the stored estimate.
     */
    public boolean aboutEquals(float moduleSize, float i, float j) {
        if (Math.abs(i - b()) <= moduleSize && Math.abs(j - a()) <= moduleSize) {
            float moduleSizeDiff = Math.abs(moduleSize - this.estimatedModuleSize);
            // Either limit is enough: with an estimate of 2 and a moduleSize of 3.5, the gap of
            // 1.5 exceeds 1.0 but is within 2, so the sighting is accepted.
            return moduleSizeDiff <= 1.0f || moduleSizeDiff <= this.estimatedModuleSize;
        }
        return false;
    }

    public AlignmentPattern combineWith(float i, float j, float newModuleSize) {
        // j is averaged with a() and i with b(), the same pairing aboutEquals uses. The result is
        // a new instance, and this one stays unchanged.
        float combinedX = (a() + j) / 2.0f;
        float combinedY = (b() + i) / 2.0f;
        float combinedModuleSize = (this.estimatedModuleSize + newModuleSize) / 2.0f;
        return new AlignmentPattern(combinedX, combinedY, combinedModuleSize);
    }
}
