// Stand-in for the client's task for the service, which is the host's.
package f2;

public class n1_2 implements Runnable {

    public n1_2(p1_2 client, int kind) {
    }

    @Override
    public void run() {
    }
}
