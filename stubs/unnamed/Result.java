// Stand-in for an unidentified result a holder hands out (type only).
package unnamed;

public interface Result {
}
