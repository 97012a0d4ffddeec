/*
 * Wraps a Locale so that equality, hashing and printing all go through its BCP 47 language tag.
 * Locales that produce the same tag therefore behave as one key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleWrapper
{
	public final Locale locale;

    public LocaleWrapper(Locale locale)
    {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == null) return false;
        if (!(object instanceof LocaleWrapper)) return false;
        if (this == object) return true;

        return Equality.areEqual(locale.toLanguageTag(), ((LocaleWrapper)object).locale.toLanguageTag());
    }

    @Override
    public final int hashCode()
    {
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString()
    {
        return locale.toLanguageTag();
    }
}
