// Stand-in for the pair helper: a key and its value.
package e4;

public class c {

    public final Object r;
    public final Object s;

    public c(Object key, Object value) {
        r = key;
        s = value;
    }
}
