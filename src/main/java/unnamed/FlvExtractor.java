/*
 * Parses an FLV stream as a four-state machine driven by read. State 1 reads the 9-byte file
 * header and creates the audio and video tracks, 2 skips bytes, 3 reads an 11-byte tag header, and
 * 4 reads or skips that tag's payload. Audio (type 8) and video (type 9) payloads go to their tag
 * readers, and script tags (type 18) go to ScriptTagReader for a duration until a seek map is
 * sent. Tag timestamps become sample times, shifted to start at zero when no duration is known.
 * setOutput must be called before read, and seek resets the state machine to state 1.
 */
package unnamed;

import java.io.IOException;

public final class FlvExtractor implements Extractor {
    public AudioTagReader audioReader;
    public int bytesToSkip;
    public boolean seenFirstSample;
    public boolean seekMapSent;
    /**
     * Current parser step, 1 to 4; it starts at 1 so the file header is read first.
     */
    public int state = 1;
    public VideoTagReader videoReader;
    public ExtractorOutput output;
    public final ParsableBuffer fileHeaderBuffer = new ParsableBuffer(4);
    public final ParsableBuffer videoTagHeaderBuffer = new ParsableBuffer(9);
    public final ParsableBuffer tagHeaderBuffer = new ParsableBuffer(11);
    public final ParsableBuffer tagDataBuffer = new ParsableBuffer();
    public final ScriptTagReader metadataReader = new ScriptTagReader();
    public int tagType;
    public int tagDataSize;
    public long tagTimestampUs;
    public long firstSampleOffsetUs;

    @Override // Extractor
    public void release() {
    }

    @Override // Extractor
    public boolean sniff(ExtractorInput extractorInput) throws IOException, InterruptedException {
        StreamInput streamInput = (StreamInput) extractorInput;
        // sniff only peeks, so no bytes are consumed from the input whatever the result.
        streamInput.peekFully(this.fileHeaderBuffer.data, 0, 3);
        this.fileHeaderBuffer.setPosition(0);
        // "FLV" signature
        if (this.fileHeaderBuffer.readUnsignedInt24() != 4607062) {
            return false;
        }
        // The next two bytes hold the version and flags; in the value's low byte, only the bits 4
        // and 1 tested in readFileHeader may be set, since mask 250 covers every other bit.
        streamInput.peekFully(this.fileHeaderBuffer.data, 0, 2);
        this.fileHeaderBuffer.setPosition(0);
        if ((this.fileHeaderBuffer.readUnsignedShort() & 250) != 0) {
            return false;
        }
        streamInput.peekFully(this.fileHeaderBuffer.data, 0, 4);
        this.fileHeaderBuffer.setPosition(0);
        // The header size is the offset from the stream start to the field that follows the
        // header.
        int dataOffset = this.fileHeaderBuffer.readInt();
        // Resetting the peek position to the stream start makes advancing by dataOffset land right
        // after the header, where the four bytes must read as zero.
        streamInput.resetPeekPosition();
        streamInput.advancePeekPosition(dataOffset);
        streamInput.peekFully(this.fileHeaderBuffer.data, 0, 4);
        this.fileHeaderBuffer.setPosition(0);
        return this.fileHeaderBuffer.readInt() == 0;
    }

