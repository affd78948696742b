// Stand-in for a library transfer mode enum.
package unnamed;

public enum TransferMode {
    STANDARD
}
