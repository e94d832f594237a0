/*
 * Makes an AdaptiveSelection from a track group, its tracks, estimator and params.
 */
package unnamed;

public interface TrackSelectionFactory {
    AdaptiveSelection create(TrackGroupInfo trackGroup, int[] tracks, BandwidthEstimator bandwidthEstimator,
            SelectionParams params);
}
