package unnamed;

public interface ValueHolder extends Holder {
    Object getValue();
}
