/*
 * Holds a parsed animation's data: bounds, frame range and rate, layers as a list and by id,
 * precomp layer lists, images, characters, fonts and markers. All of these are set together by
 * init. It also collects warnings, counts usages and owns a performance tracker. Durations are
 * derived from the frame range and rate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
  public final LayerStatsTracker performanceTracker = new LayerStatsTracker();
  public final HashSet<String> warnings = new HashSet<>();
  public Map<String, List<LayerModel>> precomps;

  public float startFrame;

  public float endFrame;

  public float frameRate;

  public boolean hasDashPattern;

  public List<Marker> markers;

  public LayerSparseArray<LayerModel> layerMap;

  public SparseArray2<CharacterModel> characters;

  public Map<String, Font> fonts;

  public Rect bounds;

  public List<LayerModel> layers;

  /**
   * Starts at 0 and grows through addUsage.
   */
  public int usageCount = 0;
  public Map<String, ImageAsset> images;

  /**
   * These fields stay null until this runs, so getLayer, getMarker, getPrecompLayers and toString
   * throw NullPointerException if called first.
   */
  public void init(
          Rect bounds,
          float startFrame,
          float endFrame,
          float frameRate,
          List<LayerModel> layers,
          LayerSparseArray<LayerModel> layerMap,
          Map<String, List<LayerModel>> precomps,
          Map<String, ImageAsset> images,
          SparseArray2<CharacterModel> characters,
          Map<String, Font> fonts,
          List<Marker> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precomps = precomps;
    this.images = images;
    this.characters = characters;
    this.fonts = fonts;
    this.markers = markers;
  }

  /**
   * Logs the warning and keeps it in a set, so repeated text is stored once.
   */
  public void addWarning(String warning) {
    LogUtils.logInfo(warning);
    warnings.add(warning);
  }


  public void setHasDashPattern(boolean hasDashPattern) {
    this.hasDashPattern = hasDashPattern;
  }

  public void addUsage(int usageCount) {
    this.usageCount += usageCount;
  }


  public boolean isHasDashPattern() {
    return hasDashPattern;
  }



  public int getUsageCount() {
    return usageCount;
  }

  public void setPerformanceTracking(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }


  public LayerStatsTracker getPerformanceTracker() {
    return performanceTracker;
  }


  public LayerModel getLayer(long id) {
    return layerMap.get(id);
  }

  public Rect getBounds() {
    return bounds;
  }



  public float getDuration() {
    // Milliseconds: frame count divided by frame rate, times 1000, truncated by the long cast; 90
    // frames at 30 fps gives 3000.
    return (long) ((getDurationFrames() / frameRate) * 1000);
  }

  public float getStartFrame() {
    return startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public List<LayerModel> getLayers() {
    return layers;
  }

  public List<LayerModel> getPrecompLayers(String referenceId) {
    // Gives null when no precomp has that reference id.
    return precomps.get(referenceId);
  }

  public SparseArray2<CharacterModel> getCharacters() {
    return characters;
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  /**
   * Linear search that returns the first marker whose name matches, or null.
   */
  public Marker getMarker(String markerName) {
    markers.size();
    for (int i = 0; i < markers.size(); i++) {
      Marker marker = markers.get(i);
      if (marker.matchesName(markerName)) {
        return marker;
      }
    }
    return null;
  }

  public Map<String, ImageAsset> getImages() {
    return images;
  }

  /**
   * Return how many frames are in this composition.
   * This is endFrame - startFrame.
   */
  public float getDurationFrames() {
    // May be fractional; a start of 0 and an end of 90.5 gives 90.5.
    return endFrame - startFrame;
  }

  @Override
  public String toString() {
    // Appends each top-level layer's own tab-indented description.
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (LayerModel layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

}
