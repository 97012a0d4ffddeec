package unnamed;

/** The find companion (see jc3). */
public class ItemCompanion extends jc3 {
    ItemCompanion() {
    }
}
