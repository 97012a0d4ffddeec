/*
 * Immutable snapshot of a text selection that turns offsets into positions within its text, tagged
 * with the selection id.
 */
package unnamed;

public final class SelectionInfo {
 public final long selectionId;
 public final int cursor;
 public final int rangeStart;
 public final int rangeEnd;
 public final int prevOffset;
 public final Text text;

 public SelectionInfo(long id, int cursor, int rangeA, int rangeB, int prevOffset, Text text) {
    this.selectionId = id;
    this.cursor = cursor;
    // rangeStart may exceed rangeEnd; getCrossState reports which way round they are.
    this.rangeStart = rangeA;
    this.rangeEnd = rangeB;
    this.prevOffset = prevOffset;
    this.text = text;
 }

 public Point2 positionAt(int offset) {
    return new Point2(Positions.at(text, offset), offset, selectionId);
 }

 public Crossing getCrossState() {
  // Start 5 and end 2 give CROSSED; equal ends give COLLAPSED.
  if (rangeStart < rangeEnd)
   return Crossing.NOT_CROSSED;
  else if (rangeStart > rangeEnd)
   return Crossing.CROSSED;
  return Crossing.COLLAPSED;
 }

 public Selection createRange(int rangeA, int rangeB) {
    // The flag is true when rangeA lies after rangeB, matching the crossed case.
    return new Selection(positionAt(rangeA), positionAt(rangeB), (rangeA > rangeB));
 }

 @Override
 public String toString() {
  Position startPosition = Positions.at(text, rangeStart);
  Position endPosition = Positions.at(text, rangeEnd);
  return (  "SelectionInfo(id=" + selectionId + ", range=(" + rangeStart + "-" + startPosition + "," + rangeEnd + "-" + endPosition + "), " + "prevOffset=" + prevOffset + ")");
 }
}
