/*
 * Maps a value, either on its own or with a MapperScope alongside.
 */
package unnamed;

public interface ValueMapper
{
    Object map(final Object value);

    Object mapWith(final MapperScope scope, final Object value);
}
