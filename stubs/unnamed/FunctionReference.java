// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: a bound reference that calls the named method by reflection.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FunctionReference extends LambdaBase implements Command, Function1, Function2 {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public Object call(Object... args) {
        // Takes the first public method with this name and argument count, and signature only
        // feeds the error text, while a Kotlin reference calls its exact target.
        for (Method method : this.owner.getMethods()) {
            if (method.getName().equals(this.name) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(this.receiver, args);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + this.signature + " on " + this.owner.getName());
    }

    @Override
    public Object get() {
        return call();
    }

    @Override
    public Object invoke(Object p1) {
        return call(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
}
