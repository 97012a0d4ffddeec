package unnamed;

/**
 * The finish a find's price row shows: the one chosen for it, else the one its price was taken
 * in (for an assumed finish, the dearer one), else non-foil.
 */
public final class FinishResolver {
    private FinishResolver() {
    }

    public static Callback resolve(Find item, Price price) {
        StoredFinish chosen = item.chosenFinish;
        if (chosen == StoredFinish.FOIL || chosen == StoredFinish.NONFOIL) {
            return chosen.finish;
        }
        return price != null && price.finish == Callback.FOIL ? Callback.FOIL : Callback.NONFOIL;
    }
}
