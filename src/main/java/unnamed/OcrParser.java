package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the collector line ("0123/0280 R", "M21 • EN") and singles out the candidate it names:
 * first by collector number (narrowed by a set code read beside it), else by set code alone.
 */
public final class OcrParser {
    private static final Pattern NUMBER = Pattern.compile("(?<![0-9A-Za-z])0*([0-9]{1,4})(?:\\s*/\\s*[0-9]{1,4})?(?![0-9])");
    private static final Pattern CODE = Pattern.compile("(?<![0-9A-Za-z])([A-Z][A-Z0-9]{2,4})(?![0-9A-Za-z])");

    private OcrParser() {
    }

    /** The collector numbers in the lines; in "123/280" only 123, the printed total is left out. */
    public static OcrCandidates parse(List lines) {
        Set numbers = new LinkedHashSet();
        for (Object line : lines) {
            Matcher m = NUMBER.matcher(line.toString());
            while (m.find()) {
                numbers.add(Integer.valueOf(m.group(1)));
            }
        }
        return new OcrCandidates(numbers);
    }

    /** Upper-case tokens of 3 to 5 letters and digits starting with a letter: possible set codes. */
    public static Set extractLetters(List lines) {
        Set codes = new LinkedHashSet();
        for (Object line : lines) {
            Matcher m = CODE.matcher(line.toString());
            while (m.find()) {
                codes.add(m.group(1));
            }
        }
        return codes;
    }

    /**
     * The one candidate the reading names, or null. Printings whose collector number was read
     * are kept (narrowed by a set code read when several remain); with none, printings whose set
     * code was read. Only one distinct printing may remain. The winner gets primaryIdMatch (by
     * number) or secondaryIdMatch (by set code), and byNumber says which.
     */
    public static Candidate pick(OcrCandidates parsed, List candidates, Set letters) {
        Map byNumber = new LinkedHashMap();
        Map byCode = new LinkedHashMap();
        for (Object item : candidates) {
            Candidate candidate = (Candidate) item;
            Printing printing = candidate.printing;
            String key = printing.cacheKey();
            Integer number = leadingNumber(printing.collectorNumber);
            boolean codeRead = letters.contains(printing.setCode.toUpperCase(Locale.ROOT));
            if (number != null && parsed.numbers.contains(number)) {
                if (!byNumber.containsKey(key)) {
                    byNumber.put(key, candidate);
                }
                if (codeRead && !byCode.containsKey(key)) {
                    byCode.put(key, candidate);
                }
            } else if (codeRead && byNumber.isEmpty() && !byCode.containsKey(key)) {
                byCode.put(key, candidate);
            }
        }
        Candidate winner = null;
        boolean viaNumber = false;
        if (byNumber.size() == 1) {
            winner = (Candidate) byNumber.values().iterator().next();
            viaNumber = true;
        } else if (byNumber.size() > 1) {
            Map narrowed = new LinkedHashMap();
            for (Object key : byNumber.keySet()) {
                if (byCode.containsKey(key)) {
                    narrowed.put(key, byNumber.get(key));
                }
            }
            if (narrowed.size() == 1) {
                winner = (Candidate) narrowed.values().iterator().next();
                viaNumber = true;
            }
        } else if (byCode.size() == 1) {
            winner = (Candidate) byCode.values().iterator().next();
        }
        if (winner == null) {
            return null;
        }
        if (viaNumber) {
            winner.primaryIdMatch = Boolean.TRUE;
        } else {
            winner.secondaryIdMatch = Boolean.TRUE;
        }
        winner.byNumber = viaNumber;
        return winner;
    }

    /** The number a collector number starts with ("123a" gives 123), null without digits. */
    private static Integer leadingNumber(String collector) {
        if (collector == null) {
            return null;
        }
        int end = 0;
        while (end < collector.length() && end < 9 && Character.isDigit(collector.charAt(end))) {
            end++;
        }
        return end == 0 ? null : Integer.valueOf(collector.substring(0, end));
    }
}
