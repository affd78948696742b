// Stand-in for a subscription to a source that can be unsubscribed.
package unnamed;

public class Subscription {
    public Source source;

    public interface Source {
        void unsubscribe(Subscriber subscriber);
    }
}
