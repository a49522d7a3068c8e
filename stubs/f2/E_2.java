// Stand-in for a flag of the measurement service: a(override) gives the override, or the flag's value.
package f2;

public class E_2 {

    public Object value;

    public E_2(Object value) {
        this.value = value;
    }

    public Object a(Object override) {
        return override != null ? override : value;
    }
}
