/*
 * A LiteMessage whose only instance field is a list; it answers the same numbered requests as
 * other messages and registers its default instance when the class loads.
 */
package unnamed;

public final class ZeroFieldMessage extends LiteMessage
{
	private static final ZeroFieldMessage DEFAULT_INSTANCE;

	private java.util.List unknownFields;

	static
	{
		DEFAULT_INSTANCE = new ZeroFieldMessage();
		LiteMessage.registerDefaultInstance(ZeroFieldMessage.class, DEFAULT_INSTANCE);
	}

	public ZeroFieldMessage()
	{
		super();

		// Starts from the shared immutable empty list rather than a new list per instance.
		unknownFields = java.util.Collections.EMPTY_LIST;
	}

	// ===================== Framework plumbing =====================

	@Override
	public final Object dynamicMethod(final int methodToInvoke, final LiteMessage arg)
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
				final MessageInfo info;

				// The table holds two entries, a string and the LiteMessage class.
				fieldEntries = new Object[]
				{
					"",
					LiteMessage.class
				};
				reference = ZeroFieldMessage.DEFAULT_INSTANCE;
				info = new MessageInfo(reference, "", fieldEntries);
				return info;
			}

			case 3:
				return new ZeroFieldMessage();

			case 4:
				return new MessageBuilder(ZeroFieldMessage.DEFAULT_INSTANCE);

			case 5:
				return ZeroFieldMessage.DEFAULT_INSTANCE;
		}

		return null;
	}
}
