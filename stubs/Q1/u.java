// Stand-in for the API client's listener type; the code only names it.
package Q1;

public class u {
}
