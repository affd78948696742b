/*
 * Wraps an upstream flow and, on collect, inserts a wrapping collector chosen by mode between that
 * upstream and the caller's collector. Mode 0 builds a SharedCollector around a fresh Box and a
 * Handler. Any other mode builds an ArgumentCollector around an Action. Both branches pass the
 * wrapper and the caller's continuation to the upstream, then return Unit, unless the upstream
 * returned the suspension marker, which is passed back unchanged so the caller's coroutine can
 * resume later.
 */
package unnamed;

public final class CollectingFlow implements Flow {

    public final Flow upstream;

    public final Object argument;

    public final byte mode;

    public CollectingFlow(Flow upstream, Object argument, byte mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        byte mode = this.mode;
        Object result = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object argument = this.argument;
        Flow flow = this.upstream;
        switch (mode) {
            case 0: {
                // A new Box is made on every collect call, so whatever it holds is never shared
                // between two collections of this flow.
                Box oneShot = new Box();
                SharedCollector sharedCollector = new SharedCollector(oneShot, collector, (Handler) argument, (byte) 2);
                // Mode 0 needs the upstream to be a ForwardingFlow; any other flow type fails here
                // with ClassCastException.
                Object result2 = ((ForwardingFlow) flow).collect(sharedCollector, continuation);
                if (result2 != coroutineSingletons) {
                    return result;
                }
                return result2;
            }
            default: {
                Action action = (Action) argument;
                ArgumentCollector argumentCollector = new ArgumentCollector(collector, action, (byte) 3);
                Object result3 = flow.collect(argumentCollector, continuation);
                if (result3 != coroutineSingletons) {
                    return result;
                }
                return result3;
            }
        }
    }
}
