// Stand-in for the uploader's network component; the code only builds it.
package f2;

public class h0_2 {

    public h0_2(L1_2 uploader) {
    }
}
