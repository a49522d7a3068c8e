// Stand-in for the billing service's result: a response code and its message.
package w1;

public class e {

    public final int a;
    public final String b;

    public e(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
