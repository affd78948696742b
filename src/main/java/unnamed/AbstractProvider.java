/*
 * Abstract base for Provider implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractProvider implements Provider
{
}
