package bribevan.android.watchface.shared.model.geo;

/**
 * A place picked in the weather location search.
 */
public class GeoNameResult {
}
