/*
 * Frame handler whose step only resets the given header set. IDLE is a shared instance built with
 * the arguments 0, 0 and 3.
 */
package unnamed;

public final class IdleStage extends FrameHandler {
    public static final IdleStage IDLE = new IdleStage(0, 0, 3);

    public IdleStage(int first, int second, int third) {
      super(first, second, third);
    }

    @Override // unnamed.FrameHandler
    public final void onStep(FrameReader okHttpConnection, HeaderSet headerSet,
        FrameFlags flags, Connection ok2SettingsState, FrameContext okHttpPageSettings) {
      headerSet.reset();
    }
  }
