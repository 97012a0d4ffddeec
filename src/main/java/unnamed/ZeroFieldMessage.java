package unnamed;

public final class ZeroFieldMessage extends GeneratedMessage
{
	private static final ZeroFieldMessage DEFAULT_INSTANCE;

	private UnknownFieldSet unknownFields;

	static
	{
		DEFAULT_INSTANCE = new ZeroFieldMessage();
		GeneratedMessage.registerDefaultInstance(ZeroFieldMessage.class, DEFAULT_INSTANCE);
	}

	public ZeroFieldMessage()
	{
		super();

		unknownFields = UnknownFieldSets.EMPTY;
	}

	// ===================== Framework plumbing =====================

	@Override
	public final Object dynamicMethod(final int methodToInvoke, final GeneratedMessage arg)
	{
		switch (methodToInvoke - 1)
		{
			case 0:
				return (byte)1;

			case 1:
				return null;

			case 2:
			{
				final Object[] fieldEntries;
				final ZeroFieldMessage reference;
				final RawMessageInfo info;

				fieldEntries = new Object[]
				{
					"",
					MessageEntry.class
				};
				reference = ZeroFieldMessage.DEFAULT_INSTANCE;
				info = new RawMessageInfo(reference, "", fieldEntries);
				return info;
			}

			case 3:
				return new ZeroFieldMessage();

			case 4:
				return new DefaultInstanceBuilder(ZeroFieldMessage.DEFAULT_INSTANCE);

			case 5:
				return ZeroFieldMessage.DEFAULT_INSTANCE;
		}

		return null;
	}
}
