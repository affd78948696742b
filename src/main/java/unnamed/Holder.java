/*
 * Exposes a single Result through getResult.
 */
package unnamed;

public interface Holder {
    Result getResult();
}
