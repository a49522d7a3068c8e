// Stand-in for the host's media player: the positions and duration it reports, in milliseconds.
package y0;

public class A_2 {

    public long position;
    public long bufferedPosition;
    public long duration;

    /** The current position. */
    public long z() {
        return position;
    }

    /** The buffered position. */
    public long u() {
        return bufferedPosition;
    }

    /** The duration. */
    public long y() {
        return duration;
    }
}
