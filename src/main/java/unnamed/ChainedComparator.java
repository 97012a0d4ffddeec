package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * The app's orderings, picked by kind:
 * <ul>
 * <li>6: files, oldest modified first (then by name), so pruning a listing drops the oldest;</li>
 * <li>9: bundle file names, alphabetical with meta.json last, so meta.json only changes once
 * every other file of an install is in place;</li>
 * <li>21: detector candidates (QuadCandidate), highest score first;</li>
 * <li>22, 23: service registry sources and extensions, by class name.</li>
 * </ul>
 */
public final class ChainedComparator implements Comparator<Object> {
    public final byte kind;

    public ChainedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 6: {
                File first = (File) a;
                File second = (File) b;
                int order = Long.compare(first.lastModified(), second.lastModified());
                return order != 0 ? order : first.getName().compareTo(second.getName());
            }
            case 9: {
                String first = (String) a;
                String second = (String) b;
                boolean firstMeta = first.equals("meta.json");
                boolean secondMeta = second.equals("meta.json");
                if (firstMeta != secondMeta) {
                    return firstMeta ? 1 : -1;
                }
                return first.compareTo(second);
            }
            case 21:
                return Float.compare(((QuadCandidate) b).score, ((QuadCandidate) a).score);
            case 22:
            case 23:
                // Registry sources (22) and extensions (23): by class name, so the order does
                // not depend on how the class path lists them.
                return a.getClass().getName().compareTo(b.getClass().getName());
            default:
                throw new IllegalStateException("no ordering of kind " + kind);
        }
    }
}
