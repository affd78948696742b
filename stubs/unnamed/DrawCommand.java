// Stand-in for a cache draw scope's draw block (type only).
package unnamed;

public interface DrawCommand {
}
