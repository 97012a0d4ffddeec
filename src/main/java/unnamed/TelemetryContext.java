/*
 * Describes where telemetry comes from: three stored strings plus the device model, which is read
 * from Build.MODEL in each method instead of being stored. hashCode and toString include that
 * model.
 */
package unnamed;

import android.os.Build;

public final class TelemetryContext
{
	public final String install;
	public final String os;
	public final String locale;

	public TelemetryContext(String install, String os, String locale)
	{
		final String model = Build.MODEL;
		// Throws NullPointerException if Build.MODEL is null, so construction fails on such a
		// device.
		model.getClass();

		this.install = install;
		this.os = os;
		this.locale = locale;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof TelemetryContext)) return false;
		final TelemetryContext other = (TelemetryContext)obj;
		// Fields are compared with equals directly, so a null install, os or locale makes this
		// throw NullPointerException.
		if (!install.equals(other.install)) return false;
		if (!os.equals(other.os)) return false;
		final String model = Build.MODEL;
		if (!Floats.areEqual(model, model)) return false;
		if (!locale.equals(other.locale)) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		int i;
		i = install.hashCode();
		i = i * 31 - 497571413;
		i = i * 31 + 51;
		i = i * 31;
		i = HashCodes.mix(os, i, 31);
		i = HashCodes.mix(Build.MODEL, i, 31);
		return (locale.hashCode() + i) * 31 - 861391249;
	}

	@Override
	public final String toString()
	{
		final StringBuilder sb;

		sb = StringBuilders.of("TelemetryContext(install=", install, ", app=0.2.1-beta1, build=3, os=", os, ", device=");
		sb.append(Build.MODEL);
		sb.append(", locale=");
		sb.append(locale);
		sb.append(", platform=android)");
		return sb.toString();
	}
}
