/*
 * Holds the inputs of an adaptive track selection, unchanged after construction: the track group,
 * the chosen track indices, the bandwidth estimator, three timing limits and the selection
 * parameters.
 */
package unnamed;

/**
 * A track selection that adapts to the measured bandwidth, with its timing limits.
 */
public final class AdaptiveSelection {
    public final TrackGroupInfo trackGroup;
    /**
     * The array is kept as passed, so later changes to it by the caller show through here.
     */
    public final int[] tracks;
    public final BandwidthEstimator bandwidthEstimator;
    public final int minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final long minDurationToRetainAfterDiscardMs;
    public final SelectionParams params;

    /**
     * Every argument is stored as given, with no check for null or range.
     */
    public AdaptiveSelection(TrackGroupInfo trackGroup, int[] tracks, BandwidthEstimator bandwidthEstimator,
            int minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs, SelectionParams params) {
        this.trackGroup = trackGroup;
        this.tracks = tracks;
        this.bandwidthEstimator = bandwidthEstimator;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.params = params;
    }
}
