// Stand-in for a back handler binding (handler and callback).
package unnamed;

public class CallbackBinding {
    public Object handler;
    public BackCallback callback;
}
