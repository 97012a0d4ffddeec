/*
 * Turns an option's value into display text and offers rounding and read-only collection helpers.
 * formatExpression runs the stored function of one of three value kinds on the scan settings and
 * formats its result. Numbers print as whole numbers, plain decimals or scientific form with three
 * significant digits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ExpressionUtils
{
	public static final String formatExpression(final Option o, final ScanSettings scanSettings)
	{
		final OptionValue value;

		value = o.value;

		if (value instanceof Setting)
		{
			final Setting setting;
			final Function1 check;
			final Boolean result;

			setting = (Setting)value;
			check = setting.check;
			result = (Boolean)check.invoke(scanSettings);
			return result.booleanValue() ? "true" : "false";
		}
		else if (value instanceof PipelineState)
		{
			final PipelineState state;
			final Function1 callback;
			final String result;

			state = (PipelineState)value;
			callback = state.callback;
			result = (String)callback.invoke(scanSettings);
			return result;
		}
		else if (value instanceof Threshold)
		{
			final Threshold threshold;
			final Function1 compute;
			final Number result;
			final double num;

			threshold = (Threshold)value;
			compute = threshold.compute;
			result = (Number)compute.invoke(scanSettings);
			num = result.doubleValue();

			// Whole values below one billion in magnitude print with no decimal part, so 42.0
			// gives "42" and -7.0 gives "-7".
			if (num == MathUtil2.round(num) && (Math.abs(num) < 1.0E9D))
			{
				final String result2;
				final long l;

				l = (long)num;
				result2 = String.valueOf(l);
				return result2;
			}
			else if (Double.isNaN(num))
			{
				return "";
			}
			else if (Double.isInfinite(num))
			{
				return num > 0.0D ? "" : "";
			}
			else if (num == 0.0D)
			{
				final double rec;
				
				// Tells -0.0 from 0.0
				rec = 1.0D / num;
				return rec < 0.0D ? "-0" : "0";
			}
			else
			{
				final BigDecimal rounded;

				// new BigDecimal(double) takes the exact binary value, which is rounded to three
				// significant digits, half to even.
				rounded = new BigDecimal(num).round(new MathContext(3, RoundingMode.HALF_EVEN));

				final int precision;
				final int scale;
				final int exp;

				precision = rounded.precision();
				scale = rounded.scale();
				// exp is the decimal exponent of the leading digit: 1234.5 rounds to 1.23E+3 with
				// precision 3 and scale -1, so exp = 3 + 1 - 1 = 3.
				exp = precision - scale - 1;

				// Exponents from -4 to 2 print plainly, so 0.012345 becomes 0.0123 with exp -2.
				if (-4 <= exp && exp < 3)
				{
					final String result3;

					result3 = rounded.stripTrailingZeros().toPlainString();
					return result3;
				}
				else
				{
					BigDecimal mantissa;
					final String mantissaStr;
					final String sign;
					String expStr;
					final String result4;

					// For 1.23E+3 the mantissa is 1.23, the sign is + and the exponent text comes
					// from 3 through Strings2.padStart with width 2.
					mantissa = rounded.movePointLeft(exp);
					mantissa = mantissa.stripTrailingZeros();
					mantissaStr = mantissa.toPlainString();
					sign = exp < 0 ? "-" : "+";
					expStr = String.valueOf(Math.abs(exp));
					expStr = Strings2.padStart(2, expStr);
					result4 = mantissaStr + "" + sign + expStr;
					return result4;
				}
			}
		}

		// Reached when the value is none of the three handled kinds; null is returned only if this
		// call returns normally.
		Preconditions.unreachable();
		return null;
	}

	public static final RoundedDouble roundToOneDecimal(final double value1)
	{
		double value2;
		final double value3;
		final RoundedDouble result;

		// Scaling by ten before MathUtil2.round and dividing after makes the rounding act on the
		// first decimal place.
		value2 = value1 * 10.0D;
		value2 = MathUtil2.round(value2);
		value3 = value2 / 10.0D;
		result = new RoundedDouble(value3);
		return result;
	}

	public static final List immutableListOf(final Iterable iterable)
	{
		return immutableListOf(CollectionUtils.toList(iterable));
	}

	public static final List immutableListOf(final List list)
	{
		final int size;
		final List result;

		size = list.size();

		switch (size)
		{
			case 0:
			{
				result = (List)(EmptyList.INSTANCE);
				return result;
			}

			case 1:
			{
				result = (List)(Collections.singletonList(CollectionUtils.single(list)));
				return result;
			}

			default:
			{
				// The ArrayList copy keeps later changes to the caller's list out of the result.
				result = (List)(Collections.unmodifiableList(new ArrayList(list)));
				return result;
			}
		}
	}

	public static final Map immutableMapOf(final Map map)
	{
		final int size;
		final Map result;
		final Map.Entry entry;

		size = map.size();

		switch (size)
		{
			case 0:
			{
				result = (Map)(EmptyMap.INSTANCE);
				return result;
			}

			case 1:
			{
				entry = (Map.Entry)CollectionUtils.first((Iterable)map.entrySet());
				result = (Map)(Collections.singletonMap(entry.getKey(), entry.getValue()));
				return result;
			}

			default:
			{
				// LinkedHashMap keeps the input's iteration order and detaches the result from the
				// caller's map.
				result = (Map)(Collections.unmodifiableMap(new LinkedHashMap(map)));
				return result;
			}
		}
	}
}
