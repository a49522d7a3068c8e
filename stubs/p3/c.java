// Stand-in for the sign-in callback: s is the connection it signs out.
package p3;

public class c {

    public final Object s;

    public c(Object s) {
        this.s = s;
    }
}
