// Stand-in for the API client's owner type; the code only names it.
package Q1;

public class f_2 {
}