    @Override // Extractor
    public void setOutput(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override // Extractor
    public void seek(long position, long timeUs) {
        this.state = 1;
        this.seenFirstSample = false;
        this.bytesToSkip = 0;
    }

    @Override // Extractor
    public int read(ExtractorInput extractorInput, PositionHolder2 seekPosition) throws IOException, InterruptedException {
        // Each pass runs one state, and states 1 to 3 continue to the next pass. A call returns 0
        // only after a tag's payload was handed to a reader, or -1 when the file or tag header
        // can't be read; a skipped tag lets the loop go on.
        while (true) {
            int currentState = this.state;
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState == 4) {
                            if (readTagData(extractorInput)) {
                                return 0;
                            }
                        } else {
                            throw new IllegalStateException();
                        }
                    } else if (!readTagHeader(extractorInput)) {
                        return -1;
                    }
                } else {
                    skipData(extractorInput);
                }
            } else if (!readFileHeader(extractorInput)) {
                return -1;
            }
        }
    }

    public final boolean readFileHeader(ExtractorInput extractorInput) throws IOException, InterruptedException {
        if (!((StreamInput) extractorInput).readFully(this.videoTagHeaderBuffer.data, 0, 9, true)) {
            return false;
        }
        this.videoTagHeaderBuffer.setPosition(0);
        // Skips the three signature bytes and the version byte to reach the flags byte.
        this.videoTagHeaderBuffer.skipBytes(4);
        int flags = this.videoTagHeaderBuffer.readUnsignedByte();
        boolean hasAudio = (flags & 4) != 0;
        boolean hasVideo = (flags & 1) != 0;
        // Readers are created only when null, so reading the header again after seek adds no
        // tracks; finishTracks is still called every time.
        if (hasAudio && this.audioReader == null) {
            this.audioReader = new AudioTagReader(((DefaultExtractorOutput) this.output).createTrack(8, 1));
        }
        if (hasVideo && this.videoReader == null) {
            this.videoReader = new VideoTagReader(((DefaultExtractorOutput) this.output).createTrack(9, 2));
        }
        ((DefaultExtractorOutput) this.output).finishTracks();
        // Example: a header size of 9 gives 0 + 4 = 4 bytes to skip, the field before the first
        // tag; a larger header also skips its extra bytes.
        this.bytesToSkip = (this.videoTagHeaderBuffer.readInt() - 9) + 4;
        this.state = 2;
        return true;
    }

    public final void skipData(ExtractorInput extractorInput) throws IOException, InterruptedException {
        ((StreamInput) extractorInput).skipFully(this.bytesToSkip);
        this.bytesToSkip = 0;
        this.state = 3;
    }

    public final boolean readTagHeader(ExtractorInput extractorInput) throws IOException, InterruptedException {
        if (!((StreamInput) extractorInput).readFully(this.tagHeaderBuffer.data, 0, 11, true)) {
            return false;
        }
        this.tagHeaderBuffer.setPosition(0);
        // Layout read here: a type byte, a 24-bit data size, a 24-bit timestamp in milliseconds,
        // one byte that becomes bits 24 to 31 of the timestamp, then three skipped bytes.
        this.tagType = this.tagHeaderBuffer.readUnsignedByte();
        this.tagDataSize = this.tagHeaderBuffer.readUnsignedInt24();
        this.tagTimestampUs = this.tagHeaderBuffer.readUnsignedInt24();
        // The millisecond value is scaled by 1000 to microseconds; for example, low bits 1500 with
        // an upper byte of 0 give 1,500,000 µs.
        this.tagTimestampUs = ((this.tagHeaderBuffer.readUnsignedByte() << 24) | this.tagTimestampUs) * 1000;
        this.tagHeaderBuffer.skipBytes(3);
        this.state = 4;
        return true;
    }

    public final boolean readTagData(ExtractorInput extractorInput) throws IOException, InterruptedException {
        boolean wasSampleOutput;
        boolean wasConsumed = true;
        long currentTimeUs = getCurrentTimeUs();
        // A tag whose reader is missing, or a script tag after the seek map was sent, is skipped
        // whole and reported as not consumed, so read keeps looping.
        if (this.tagType == 8 && this.audioReader != null) {
            // Sends an unseekable map of unknown duration before the first audio or video payload
            // when no script tag has sent a seek map yet.
            emitSeekMap();
            wasSampleOutput = this.audioReader.consume(readTagPayload(extractorInput), currentTimeUs);
        } else if (this.tagType == 9 && this.videoReader != null) {
            emitSeekMap();
            wasSampleOutput = this.videoReader.consume(readTagPayload(extractorInput), currentTimeUs);
        } else if (this.tagType != 18 || this.seekMapSent) {
            ((StreamInput) extractorInput).skipFully(this.tagDataSize);
            wasSampleOutput = false;
            wasConsumed = false;
        } else {
            wasSampleOutput = this.metadataReader.consume(readTagPayload(extractorInput), currentTimeUs);
            long durationUs = this.metadataReader.getDurationUs();
            // Only a known duration sends the seek map here; otherwise later script tags are still
            // parsed until one gives a duration or an audio or video tag calls emitSeekMap.
            if (durationUs != -9223372036854775807L) {
                ((DefaultExtractorOutput) this.output).setSeekMap(new SeekMap2.UnseekableSeekMap(durationUs));
                this.seekMapSent = true;
            }
        }
        if (!this.seenFirstSample && wasSampleOutput) {
            this.seenFirstSample = true;
            // With no known duration, the first sample's timestamp is subtracted from later ones:
            // a first sample at 2,000,000 µs and a next at 2,040,000 µs give 0 and 40,000 µs. With
            // a known duration the raw timestamps are kept.
            this.firstSampleOffsetUs = this.metadataReader.getDurationUs() == -9223372036854775807L ? -this.tagTimestampUs : 0L;
        }
        // Skips the four bytes that follow every tag before the next tag header is read.
        this.bytesToSkip = 4;
        this.state = 2;
        return wasConsumed;
    }

    public final ParsableBuffer readTagPayload(ExtractorInput extractorInput) throws IOException, InterruptedException {
        // Grows to the larger of double the capacity and the tag size, so a capacity of 100 and a
        // tag of 150 gives 200; the limit is then set to the tag size so the reader sees only this
        // tag.
        if (this.tagDataSize > this.tagDataBuffer.capacity()) {
            ParsableBuffer parsableBuffer = this.tagDataBuffer;
            parsableBuffer.reset(new byte[Math.max(parsableBuffer.capacity() * 2, this.tagDataSize)], 0);
        } else {
            this.tagDataBuffer.setPosition(0);
        }
        this.tagDataBuffer.setLimit(this.tagDataSize);
        ((StreamInput) extractorInput).readBytes(this.tagDataBuffer.data, 0, this.tagDataSize);
        return this.tagDataBuffer;
    }

    public final long getCurrentTimeUs() {
        if (this.seenFirstSample) {
            return this.firstSampleOffsetUs + this.tagTimestampUs;
        }
        // Before the first sample, an unknown duration gives time 0, which matches the offset set
        // when that first sample arrives.
        return this.metadataReader.getDurationUs() == -9223372036854775807L ? 0L : this.tagTimestampUs;
    }

    public final void emitSeekMap() {
        if (!this.seekMapSent) {
            ((DefaultExtractorOutput) this.output).setSeekMap(new SeekMap2.UnseekableSeekMap(-9223372036854775807L));
            this.seekMapSent = true;
        }
    }

    static {
        // Factory for this extractor; the instance is not kept.
        ExtractorFactory factory = () -> new Extractor[]{new FlvExtractor()};
    }
}
