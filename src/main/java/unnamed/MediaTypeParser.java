/*
 * parse turns a media type string into a MediaType: type and subtype must match at offset 0, then
 * parameters are matched one after another, each search starting one character past the previous
 * match. The first offset that no parameter matches makes it throw. readSpec obtains a remembered
 * Counter through a Composer, and applyOrientation appends a clip, a ScrollNode and an
 * OrientationNode for one scroll direction to a modifier chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class MediaTypeParser {
    /**
     * Parses a media type string into a {@link MediaType} object.
     *
     * @param mediaType The string representation of the media type to be parsed.
     * @return A {@link MediaType} object representing the parsed media type.
     * @throws IllegalArgumentException if the input string does not contain a valid media type.
     */
    public static MediaType parse(String mediaType) {
        // The type pattern is tried only at offset 0, so any text before the type makes parse
        // throw.
        RefineResult typeMatcher = MediaType.TYPE_PATTERN.matchAt(0, mediaType);

        if (typeMatcher == null) {
            throw new IllegalArgumentException("No subtype found for: \"" + mediaType + '"');
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale; parameter keys and
        // values keep their original case.
        String type = ((String) ((GroupValueList) typeMatcher.groups()).get(1)).toLowerCase(Locale.ROOT);
        String subtype = ((String) ((GroupValueList) typeMatcher.groups()).get(2)).toLowerCase(Locale.ROOT);

        List<String> parameters = new ArrayList<>();
        int end = typeMatcher.range().end;
        int index;
        while (true) {
            // Skips the one character right after the last match; once that offset reaches the
            // length, for example end 10 in an 11-character string, parsing ends successfully with
            // keys and values alternating in the array.
            index = end + 1;
            if (index >= mediaType.length()) {
                return new MediaType(mediaType, type, subtype, parameters.toArray(new String[0]));
            }
            RefineResult paramMatcher = MediaType.PARAMETER_PATTERN.matchAt(index, mediaType);
            if (paramMatcher == null) {
                break;
            }
            RegexGroupList groups = (RegexGroupList) paramMatcher.value;
            RegexGroup keyGroup = groups.group(1);
            String key = keyGroup != null ? keyGroup.value : null;
            // A parameter match without a key group is consumed and adds nothing.
            if (key == null) {
                end = paramMatcher.range().end;
                continue;
            }
            RegexGroup valueGroup = groups.group(2);
            String value = valueGroup != null ? valueGroup.value : null;
            // Without group 2 the value comes from group 3; a group-2 value wrapped in single
            // quotes loses them only if longer than two characters, so 'ab' becomes ab while ''
            // stays as it is.
            if (value == null) {
                value = groups.group(3).value;
            } else if (value.length() > 0 && CharHelpers.charEquals(value.charAt(0), '\'', false) && Strings2.endsWithChar(value, '\'') && value.length() > 2) {
                value = value.substring(1, (value.length() - 1));
            }
            parameters.add(key);
            parameters.add(value);
            end = paramMatcher.range().end;
        }
        // The message quotes everything from the unmatched offset to the end.
        String restFix = mediaType.substring(index);
        throw new IllegalArgumentException(
                "Parameter is not formatted correctly: \"" + restFix + "\" for: \"" + mediaType + '"'
        );
    }

    public static final Counter readSpec(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object initializer = composer.rememberedValue();
        // A new initializer is stored when composer.changed(0) is true or nothing is remembered
        // yet; otherwise the remembered one is reused.
        if (changed || initializer == Composers.EMPTY) {
            initializer = new InitialValueLambda((byte) 7);
            composer.updateRememberedValue(initializer);
        }
        return (Counter) Saveables.remember(
                inputs,
                Counter.FACTORY,
                (Initializer) initializer,
                composer,
                0
        );
    }
    
    public static ModifierChain applyOrientation(
            ModifierChain modifier,
            Counter spec,
            boolean isVertical
    ) {
        ScrollDirection direction = isVertical ? ScrollDirection.Vertical : ScrollDirection.Horizontal;

        // Vertical uses ShapeFactory.START and horizontal ShapeFactory.TOP; the clip is chained
        // before the ScrollNode and the OrientationNode.
        modifier = modifier
                .then(
                        direction == ScrollDirection.Vertical
                                ? ScrollClip.build(ModifierCompanion.DEFAULT, ShapeFactory.START)
                                : ScrollClip.build(ModifierCompanion.DEFAULT, ShapeFactory.TOP)
                );
        return modifier
                .then(
                        new ScrollNode(
                                null,
                                null,
                                null,
                                spec.density,
                                direction,
                                spec,
                                true,
                                true
                        )
                )
                .then(
                        new OrientationNode(spec, isVertical)
                );
    }
}
