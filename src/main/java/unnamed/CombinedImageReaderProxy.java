/*
 * Joins two FrameSource readers. The first gives the surface and the image capacity, and the
 * second hands frames to callers. setCaptureBundle sets which capture ids to wait for, builds an
 * ImageProcessor from them and calls fetchImages, which gathers one future per id into a single
 * list future reported to resultCompleter. Every overridden method and setCaptureBundle take lock.
 * fetchImages does not take lock itself, but it runs inside lock when setCaptureBundle calls it.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Combines two frame sources and collects the images requested by a capture bundle.
 */
public class CombinedImageReaderProxy implements FrameSource {

    public Object lock;
    public ResultCallback3<List<ManagedResource>> resultCompleter;
    public List<Integer> captureIds;
    public boolean closed;

    public FrameSource firstReader;
    public FrameSource secondReader;


    public FrameListener firstListener;
    // Listener of second reader
    public FrameListener secondListener;
    // The user supplied listener.
    public FrameListener userListener;
    public Executor userExecutor;

    public ImageProcessor processor;

    /**
     * Rejects a bundle that has more stages than the first reader can hold. Otherwise it rebuilds
     * captureIds with one entry per non-null stage. A bundle whose stage list is null keeps the
     * previous ids, but still gets a new processor and a fetch.
     */
    public void setCaptureBundle(CaptureBundle captureBundle) {
        synchronized (lock) {
            CaptureBundleImpl impl = (CaptureBundleImpl) captureBundle;

            if (impl.getCaptureStages() != null) {
                if (firstReader.getMaxImages() < impl.getCaptureStages().size()) {
                    throw new IllegalArgumentException(
                            "CaptureBundle is lager than InputImageReader.");
                }

                captureIds.clear();
                for (CaptureStage captureStage : impl.getCaptureStages()) {
                    if (captureStage != null) {
                        ((CaptureStage.DefaultCaptureStage) captureStage).b();
                        captureIds.add(0);
                    }
                }
            }

            processor = new ImageProcessor(captureIds);
            fetchImages();
        }
    }

    /**
     * Requests the images of all capture ids and reports the result to resultCompleter.
     */
    public void fetchImages() {
        // Futures are collected in captureIds order and combined into one list future, whose
        // outcome goes to resultCompleter on the provider's executor.
        final List<ListenableFuture<ImageProxy>> futureList =
                new ArrayList<>();

        for (int captureId : captureIds) {
                futureList.add(processor.process(captureId));
        }

        final ListenableFuture<List<ImageProxy>> future = FutureUtil.allAsList(futureList);

        FutureUtil.addCallback(future, resultCompleter, ExecutorProvider.getExecutor());
    }

    /**
     * Frames handed to callers come from the second reader, while getSurface and getMaxImages
     * describe the first reader.
     */
    @Override
    public ManagedResource acquireNextFrame() {
        synchronized (lock) {
            return secondReader.acquireNextFrame();
        }
    }

    @Override
    public ManagedResource acquireLatestFrame() {
        synchronized (lock) {
            return secondReader.acquireLatestFrame();
        }
    }

    @Override
    public void close() {
        // The closed flag makes repeat calls return without closing the readers and the processor
        // a second time.
        synchronized (lock) {
            if (closed) {
                return;
            }
            firstReader.close();
            secondReader.close();
            processor.close();
            closed = true;
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (lock) {
            return firstReader.getMaxImages();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return firstReader.getSurface();
        }
    }

    @Override
    public void setFrameListener(FrameListener listener,
                                 Executor executor) {
        // The user's listener and executor are only stored here. Each reader is given its own
        // internal listener on that same executor.
        synchronized (lock) {
            userListener = listener;
            userExecutor = executor;
            firstReader.setFrameListener(firstListener, executor);
            secondReader.setFrameListener(secondListener, executor);
        }
    }
}
