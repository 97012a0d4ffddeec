// Stand-in for Compose UI's per-view composition context (under the name its caller uses), kept
// weakly in a view's tag; the caller reads no member of it.
package unnamed;

public class ComposeViewContext {
}
