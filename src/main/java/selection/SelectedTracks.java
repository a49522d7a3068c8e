/*
 * A selection's track count, and whether the track at an index is excluded at a given time.
 */
package selection;

public interface SelectedTracks {

    int length();

    boolean isExcluded(long nowMillis, int index);
}
