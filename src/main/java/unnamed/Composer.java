package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer every composable is handed. It walks a tree of groups: a group found again at the
 * same place with the same key keeps its remembered values, child groups and node; a new key
 * inserts a group; groups not met again are removed, their nodes detached and their remembered
 * effects disposed. Restart groups keep a scope that recomposes just that group when a state it
 * read changes. hb1 and UiComposer are this class under the other names its callers use.
 */
public class Composer {
    /** What rememberedValue answers where nothing was remembered yet. */
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    static final int NODE_KEY = 125;
    static final int ROOT_KEY = 100;

    /** The composer composing now on this (the main) thread; state reads subscribe its scope. */
    static Composer current;

    /** The composer composing now, or null: how composables called without one (Kotlin's) find it. */
    public static Composer getCurrent() {
        return current;
    }

    /** True while the current group is new (its slots and nodes are being made); S is its minified name. */
    public boolean inserting;
    public boolean S;
    /** The hash of the keys of the groups from the root to here, under the names callers read. */
    public long compoundKeyHash;
    public long T;
    public long compositeKeyHash;
    public long compositionKey;
    /** The composition this one is a child of; null for a host's top-level composition. */
    public Object parentContext;

    public final UiNode rootNode;
    final SlotGroup root = new SlotGroup(ROOT_KEY, null);
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RestartScope> scopes = new ArrayList<>();
    final ArrayList<RestartScope> invalidScopes = new ArrayList<>();
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    final ArrayList<Runnable> sideEffects = new ArrayList<>();
    LocalMap locals = LocalMap.EMPTY;
    boolean providersChanged;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean frameScheduled;
    private boolean composing;
    private boolean disposed;
    /** Told after every recomposition so the host lays out and draws again. */
    public Runnable onChanged;
    private Function2<? super Composer, ? super Integer, ?> content;

    static final class Frame {
        final SlotGroup group;
        final boolean inserting;
        int child;
        int slot;
        final LocalMap locals;
        boolean outerProvidersChanged;

        Frame(SlotGroup group, boolean inserting, LocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.locals = locals;
        }
    }

    public Composer(UiNode rootNode) {
        this.rootNode = rootNode;
        root.node = rootNode;
    }

    // ---- composing ----

    /** Composes content from scratch, or again over what it composed before. */
    public void setContent(Function2<? super Composer, ? super Integer, ?> content, LocalMap rootLocals) {
        this.content = content;
        this.locals = rootLocals;
        root.locals = rootLocals;
        composeRoot();
    }

    private void composeRoot() {
        runComposition(() -> {
            Frame frame = new Frame(root, false, root.locals);
            frames.add(frame);
            syncFrame();
            if (content != null) {
                startGroup(ROOT_KEY + 1, null);
                content.invoke(this, 1);
                endGroup();
            }
            finishGroup(frame);
            frames.clear();
        });
    }

