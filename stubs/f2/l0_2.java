// Stand-in for the uploader's reader, which the config takes over; the code reads no member of it.
package f2;

public class l0_2 {
}
