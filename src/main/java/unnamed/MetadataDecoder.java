/*
 * Contract for turning an ExoPlayer MetadataInputBuffer into a Metadata object.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataDecoder {
    Metadata decode(com.google.android.exoplayer2.metadata.MetadataInputBuffer input);
}
