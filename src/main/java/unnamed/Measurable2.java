/*
 * Passes flag 8 to NodeModel.setFlags; the node must be a NodeModel.
 */
package unnamed;

public interface Measurable2 {

  static void applyDefaults(Measurable2 node) {
    ((NodeModel) node).setFlags(8, false, true);
  }

}
