// Stand-in for the client's task that sends a snapshot to the service, which is the host's.
package f2;

public class k1_2 implements Runnable {

    public k1_2(p1_2 client, S1_2 snapshot, int kind) {
    }

    @Override
    public void run() {
    }
}
