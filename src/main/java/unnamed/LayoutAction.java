/*
 * Runs one of three layout steps for the node behind a PlacementDelegate, chosen by kind. Kind 0
 * re-measures the node's outer coordinator with the last stored constraints. Kind 1 runs the
 * node's child placement pass. Before the pass it resets each child's place order and alignment
 * flags. After the pass it invalidates z-order and layers where a child's order changed, and
 * records the flags for the next pass. Any other kind places the outer coordinator at the
 * delegate's last position and z-index, inside a placement scope. Every branch reads and writes
 * state shared through the delegate and its NodeLayoutState, and then returns UnitResult.INSTANCE.
 */
package unnamed;

public final class LayoutAction implements Callback0 {
    /**
     * Selects the branch in invoke: 0 measures, 1 lays out children, and every other value falls
     * to the placement branch.
     */
    public final byte kind;
    public final PlacementDelegate delegate;

    public LayoutAction(PlacementDelegate placementDelegate, byte b) {
        this.kind = b;
        this.delegate = placementDelegate;
    }

    @Override
    public final Object invoke() {
        ListenerList listenerList = null;
        PlacementDelegate coordinator = this.delegate;
        switch (this.kind) {
            case 0 -> {
                coordinator.layoutState.outerCoordinator().measure(coordinator.lastConstraints);
                return UnitResult.INSTANCE;
            }
            case 1 -> {
                NodeLayoutState nodeLayoutState = coordinator.layoutState;
                // Resets the parent's place-order counter before any child is placed in this pass.
                nodeLayoutState.nextChildPlaceOrder = 0;
                ActiveNode node2 = nodeLayoutState.node;
                NodeVector children = node2.children();
                Object[] items = children.items;
                int size = children.size;
                // Saves each child's current order as previousPlaceOrder and then sets the order
                // to Integer.MAX_VALUE, so a child still at MAX_VALUE after placeChildren was not
                // placed in this pass. InLayoutBlock usage is downgraded to NotUsed, so only this
                // pass can set it again.
                for (int index = 0; index < size; index++) {
                    PlacementDelegate childDelegate = ((ActiveNode) items[index]).layoutState.measureDelegate;
                    childDelegate.previousPlaceOrder = childDelegate.placeOrder;
                    childDelegate.placeOrder = Integer.MAX_VALUE;
                    childDelegate.placedByParent = false;
                    if (childDelegate.usageByParent == ParentUsage.InLayoutBlock) {
                        childDelegate.usageByParent = ParentUsage.NotUsed;
                    }
                }
                NodeVector children2 = node2.children();
                Object[] items2 = children2.items;
                int size2 = children2.size;
                // Clears the flag so that only reads made during this pass set it; the final loop
                // copies the result into previousUsedDuringParentLayout.
                for (int index = 0; index < size2; index++) {
                    ((ActiveNode) items2[index]).layoutState.measureDelegate.alignmentLines.usedDuringParentLayout = false;
                }
                NodeList n = (NodeList) node2.childList();
                int listSize = ((NodeVector) n.backing).size;
                // Records which children already had placingForAlignment set, then gives every
                // child the inner coordinator's value for the duration of placement. The list is
                // created only when at least one child is flagged, so it stays null otherwise.
                for (int index = 0; index < listSize; index++) {
                    ActiveNode nodeChecked6 = (ActiveNode) n.get(index);
                    if (((LayoutCoordinator) nodeChecked6.nodeChain.outer).placingForAlignment) {
                        if (listenerList == null) {
                            listenerList = new ListenerList();
                        }
                        listenerList.add(nodeChecked6);
                    }
                    ((LayoutCoordinator) nodeChecked6.nodeChain.outer).placingForAlignment = coordinator.innerCoordinator().placingForAlignment;
                }
                // The placement that the measure result runs here assigns the new place orders
                // that the later loops compare against.
                coordinator.innerCoordinator().measureResult().placeChildren();
                NodeList n2 = (NodeList) node2.childList();
                int listSize2 = ((NodeVector) n2.backing).size;
                // Puts back each child's placingForAlignment as it was before placement, which is
                // false for every child when none was flagged and the list is null.
                for (int index = 0; index < listSize2; index++) {
                    ActiveNode nodeChecked52 = (ActiveNode) n2.get(index);
                    boolean wasPlacing = false;
                    if (listenerList != null) {
                        wasPlacing = listenerList.contains(nodeChecked52);
                    }
                    ((LayoutCoordinator) nodeChecked52.nodeChain.outer).placingForAlignment = wasPlacing;
                }
                NodeVector children3 = node2.children();
                Object[] items3 = children3.items;
                int size3 = children3.size;
                // A child whose order moved makes the parent invalidate z-order and layers. For
                // example, a child that had order 2 and was skipped this pass now reads MAX_VALUE,
                // so 2 != MAX_VALUE triggers the invalidation. The MAX_VALUE check then also runs
                // the unplaced handling below.
                for (int index = 0; index < size3; index++) {
                    ActiveNode node = (ActiveNode) items3[index];
                    NodeLayoutState nodeLayoutState2 = node.layoutState;
                    if (nodeLayoutState2.measureDelegate.previousPlaceOrder != node.placeOrder()) {
                        node2.invalidateZOrder();
                        node2.invalidateLayers();
                        if (node.placeOrder() == Integer.MAX_VALUE) {
                            if (nodeLayoutState2.lookaheadPending || LookaheadChecks.hasLookaheadRoot(node)) {
                                LookaheadState lookahead = nodeLayoutState2.lookahead;
                                // getClass() acts as a null check: a pending lookahead without a
                                // lookahead state throws NullPointerException here.
                                lookahead.getClass();
                                lookahead.setPlaced(false);
                            }
                            nodeLayoutState2.measureDelegate.markSubtreePlaced();
                        }
                    }
                }
                NodeVector children4 = node2.children();
                Object[] items4 = children4.items;
                int size4 = children4.size;
                // Keeps this pass's alignment-line usage so that the next pass can compare against
                // it.
                for (int index = 0; index < size4; index++) {
                    AlignmentLineState alignmentLines = ((ActiveNode) items4[index]).layoutState.measureDelegate.alignmentLines;
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout;
                }
            }
            default -> {
                NodeLayoutState nodeLayoutState3 = coordinator.layoutState;
                // Uses the wrapping coordinator's placement scope when one exists, and otherwise
                // the scope of the node's owner.
                WrappingCoordinator wrappedBy = nodeLayoutState3.outerCoordinator().wrappedBy;
                PlaceScope scope;
                if (wrappedBy != null) {
                    scope = wrappedBy.placementScope;
                } else {
                    scope = ((Host2) NodeOwners.requireOwner(nodeLayoutState3.node)).getPlacementScope();
                }
                Callback1 layerBlock = coordinator.layerBlock;
                LayerHandle layer = coordinator.layer;
                // All three paths prepare the scope with the outer coordinator and place it at
                // lastPosition shifted by its apparentOffset. A layer handle takes priority over a
                // layer block, and placeAt receives null when neither is set.
                if (layer != null) {
                    LayoutCoordinator outer = nodeLayoutState3.outerCoordinator();
                    long position = coordinator.lastPosition;
                    float zIndex = coordinator.lastZIndex;
                    scope.prepare(outer);
                    outer.placeWithLayer(IntOffsets.add(position, outer.apparentOffset), zIndex, layer);
                } else if (layerBlock == null) {
                    PlaceableBase outer = nodeLayoutState3.outerCoordinator();
                    long position = coordinator.lastPosition;
                    float zIndex = coordinator.lastZIndex;
                    scope.prepare(outer);
                    outer.placeAt(IntOffsets.add(position, outer.apparentOffset), zIndex, null);
                } else {
                    PlaceableBase outer = nodeLayoutState3.outerCoordinator();
                    long position = coordinator.lastPosition;
                    float zIndex = coordinator.lastZIndex;
                    scope.prepare(outer);
                    outer.placeAt(IntOffsets.add(position, outer.apparentOffset), zIndex, layerBlock);
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
