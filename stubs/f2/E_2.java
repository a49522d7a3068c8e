// Stand-in for a flag of the measurement service: a(...) gives the flag's value.
package f2;

public class E_2 {

    public Object value;

    public E_2(Object value) {
        this.value = value;
    }

    public Object a(Object ignoredOverride) {
        return value;
    }
}
