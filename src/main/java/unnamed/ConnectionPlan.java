package unnamed;

/** One way to reach a server (OkHttp's RoutePlanner.Plan), as a ConnectResult names it. */
public interface ConnectionPlan {
}
