// Stand-in for kotlinx.coroutines' MutableStateFlow: a value cell that tells its listeners and collectors when it changes.
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class StateFlowBox implements SourceFlow {
    private Object value;
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public StateFlowBox(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        update(false, null, value);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return update(true, expect, update);
    }

    // A null expected state sets the value unconditionally.
    public boolean updateState(Object expected, Object value) {
        return update(expected != null, expected, value);
    }

    private boolean update(boolean check, Object expected, Object next) {
        synchronized (this) {
            if (check && !Objects.equals(this.value, expected)) {
                return false;
            }
            if (Objects.equals(this.value, next)) {
                return true;
            }
            this.value = next;
        }
        for (Runnable listener : this.listeners) {
            listener.run();
        }
        return true;
    }

    // The listener runs on the writing thread after every change of the value.
    public void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }

    // Emits the current value, then each new one, until the collecting task completes.
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Emits synchronously on the thread that writes the value, whereas kotlinx resumes the
        // collector in its own coroutine and conflates values it has not yet taken.
        Runnable listener = () -> collector.emit(getValue(), continuation);
        addListener(listener);
        Task task = Task.of(continuation);
        if (task != null) {
            task.invokeOnCompletion(() -> removeListener(listener));
        }
        collector.emit(getValue(), continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
