package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataDecoder {
    Metadata decode(MetadataInput input);
}
