// Stand-in for a source of a time and of a Boolean state holder.
package unnamed;

public class StateSource {
    public StateHolder holder;
    public long time;
}
