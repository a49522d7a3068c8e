// Stand-in for the billing service's fixed results; l is the unpaid answer of a timed-out call.
package w1;

public class D_2 {

    public static final e l = new e(-3, "Timeout communicating with service.");
}
