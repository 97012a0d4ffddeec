package unnamed;

/**
 * Extra values handed to a view-model factory (androidx.lifecycle CreationExtras). The factories
 * here make their view models without them.
 */
public class CreationExtras {
}
