/*
 * Command whose get depends on kind: kind 0 wraps the source's time in a TimeValue, and any other
 * kind returns the holder's boolean state, or false when there is no holder.
 */
package unnamed;

public final class ValueSupplier implements Command
{
    public final byte kind;
    public final StateSource source;
    
    public ValueSupplier(final StateSource source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                final StateHolder holder = this.source.holder;
                if (holder != null) {
                    return ((Boolean)((MutableState)holder.state).getValue()).booleanValue();
                }
                return false;
            }
            case 0: {
                final long time = this.source.time;
                return new TimeValue(time);
            }
        }
    }
}