    private void runComposition(Runnable body) {
        Composer outer = current;
        current = this;
        composing = true;
        try {
            body.run();
        } finally {
            composing = false;
            current = outer;
            frames.clear();
            scopes.clear();
        }
        rebuildNodes(root, rootNode);
        dispatchEffects();
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** Recomposes every invalidated scope, outermost first, until none is left. */
    public void recompose() {
        frameScheduled = false;
        if (disposed || invalidScopes.isEmpty()) {
            return;
        }
        runComposition(() -> {
            while (!invalidScopes.isEmpty()) {
                RestartScope next = invalidScopes.get(0);
                for (RestartScope s : invalidScopes) {
                    if (s.group != null && next.group != null && s.group.depth() < next.group.depth()) {
                        next = s;
                    }
                }
                invalidScopes.remove(next);
                SlotGroup group = next.group;
                if (!next.invalid || group == null || group.removed || next.block() == null) {
                    next.invalid = false;
                    continue;
                }
                SlotGroup parent = group.parent;
                Frame frame = new Frame(parent, false, group.locals);
                frame.child = parent.children.indexOf(group);
                frames.clear();
                frames.add(frame);
                locals = group.locals;
                compoundKeyHash = parent.hash;
                syncFrame();
                next.block().invoke(this, 1);
                frames.clear();
            }
        });
    }

    void scheduleRecompose(RestartScope scope) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // States may be written from any thread; the composition is only touched on the main one.
            handler.post(() -> scheduleRecompose(scope));
            return;
        }
        if (!invalidScopes.contains(scope)) {
            invalidScopes.add(scope);
        }
        if (frameScheduled || disposed) {
            return;
        }
        frameScheduled = true;
        handler.post(this::recompose);
    }

    public boolean hasPendingChanges() {
        return !invalidScopes.isEmpty();
    }

    /** Removes everything composed, disposing remembered effects. */
    public void dispose() {
        for (SlotGroup child : root.children) {
            removeGroup(child);
        }
        root.children.clear();
        dispatchEffects();
        disposed = true;
        invalidScopes.clear();
    }

    // ---- groups ----

    Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void syncFrame() {
        if (frames.isEmpty()) {
            inserting = false;
            syncAliases();
            return;
        }
        Frame top = top();
        inserting = top.inserting;
        compoundKeyHash = top.group.hash;
        locals = top.locals;
        syncAliases();
    }

    /** Keeps the other field names in step. */
    void syncAliases() {
        S = inserting;
        T = compoundKeyHash;
        compositeKeyHash = compoundKeyHash;
        compositionKey = compoundKeyHash;
    }

    public void startGroup(int key, Object dataKey) {
        Frame parent = top();
        SlotGroup group;
        boolean insert;
        ArrayList<SlotGroup> children = parent.group.children;
        int found = -1;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                SlotGroup g = children.get(i);
                if (g.key == key && Objects.equals(g.dataKey, dataKey)) {
                    found = i;
                    break;
                }
            }
        }
        if (found >= 0) {
            group = children.remove(found);
            insert = false;
        } else {
            group = new SlotGroup(key, dataKey);
            group.parent = parent.group;
            insert = true;
        }
        children.add(parent.child, group);
        parent.child++;
        group.hash = Long.rotateLeft(parent.group.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        group.locals = locals;
        frames.add(new Frame(group, insert, locals));
        syncFrame();
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    /** Ends the current group (a node group too); children not met again are removed. */
    public void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        finishGroup(frame);
        syncFrame();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    private void finishGroup(Frame frame) {
        ArrayList<SlotGroup> children = frame.group.children;
        while (children.size() > frame.child) {
            removeGroup(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forget(slots.remove(slots.size() - 1));
        }
    }

    private void removeGroup(SlotGroup group) {
        group.removed = true;
        for (SlotGroup child : group.children) {
            removeGroup(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
        if (group.node != null) {
            group.node.detach();
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgetting.add((RememberObserver) value);
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** Leaves the rest of the current group as it was composed last time. */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    /** Skips the next group, keeping it as it was. */
    public void skipCurrentGroup() {
        Frame frame = top();
        if (!frame.inserting && frame.child < frame.group.children.size()) {
            frame.child++;
        }
    }

    // ---- restart groups ----

    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        SlotGroup group = top().group;
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = newScope();
            group.scope = scope;
        }
        scope.group = group;
        scope.composer = this;
        for (StateCell state : scope.reads) {
            synchronized (state) {
                state.readers.remove(scope);
            }
        }
        scope.reads.clear();
        scopes.add(scope);
        return this;
    }

    RestartScope newScope() {
        return new RecomposeScope(this);
    }

    /** Ends a restart group; the caller gives the returned scope its recompose lambda. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = (RecomposeScope) scopes.remove(scopes.size() - 1);
        scope.invalid = false;
        invalidScopes.remove(scope);
        endGroup();
        return scope;
    }

    public RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    void recordRead(StateCell state) {
        RestartScope scope = currentScope();
        if (scope != null && composing) {
            synchronized (state) {
                state.readers.add(scope);
            }
            scope.reads.add(state);
        }
    }

    /** True when nothing forces the current restart group to run again. */
    public boolean getSkipping() {
        RestartScope scope = currentScope();
        return !inserting && !providersChanged && scope != null && !scope.invalid;
    }

    /** Whether a composable runs its body: forced (bit 0), a changed argument, or not skipping. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return (forced & 1) != 0 || parametersChanged || !getSkipping();
    }

    public boolean shouldExecute(boolean parametersChanged, int forced) {
        return shouldExecute(forced, parametersChanged);
    }

    /**
     * Re-marks a restart lambda's changed flags: an argument marked different when the group ran
     * is the same argument when the group runs again.
     */
    public static int updateChangedFlags(int flags) {
        int result = flags & 1;
        for (int shift = 1; shift < 31; shift += 3) {
            int slot = (flags >> shift) & 7;
            if ((slot & 3) == 2) {
                slot = (slot & 4) | 1;
            }
            result |= slot << shift;
        }
        return result;
    }

    // ---- default arguments ----

    /** Opens the group in which a composable computes its default arguments. */
    public void startDefaults() {
        startGroup(-127, null);
    }

    /** True when the defaults computed last time can not be reused (never, once computed). */
    public boolean getDefaultsInvalid() {
        return providersChanged;
    }

    public void endDefaults() {
        endGroup();
    }

    // ---- slots ----

    /** The next remembered value of this group, or EMPTY where none was remembered yet. */
    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting) {
            // A new group has no values yet; the value stored next is appended.
            return EMPTY;
        }
        int index = frame.slot++;
        return index < slots.size() ? slots.get(index) : EMPTY;
    }

    /** Stores a value in the slot rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        int index = frame.inserting ? frame.slot++ : frame.slot - 1;
        while (slots.size() <= index) {
            slots.add(EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    public boolean changed(Object value) {
        Object old = compared(rememberedValue());
        if (old == EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(new Compared(value));
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = compared(rememberedValue());
        if (old != value) {
            updateRememberedValue(new Compared(value));
            return true;
        }
        return false;
    }

    /**
     * A value changed() keeps to compare with on the next pass. It is kept, not remembered: a
     * remembered scope passed as a key is not forgotten when the group that compared it leaves.
     */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    private static Object compared(Object slot) {
        return slot instanceof Compared ? ((Compared) slot).value : slot;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** remember { factory() } keyed by nothing. */
    public Object remember(Function0<?> factory) {
        Object value = rememberedValue();
        if (value == EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- composition locals ----

    public ProgressiveThrottle currentLocalMap() {
        return (ProgressiveThrottle) locals;
    }

    /** The value of a composition local here (a provided state is read, so it subscribes). */
    public Object consume(Object key) {
        Object value = locals.read((LocalKey) key);
        return value instanceof StateCell ? ((StateCell) value).getValue() : value;
    }

    /** Opens a group in which the given locals are provided; closed by endProviders. */
    public void startProviders(LocalValue... values) {
        startGroup(201, null);
        LocalMap next = locals.plus(values);
        Frame frame = top();
        Object old = rememberedValue();
        boolean changed = old != EMPTY && !sameValues((LocalMap) old, next, values);
        updateRememberedValue(next);
        Frame provided = withLocals(frame, next);
        provided.outerProvidersChanged = providersChanged;
        frames.set(frames.size() - 1, provided);
        providersChanged |= changed;
        syncFrame();
    }

    private static boolean sameValues(LocalMap old, LocalMap next, LocalValue[] values) {
        for (LocalValue v : values) {
            if (!Objects.equals(old.read(v.key), next.read(v.key))) {
                return false;
            }
        }
        return true;
    }

    private static Frame withLocals(Frame frame, LocalMap next) {
        Frame copy = new Frame(frame.group, frame.inserting, next);
        copy.child = frame.child;
        copy.slot = frame.slot;
        return copy;
    }

    public void endProviders() {
        boolean outer = top().outerProvidersChanged;
        endGroup();
        providersChanged = outer;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(NODE_KEY, null);
    }

    /** Makes the node of the node group just started. */
    public void createNode(Object factory) {
        SlotGroup group = top().group;
        UiNode node = null;
        if (factory instanceof Function0) {
            Object made = ((Function0<?>) factory).invoke();
            if (made instanceof UiNode) {
                node = (UiNode) made;
            }
        }
        group.node = node != null ? node : new UiNode();
    }

    /** Uses the node the group made before. */
    public void useNode() {
        SlotGroup group = top().group;
        if (group.node == null) {
            group.node = new UiNode();
        }
    }

    public void startReusableNode() {
        startNode();
    }

    public void endNode() {
        endGroup();
    }

    /** The node of the innermost node group open now. */
    public UiNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            UiNode node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return rootNode;
    }

    /** Runs a node setter on the current node. */
    public void apply(Object value, NodeSetter setter) {
        setter.apply(currentNode(), value);
    }

    private static void rebuildNodes(SlotGroup group, UiNode node) {
        ArrayList<UiNode> children = new ArrayList<>();
        collectNodes(group, children);
        node.setChildren(children);
    }

    private static void collectNodes(SlotGroup group, ArrayList<UiNode> out) {
        for (SlotGroup child : group.children) {
            if (child.node != null) {
                out.add(child.node);
                rebuildNodes(child, child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    // ---- effects ----

    /** Runs after the composition that asked for it is applied. */
    public void sideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    private void dispatchEffects() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            if (!remembering.remove(gone.get(i))) {
                gone.get(i).onForgotten();
            }
        }
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    // ---- the names other callers use ----

    public boolean isInserting() {
        return inserting;
    }

    public Composer c0(int key) {
        return startRestartGroup(key);
    }

    public pv2 u() {
        return (pv2) endRestartGroup();
    }

    public boolean S(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldRun(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    /** shouldExecute under another name: false lets the caller skip its body. */
    public boolean shouldRecompose(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void V() {
        skipToGroupEnd();
    }

    public void skip() {
        skipToGroupEnd();
    }

    public Object P() {
        return rememberedValue();
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean d(float value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public ProgressiveThrottle m() {
        return currentLocalMap();
    }

    public ProgressiveThrottle getCurrentCompositionLocalMap() {
        return currentLocalMap();
    }

    public ProgressiveThrottle currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public ProgressiveThrottle currentCompositionLocals() {
        return currentLocalMap();
    }

    public ProgressiveThrottle currentLocals() {
        return currentLocalMap();
    }

    public ProgressiveThrottle activityHost() {
        return currentLocalMap();
    }

    public Object k(Object key) {
        return consume(key);
    }

    public Object readLocal(Object key) {
        return consume(key);
    }

    public void e0() {
        startNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void n0() {
        useNode();
    }

    public void q(boolean isNode) {
        endGroup();
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public void b0(int key) {
        startReplaceGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void Z(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public void X() {
        startDefaults();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public void r() {
        endDefaults();
    }

    /** Runs a node setter on the current node with the value (the other argument order). */
    public void apply(NodeSetter setter, Object value) {
        apply(value, setter);
    }

    /** Stamps the current node with a key hash. */
    public void updateHash(int hash) {
        currentNode().keyHash = hash;
    }

    /** changed(double) under its minified name. */
    public boolean c(double value) {
        return changed(value);
    }
}
