// Stand-in for the uploader's task holder: d is the L1_2 it starts.
package f2;

public class c0_2 {

    public final Object d;

    public c0_2(L1_2 uploader) {
        d = uploader;
    }
}
