/*
 * Three usage states: inside a measure block, inside a layout block, or unused.
 */
package unnamed;

public enum BlockUsage
{
    InMeasureBlock(),
    InLayoutBlock(),
    NotUsed();

    private BlockUsage() {
    }
}
