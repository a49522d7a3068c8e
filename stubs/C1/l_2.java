// Stand-in for the measurement service's clock; the code reads no member of it.
package C1;

public class l_2 {
}
