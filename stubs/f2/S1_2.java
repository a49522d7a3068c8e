// Stand-in for the snapshot of app data that the client hands the service.
package f2;

public class S1_2 {
}
