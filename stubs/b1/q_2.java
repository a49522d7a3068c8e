// Stand-in for the list view's item animator base.
package b1;

public abstract class q_2 {
}
