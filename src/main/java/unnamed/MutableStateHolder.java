package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list kept as composition state (a snapshot state list): reading it in a composable subscribes
 * that composable, a change recomposes it. The settings sheet keeps its expanded notes' keys in one
 * (contains/toggle); the review keeps its resolved ids, its undo steps and its manual names in others.
 */
public final class MutableStateHolder extends AbstractList<Object> {
    private final StateCell items = new StateCell(Collections.emptyList(), true);

    @SuppressWarnings("unchecked")
    private List<Object> read() {
        return (List<Object>) items.getValue();
    }

    @SuppressWarnings("unchecked")
    private List<Object> snapshot() {
        return new ArrayList<>((List<Object>) items.peek());
    }

    private void write(List<Object> next) {
        modCount++;
        items.setValue(Collections.unmodifiableList(next));
    }

    @Override
    public Object get(int index) {
        return read().get(index);
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public Object set(int index, Object element) {
        List<Object> next = snapshot();
        Object old = next.set(index, element);
        write(next);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        List<Object> next = snapshot();
        next.add(index, element);
        write(next);
    }

    @Override
    public Object remove(int index) {
        List<Object> next = snapshot();
        Object old = next.remove(index);
        write(next);
        return old;
    }

    @Override
    public void clear() {
        if (!snapshot().isEmpty()) {
            write(new ArrayList<>());
        }
    }

    public boolean contains(String key) {
        return read().contains(key);
    }

    /** Adds key when absent, removes it when present. */
    public void toggle(String key) {
        List<Object> next = snapshot();
        if (!next.remove(key)) {
            next.add(key);
        }
        write(next);
    }
}
