/*
 * Holds a set of motion tuning values as a LiteMessage with its own defaults, and answers the
 * framework's numbered requests through dynamicMethod. The static block builds and registers the
 * default instance before any request can return it.
 */
package unnamed;

public final class MotionConfig extends LiteMessage
{
	private static final MotionConfig DEFAULT_INSTANCE;

	private LiteMessage springSpec;

	private int minSamples, maxSamples;
	private int iterations, maxDurationMillis, bitField;
	private long durationNanos;

	private float minOffset, maxOffset;
	private float dampingRatio;
	private float stiffnessLow, stiffnessHigh;
	private float velocityFactor, maxVelocity;
	private float frictionCoefficient, flingFactor;
	private float overscrollFactor, edgeDamping;
	private float snapThreshold;
	private float minScale, maxScale;
	private float smoothingFactor;

	static
	{
		DEFAULT_INSTANCE = new MotionConfig();
		LiteMessage.registerDefaultInstance(MotionConfig.class, DEFAULT_INSTANCE);
	}

	public MotionConfig()
	{
		super();

		// Every new instance, the default one included, starts with these values; springSpec stays
		// null and bitField stays zero.
		durationNanos = 1_000_000_000L;

		dampingRatio = 0.2f;
		stiffnessLow = stiffnessHigh = 0.6f;
		velocityFactor = 0.5f;
		iterations = 3;

		minOffset = maxOffset = -0.5f;
		maxDurationMillis = 1_000_000;
		maxVelocity = 10.0f;

		frictionCoefficient = 0.8f;
		overscrollFactor = 1.5f;
		snapThreshold = 0.15f;
		flingFactor = 0.5f;
		edgeDamping = 0.3f;

		minScale = maxScale = 3.0f;
		minSamples = maxSamples = 5;
		smoothingFactor = 0.5f;
	}

	// ===================== Framework plumbing =====================

	@Override
	public final Object dynamicMethod(final int methodToInvoke, final LiteMessage arg)
	{
		// Request codes are 1-based: 1 returns byte 1, 2 returns null, 3 a MessageInfo, 4 a new
		// empty instance, 5 a builder over the default and 6 the default itself; any other code
		// gets null.
		switch (methodToInvoke - 1)
		{
			case 0:
				return (byte)1;

			case 1:
				return null;

			case 2:
			{
				final Object[] fieldEntries;
				final MotionConfig reference;
				final MessageInfo info;

				// The table has 22 entries, as many as the instance fields.
				fieldEntries = new Object[]
				{
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					"",
					""
				};
				reference = MotionConfig.DEFAULT_INSTANCE;
				info = new MessageInfo(reference, "", fieldEntries);
				return info;
			}

			case 3:
				return new MotionConfig();

			case 4:
				return new MessageBuilder(MotionConfig.DEFAULT_INSTANCE);

			case 5:
				return MotionConfig.DEFAULT_INSTANCE;
		}

		return null;
	}
}
