package reflect;

/**
 * A class as a value; ClassContainer is the implementation that can give back the Java class.
 */
public interface ClassType {
}
