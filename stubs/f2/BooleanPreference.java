// Stand-in for a stored boolean preference of the measurement service.
package f2;

public class BooleanPreference {

    public boolean value;

    public void b(boolean value) {
        this.value = value;
    }
}
