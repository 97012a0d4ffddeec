package unnamed;

/**
 * The block a remembered composable lambda (xb0) runs: a composable body, invoked with
 * (composer, changed flags), or with a parameter before them.
 */
public interface ba1 {
}
