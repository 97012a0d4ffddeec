/*
 * Decides which card printing a cropped camera image shows, or rejects it, and logs timings and
 * reasons along the way. identify first tests the crop for a card back, using template correlation
 * on a coarse luma grid with an ORB fallback. It then calls retrieveCandidates once, or twice when
 * the flip check needs the turned-over reading, and expands the nearest index hits into printings.
 * Those printings get a border score and, when the hash score leaves the verdict open, ORB
 * verification before Refiner.decide picks the verdict. A rejected crop can be retried once with
 * its sleeve trimmed. ocrMatch is a separate entry point that reads the collector line for a
 * caller that already holds candidates and a phase map.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Card identifier. {@link #identify} checks for a card back, runs the retrieval stages
 * (signature → embedding → flip-check → neighbour expansion) and then the refinement stage.
 */
public final class CardIdentifier {

    public final HashIndex hashIndex;
    public final Embedder embedder;
    /**
     * Used by identify for candidate verification; the card-back fallback reads matcher instead.
     * Both start as the same instance, and identify copies each into a local once, so one call
     * keeps the same matcher even if another thread swaps the field.
     */
    public volatile OrbFeatureMatcher orbMatcher;
    /**
     * Read by the card-back ORB fallback in identify; set to orbMatcher by the constructor.
     */
    public volatile OrbFeatureMatcher matcher;
    public volatile ScanSettings settings;
    public final Logger2 logger;
    /**
     * When null, ocrMatch returns false without reading.
     */
    public volatile OcrReader ocr;

    /** Debug callback for the OCR read. */
    public volatile Function2 ocrCallback;

    public CardIdentifier(HashIndex hashIndex, Embedder embedder,
                          OrbFeatureMatcher orbMatcher,
                          ScanSettings settings, Logger2 logger) {
        this.hashIndex = hashIndex;
        this.embedder = embedder;
        this.orbMatcher = orbMatcher;
        this.settings = settings;
        this.logger = logger;
        this.matcher = this.orbMatcher;
    }

    /** Locale-stable formatting for the diagnostic log lines. */
    public static String format(String pattern, Object... args) {
        // Locale.ROOT keeps '.' as the decimal separator in log lines, whatever the default locale
        // is.
        return java.lang.String.format(java.util.Locale.ROOT, pattern, args);
    }

    /**
     * Identify a card — card-back check, retrieval, then refinement. The sleeve retry
     * recurses with [retriedDesleeved] so it can't loop.
     */
    public final CandidateResult identify(ImageInput crop, boolean retriedDesleeved) {
        // The card-back and no-candidate rejections return these defaults; collectorMatches stays
        // empty, which also gives out-of-range atlas indices no printings.
        final Flags flags = Flags.NONE;
        final Verdict rejected = Verdict.REJECTED;
        List collectorMatches = Lists.EMPTY;
        final double totalStart = Clock.nowMs();
        final ScanSettings settings = this.settings;

        logger.log("read", retriedDesleeved ? "identifying (de-sleeved retry)…" : "identifying…", false);

        final OrbFeatureMatcher booster = this.matcher;
        final int cropHeight = crop.height;
        final int cropWidth = crop.width;
        // Card-back check: correlate the back templates against a 40x56 luma grid, and fall
        // back to ORB against the reference back when the templates come close.
        MotionHolder backDetect = null;
        // A zero-sized crop skips the whole back check and counts as "none".
        if (cropWidth > 0 && cropHeight > 0) {
            // Down-sample luma into a 40x56 grid, 4x4 samples per cell.
            double[] grid = new double[2240];
            byte[] pixels = crop.pixels;
            for (int row = 0; row < 56; row++) {
                for (int col = 0; col < 40; col++) {
                    double sum = 0.0;
                    for (int sy = 0; sy < 4; sy++) {
                        // Sample points sit at fractions (s + 0.5) / 4 across each cell; for a
                        // 560-pixel-high crop, row 0 with sy 0 gives y = 560 * 0.125 / 56 = 1.
                        int y = Math.min(cropHeight - 1, (int) (cropHeight * ((sy + 0.5) / 4.0 + row) / 56.0));
                        for (int sx = 0; sx < 4; sx++) {
                            // Pixels are 4 bytes each, and only the first three are read as red,
                            // green and blue.
                            int offset = (y * cropWidth + Math.min(cropWidth - 1, (int) (((sx + 0.5) / 4.0 + col) * cropWidth / 40.0))) * 4;
                            int red = pixels[offset] & 0xff;
                            int green = pixels[offset + 1] & 0xff;
                            int blue = pixels[offset + 2] & 0xff;
                            // Fixed-point weighted sum; adding 16384 before the 15-bit shift
                            // rounds to the nearest integer instead of truncating.
                            sum += (double) (blue * 3735 + (green * 19235 + red * 9798) + 16384 >> 15);
                        }
                    }
                    // The cell value is the average of its 16 samples.
                    grid[row * 40 + col] = sum / 16.0;
                }
            }
            Iterable templates = (List) CoreResources.primaryCurve.getValue();
            double[] correlations = new double[4];
            double bestMean = 0.0;
            // The search tries upright before flipped, then each scale, x offset and y offset, and
            // stops at the first pose that passes; later poses are not tried.
            templateSearch:
            for (boolean flipped : new boolean[]{false, true}) {
                for (double scale : CoreResources.scaleFactors) {
                    for (double dx : CoreResources.smallOffsets) {
                        for (double dy : CoreResources.largeOffsets) {
                            int t = 0;
                            for (Object item : templates) {
                                BackPatch patch = (BackPatch) item;
                                double[] weights = patch.weights;
                                double sum = 0.0;
                                double sumSq = 0.0;
                                double dot = 0.0;
                                for (int p = 0; p < weights.length; p++) {
                                    // Each template point is scaled about the grid centre (20, 28)
                                    // and shifted by dx and dy. The ±0.5 terms keep the scaling
                                    // centred on pixel centres.
                                    double x = (patch.columns[p] + 0.5 - 20.0) * scale + 20.0 - 0.5 + dx;
                                    double y = (patch.rows[p] + 0.5 - 28.0) * scale + 28.0 - 0.5 + dy;
                                    if (flipped) {
                                        // Mirroring both axes turns the sample pattern by 180
                                        // degrees, so a card back lying upside down can still
                                        // match.
                                        x = 39.0 - x;
                                        y = 55.0 - y;
                                    }
                                    // Points pushed off the grid by scale or offset clamp to the
                                    // border instead of indexing outside the array.
                                    double cx = Math.min(39.0, Math.max(0.0, x));
                                    double cy = Math.min(55.0, Math.max(0.0, y));
                                    int x0 = (int) cx;
                                    int y0 = (int) cy;
                                    int x1 = Math.min(39, x0 + 1);
                                    int y1 = Math.min(55, y0 + 1);
                                    double fx = cx - x0;
                                    double fy = cy - y0;
                                    // Bilinear sample of the grid.
                                    double top = grid[y0 * 40 + x1] * fx + grid[y0 * 40 + x0] * (1.0 - fx);
                                    double bottom = grid[y1 * 40 + x1] * fx + grid[x0 + y1 * 40] * (1.0 - fx);
                                    double sample = bottom * fy + (1.0 - fy) * top;
                                    sum += sample;
                                    sumSq = sample * sample + sumSq;
                                    dot = sample * weights[p] + dot;
                                }
                                // sumSq - sum²/n is n times the sample variance; max(0, …) absorbs
                                // rounding that could make it slightly negative.
                                double variance = Math.max(0.0, sumSq - sum * sum / weights.length);
                                // A patch whose per-sample variance is under 9 (standard deviation
                                // below 3 luma levels) scores 0, so flat regions never divide by a
                                // near-zero root.
                                correlations[t] = variance / weights.length >= 9.0 ? dot / Math.sqrt(variance) : 0.0;
                                t++;
                            }
                            // Sorted ascending, indices 1 to 3 are the best three of four scores,
                            // so one failing template is tolerated. sorted[1], the weakest of
                            // those three, must still reach 0.7.
                            double[] sorted = Arrays.copyOf(correlations, 4);
                            Arrays.sort(sorted);
                            double mean = (sorted[1] + sorted[2] + sorted[3]) / 3.0;
                            // bestMean is kept across every pose and decides whether the ORB
                            // fallback is worth running.
                            bestMean = Math.max(bestMean, mean);
                            if (mean >= 0.82 && sorted[1] >= 0.7) {
                                backDetect = new MotionHolder(new BackMatch(mean, flipped), "template", (byte) 8);
                                break templateSearch;
                            }
                        }
                    }
                }
            }
            // ORB runs only when no template pose passed but the best mean reached 0.5. For
            // example, 0.6 runs ORB and 0.4 settles on "none".
            if (backDetect == null && !(bestMean < 0.5) && booster != null) {
                // The whole crop is resampled to a 244x340 single-channel float image and then
                // rounded and clamped into bytes for the matcher.
                float[] gray = ColorConversion.downscaleFloat((float[]) ColorConversion.crop(crop, 0, 0, cropWidth, cropHeight).data, crop.width, crop.height, 244, 340, 1);
                int length = gray.length;
                byte[] bytes = new byte[length];
                for (int p = 0; p < length; p++) {
                    bytes[p] = (byte) MathUtil2.clampInt((int) Math.rint(gray[p]), 0, 255);
                }
                for (boolean flipped : new boolean[]{false, true}) {
                    byte[] query;
                    // Reversing a one-channel row-major buffer turns the image by 180 degrees.
                    if (flipped && length != 0) {
                        query = new byte[length];
                        int last = length - 1;
                        for (int p = 0; p <= last; p++) {
                            query[last - p] = bytes[p];
                        }
                    } else {
                        query = bytes;
                    }
                    OrbMatchResult backOrb;
                    try {
                        List references = ListUtils.listOf((FrameInput) CoreResources.secondaryCurve.getValue());
                        backOrb = (OrbMatchResult) CollectionUtils.firstOrNull(booster.detectAndMatch(query, 244, 340, references).items);
                    } catch (Exception ignored) {
                        backOrb = null;
                    }
                    // All four limits must hold together; a result with enough inliers but a
                    // corner error over 48.8 is still not a card back.
                    if (backOrb != null && backOrb.inliers >= 20 && backOrb.inlierRatio >= 0.7 && backOrb.cornerError <= 48.800000000000004
                            && backOrb.verifyScore >= 0.7) {
                        backDetect = new MotionHolder(new BackMatch(backOrb.verifyScore, flipped), "orb", (byte) 8);
                        break;
                    }
                }
            }
        }
        if (backDetect == null) {
            backDetect = new MotionHolder(null, "none", (byte) 8);
        }

        final BackMatch backResult = (BackMatch) backDetect.value;
        if (backResult != null) {
            final double elapsed = Clock.nowMs() - totalStart;
            logger.log("verdict", format("REJECTED — standard Magic card back (match %.3f, %.1fms)",
                backResult.score, elapsed), false);
            // The returned image is turned upright when the back was matched flipped.
            final ImageInput deck = backResult.flipped ? ColorConversion.flipVertical(crop) : crop;
            final Double cardBack = elapsed;
            // Only the back check ran, so cardBack and total hold the same elapsed time.
            final LinkedHashMap map = new LinkedHashMap(); map.put("cardBack", cardBack); map.put("total", cardBack);
            final String reason1 = "card back — turn the card over";
            final CandidateResult value1 = new CandidateResult(rejected, reason1, flags, collectorMatches, null, false, false, backResult.flipped, deck, collectorMatches, map, true);
            return value1;
        }

        final RetrievalResult first = retrieveCandidates(crop, false);

        RetrievalResult best = first;
        // Flip check: the turned-over reading is computed only when the upright best distance is
        // over 7 or there are no upright hits at all.
        if (this.settings.flipCheck) {
            final Hit uprightTop = (Hit) CollectionUtils.firstOrNull((ArrayList) first.hits);
            if (uprightTop != null && uprightTop.hamming <= 7.0F) {
                logger.log("read", format("upright d=%.2f <= %.0f — skipping the 180° reading", uprightTop.hamming, 7.0F), false);
            } else {
                final RetrievalResult flipped = retrieveCandidates(ColorConversion.flipVertical(crop), true);
                final Hit uprightHit = (Hit) CollectionUtils.firstOrNull((ArrayList) first.hits);
                // A side with no hits counts as infinitely far, so the other side wins whenever it
                // has any hit.
                final float uprightDistance = uprightHit != null ? uprightHit.hamming : Float.POSITIVE_INFINITY;
                final Hit flippedHit = (Hit) CollectionUtils.firstOrNull((ArrayList) flipped.hits);
                final float flippedDistance = flippedHit != null ? flippedHit.hamming : Float.POSITIVE_INFINITY;
                logger.log("read", format("upright d=%.2f, flipped d=%.2f → keeping %s", uprightDistance, flippedDistance, flippedDistance < uprightDistance ? "flipped" : "upright"), false);
                // The upright phase times are added onto the flipped result's map, so the combined
                // totals travel only with the flipped reading.
                for (Object item : ((LinkedHashMap) first.timings).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String name = (String) entry.getKey();
                    double v = ((Number) entry.getValue()).doubleValue();
                    LinkedHashMap flippedPhases = (LinkedHashMap) flipped.timings;
                    Double previous = (Double) flippedPhases.get(name);
                    flippedPhases.put(name, (previous != null ? previous.doubleValue() : 0.0) + v);
                }
                // Strictly smaller wins, so a tie keeps the upright reading.
                if (flippedDistance < uprightDistance) {
                    best = flipped;
                }
            }
        }

        final ArrayList vector = (ArrayList) best.hits;
        LinkedHashMap phases = (LinkedHashMap) best.timings;
        final ArrayList candidates = new ArrayList();
        final int hitCount = vector.size();
        expand:
        for (int i = 0; i < hitCount; i++) {
            Hit hit = (Hit) vector.get(i);
            final PrintingTable table = hashIndex.printings;
            final int atlasIndex = hit.atlasIndex;
            final List printings;
            // Printings of atlas entry i run from offsets[i] up to offsets[i+1], which needs
            // offsets to hold count + 1 entries.
            if (atlasIndex >= 0 && atlasIndex < table.count) {
                IntSpan span = Ranges.until(table.offsets[atlasIndex], table.offsets[atlasIndex + 1]);
                ArrayList expanded = new ArrayList(ListUtils.sizeOrDefault(span, 10));
                IntSpanIterator spanIterator = (IntSpanIterator) span.iterator();
                while (spanIterator.hasMore) {
                    expanded.add(table.get(spanIterator.nextInt()));
                }
                printings = expanded;
            } else {
                printings = collectorMatches;
            }
            for (Object item : printings) {
                Printing printing = (Printing) item;
                // Similarity falls linearly with distance: hamming 8 gives 0.75, and 40 gives
                // -0.25, which clamps to 0. The negated test also turns NaN into 0.
                float similarity = 1.0F - hit.hamming / 32.0F;
                if (!(similarity >= 0.0F)) {
                    similarity = 0.0F;
                }
                candidates.add(new Candidate(hit.atlasIndex, printing, hit.hamming, similarity));
                // The labelled break caps the candidate list at 120 printings, even partway
                // through one hit's printings.
                if (candidates.size() >= 120) {
                    break expand;
                }
            }
        }

        if (candidates.isEmpty()) {
            logger.log("verdict", format("REJECTED — nothing within the retrieval radius (%.0fms)", Clock.nowMs() - totalStart), false);
            // The sleeve retry recurses with retriedDesleeved true, so it happens at most once.
            // Its result replaces this one only when it is not a rejection.
            if (!retriedDesleeved && settings.sleeveRetry) {
                final SleeveBands trim = SleeveDetector.detect(crop).trim;
                final ImageInput defeated = trim != null ? SleeveDetector.removeSleeve(crop, trim) : null;
                if (defeated != null) {
                    logger.log("read", "sleeve ring suspected — retrying de-sleeved", false);
                    CandidateResult retried = identify(defeated, true);
                    if (retried.verdict != rejected) {
                        return retried;
                    }
                }
            }
            final String reason2 = "no candidate within the retrieval radius";
            final ImageInput captured = (ImageInput) best.crop;
            final ArrayList neighbourCrops = vector;
            final LinkedHashMap hashTimes = phases;
            final CandidateResult result = new CandidateResult(rejected, reason2, flags, collectorMatches, null, false, false, best.flipped, captured, neighbourCrops, hashTimes, false);
            return result;
        }

        logger.log("read", vector.size() + " hits expanded to " + candidates.size() + " printings", false);
        final HashFeatures query = (HashFeatures) best.features;
        if (this.settings.borderCheck) {
            long[] querySignatures = query.signatures;
            // Signatures are laid out 4 per index entry with the border in slot 2; the length
            // guard keeps cand.atlasIndex * 4 + 2 inside the array.
            if (hashIndex.signatures.length >= hashIndex.count * 4) {
                long queryBorder = querySignatures[2];
                Iterator it = candidates.iterator();
                while (it.hasNext()) {
                    Candidate cand = (Candidate) it.next();
                    if (cand.atlasIndex < 0 || cand.atlasIndex >= hashIndex.count) continue;
                    final long neighborBorderSig = hashIndex.signatures[cand.atlasIndex * 4 + 2];
                    // Identical folded borders score 16, and each differing bit costs one point;
                    // the score is logged as n/16.
                    cand.borderMatch = 16 - Integer.bitCount(Refiner.foldBorder(queryBorder) ^ Refiner.foldBorder(neighborBorderSig));
                }
            }
        }
        final LinearModel jcalibration = hashIndex.calibration;
        // Only the first candidate's calibrated score is used, since candidates stay in hit order
        // and the first hit has the smallest distance.
        final double firstHashScore = Refiner.calibratedScore(((Candidate) candidates.get(0)).hashScore, jcalibration);
        final double confidentHit = settings.acceptThreshold;
        // Even a perfect geometric verification could not lift this frame over the threshold.
        final boolean perfectGeometry = firstHashScore < confidentHit;

        final Double hashCertainty;
        if (perfectGeometry) {
            hashCertainty = null;
        } else {
            double hashConfidence = confidentHit;
            Candidate candidate = (Candidate) candidates.get(0);
            final double hashScore = candidate.hashScore;
            // With a calibration model this is a logistic of weights[0] * hashScore + bias plus
            // the non-positive parts of weights[1] and weights[2], clamped to ±30 before exp.
            // Without one it is hashScore * 0.6, so 0.9 gives 0.54.
            double raw = jcalibration != null ? 1.0 / (StrictMath.exp(-MathUtil2.clamp(Math.min(0.0, jcalibration.weights[2]) + (Math.min(0.0, jcalibration.weights[1]) + (jcalibration.weights[0] * hashScore + jcalibration.bias)), -30.0, 30.0)) + 1.0) : hashScore * 0.45 / 0.75;

            if (raw < hashConfidence) {
                hashCertainty = null;
            } else {
                // The first candidate that is not the same print is the rival.
                Candidate rival = null;
                int j = 0;
                // The scan starts at index 0, so the lead candidate is tested against itself too;
                // printings that samePrint treats as the same are skipped over.
                while (j < candidates.size()) {
                    final Candidate other = (Candidate) candidates.get(j);
                    if (!Refiner.samePrint(candidate, other)) {
                        rival = other;
                        break;
                    }
                    j = j + 1;
                }
                // The hash alone is trusted only when no rival exists or the lead is at least 0.06
                // clear. For example, raw 0.90 against a rival at 0.86 leaves a 0.04 gap, so
                // verification still runs.
                if (rival == null || !(raw - Refiner.calibratedScore(rival.hashScore, jcalibration) < 0.06)) {
                    hashCertainty = raw;
                } else {
                    hashCertainty = null;
                }
            }
        }
        // Either shortcut skips ORB: the frame cannot reach the threshold at all, or it already
        // clears it without a close rival.
        boolean skipVerification = perfectGeometry || hashCertainty != null;
        final OrbFeatureMatcher orbMatcher = this.orbMatcher;
        final ReferenceStore referenceStore = hashIndex.references;

        boolean orbScored = false;
        if (perfectGeometry) {
            logger.log("read", format("verification skipped — with perfect geometry this frame tops out at %.3f, below threshold %.2f", firstHashScore, settings.acceptThreshold), false);
        } else if (hashCertainty != null) {
            logger.log("read", format("verification skipped — retrieval alone scores %.3f unverified, over threshold and clear of every rival's ceiling", hashCertainty), false);
        } else if (!settings.orb) {
            logger.log("read", "ORB verification off in settings — verify_score stays 0 for every candidate", false);
        } else if (orbMatcher == null || referenceStore == null) {
            logger.log("read", "ORB verification unavailable — verify_score stays 0 for every candidate", false);
        }
        if (!skipVerification && settings.orb && orbMatcher != null && referenceStore != null) {
            final double orbStart = Clock.nowMs();
            // At most 8 hits are verified. After the first three, a hit stays only if it is within
            // 10 of the leader: with a leader at 4, hits at 13 stay and 15 is dropped.
            List neighbours = CollectionUtils.take(vector, 8);
            final Hit leader = (Hit) CollectionUtils.firstOrNull(neighbours);
            if (leader != null) {
                // Keep the top three, then only hits within 10 of the leader.
                final List cutoff = new ArrayList();
                int j1 = 0;
                for (final Object item : neighbours) {
                    final Hit hit2 = (Hit) item;
                    if (j1 < 3 || hit2.hamming - leader.hamming <= 10.0F) {
                        cutoff.add(item);
                    }
                    ++j1;
                }
                neighbours = cutoff;
            }
            try {
                final ArrayList references = new ArrayList();
                for (final Object item : neighbours) {
                    final Hit hit3 = (Hit) item;
                    FrameInput frameInput;
                    try {
                        frameInput = referenceStore.load(hit3.atlasIndex);
                    } catch (final Exception ignored) {
                        frameInput = null;
                    }
                    if (frameInput != null) {
                        references.add(new ValuePair(hit3, frameInput));
                    }
                }
                if (references.isEmpty()) {
                    logger.log("read", "ORB skipped — no references available for the top " + neighbours.size() + " hits", false);
                } else {
                    final PixelGrid normalised = ColorConversion.cropAndScale((ImageInput) best.crop);
                    final byte[] rgba = (byte[]) normalised.data;
                    final int width = normalised.width;
                    final int height = normalised.height;
                    final ArrayList inputs = new ArrayList(ListUtils.sizeOrDefault(references, 10));
                    for (int r = 0; r < references.size(); r++) {
                        inputs.add((FrameInput) ((ValuePair) references.get(r)).second);
                    }
                    // Result items are paired with references by position below, following the
                    // order in which inputs was built.
                    final ItemList orbMap = orbMatcher.detectAndMatch(rgba, width, height, inputs);
                    final HashMap byReference = new HashMap();
                    int k = 0;
                    final Iterator it4 = references.iterator();
                    while (it4.hasNext()) {
                        // Keyed by atlas index, so every printing expanded from the same hit
                        // receives that hit's verify score and inliers.
                        byReference.put(((Hit) ((ValuePair) it4.next()).first).atlasIndex, orbMap.items.get(k));
                        ++k;
                    }
                    final Iterator it5 = candidates.iterator();
                    while (it5.hasNext()) {
                        final Candidate candidate2 = (Candidate) it5.next();
                        final OrbMatchResult result3 = (OrbMatchResult) byReference.get(candidate2.atlasIndex);
                        if (result3 == null) continue;
                        candidate2.verifyScore = result3.verifyScore;
                        candidate2.inliers = result3.inliers;
                    }
                    // orbScored is set only after scores are copied, so a failure thrown during
                    // matching leaves it false and Refiner decides on retrieval alone.
                    orbScored = true;
                    phases.put("orb", Clock.nowMs() - orbStart);
                    logger.log("read", format("ORB %.0fms — %d/%d references fetched, %d features in the query crop", phases.get("orb"), references.size(), neighbours.size(), orbMap.count), false);
                    if (orbMap.count == 0) {
                        logger.log("read", "no ORB features in the query — the crop is too soft to verify against", false);
                    }
                    int rowIndex = 0;
                    for (Object item : references) {
                        ValuePair row = (ValuePair) item;
                        OrbMatchResult result2 = (OrbMatchResult) orbMap.items.get(rowIndex);

                        logger.log("read", format("  row %d: ref %d features, inliers %d, matches %d, cornerError %.2f, verify %.3f", ((Hit) row.first).atlasIndex, ((FrameInput) row.second).featureCount, result2.inliers, result2.matches, result2.cornerError, result2.verifyScore), false);

                        rowIndex = rowIndex + 1;
                    }
                }
            } catch (Exception failure) {
                logger.log("read", "ORB failed after " + (int) (Clock.nowMs() - orbStart) + "ms — continuing on retrieval alone: " + failure, true);
            }
        }

        // pictureGap is given in percent and divided by 100, so a setting of 25 becomes 0.25.
        final RefineResult decision = Refiner.decide(candidates, jcalibration, orbScored, settings.acceptTiedPrinting, new Weights(settings.pictureGap / 100.0, settings.borderCheck), settings.acceptThreshold);
        // Only the first six decided candidates are logged; the full list is still returned.
        Iterator it2 = CollectionUtils.take((List) decision.candidates, 6).iterator();
        while (it2.hasNext()) {
            Candidate candidate = (Candidate) it2.next();
            logger.log("read", format("  %s [%s %s] score %.3f hash %.3f verify %.3f inliers %d symbol %s border %s frame %s%s", candidate.printing.name, candidate.printing.setCode, candidate.printing.collectorNumber, candidate.score, candidate.hashScore, candidate.verifyScore, candidate.inliers, candidate.symbolMatch != null ? candidate.symbolMatch ? "yes" : "no" : "-", candidate.borderMatch != null ? candidate.borderMatch.intValue() + "/16" : "-", candidate.printing.frame, candidate.ruledOut ? " — ruled out by the picture" : ""), false);
        }
        phases.put("total", Clock.nowMs() - totalStart);
        final Verdict decided = (Verdict) decision.verdict;
        final String reason3 = (String) decision.reason;
        logger.log("verdict", format("%s%s [total %dms, %s]", decided.label, reason3.length() != 0 ? " — " + reason3 : "", (int) ((Number) phases.get("total")).doubleValue(), jcalibration != null ? "calibrated" : "hand-weighted"), false);
        // A second de-sleeve chance applies after a full decision, with the same single-recursion
        // guard as the empty-candidate path.
        if (decided == rejected && !retriedDesleeved && settings.sleeveRetry) {
            SleeveResult recovery = SleeveDetector.detect(crop);
            SleeveBands trim2 = recovery.trim;
            ImageInput defeated2 = trim2 != null ? SleeveDetector.removeSleeve(crop, trim2) : null;
            if (trim2 != null && defeated2 != null) {
                logger.log("read", format("sleeve ring suspected (left %d, top %d, right %d, bottom %d px) — retrying de-sleeved", trim2.left, trim2.top, trim2.right, trim2.bottom), false);
                CandidateResult retried2 = identify(defeated2, true);
                if (retried2.verdict != rejected) {
                    return retried2;
                }
            } else {
                // When no trim is found, the band measurements are logged to show why.
                logger.log("read", format("no sleeve ring to trim (bands l%d t%d r%d b%d, centre stddev %.0f)", recovery.bands.left, recovery.bands.top, recovery.bands.right, recovery.bands.bottom, recovery.centreStdDev), false);
            }
        }
        final Flags flags2 = (Flags) decision.flags;
        final List candidates2 = (List) decision.candidates;
        final Candidate lead = (Candidate) CollectionUtils.firstOrNull(candidates2);
        final Printing printing2 = lead != null ? lead.printing : null;
        // The returned hits and crop come from the chosen orientation, and the fifth-from-last
        // flag records whether the hash alone decided the verdict.
        return new CandidateResult(decided, reason3, flags2, candidates2, printing2, orbScored, hashCertainty != null, best.flipped, (ImageInput) best.crop, vector, phases, false);
    }

    public final boolean ocrMatch(ImageInput crop, List candidates, Printing printing, LinkedHashMap phases, Integer backRead) {
        OcrReader read = ocr;
        // OCR runs only when enabled, a reader is set, a printing is given, and that printing's
        // frame is in SymbolSet.frames; otherwise it returns false at once.
        if (!settings.ocr || read == null || printing == null || !SymbolSet.frames.contains(printing.frame)) {
            return false;
        }
        double ocrStart = Clock.nowMs();
        try {
            List lines = read.read(crop);
            Function2 callback = ocrCallback;
            if (callback != null) {
                // The debug callback sees the raw lines before they are parsed.
                callback.invoke(crop, lines);
            }
            OcrCandidates parsed = OcrParser.parse(lines);
            Candidate winner = OcrParser.pick(parsed, candidates, OcrParser.extractLetters(lines));
            // The caller's phase map is changed in place; if an exception is thrown before this
            // step, no ocr time is recorded.
            phases.put("ocr", Clock.nowMs() - ocrStart);
            String lineText = lines.isEmpty() ? "nothing" : CollectionUtils.joinToString(lines, " ", null, null, new OpcodeDispatcher((byte) 21), 30);
            String digits = CollectionUtils.joinToString(CollectionUtils.sorted((Iterable) parsed.numbers), ", ", null, null, null, 62);
            // backRead only labels the log line as another look; it does not affect the match.
            logger.log("read", "collector OCR " + ((int) ((Number) phases.get("ocr")).doubleValue()) + "ms" + (backRead != null ? " (another look, " + backRead.intValue() + ")" : "") + " — read " + lineText + (digits.length() == 0 ? "; no numbers" : "; numbers ".concat(digits)) + (winner != null ? " → " + winner.printing.setCode + " " + winner.printing.collectorNumber + " (by " + (Floats.areEqual(winner.byNumber, Boolean.TRUE) ? "number" : "set code") + ")" : " → nothing singled out"), false);
            // True means OCR singled out one of the given candidates, either by collector number
            // or by set code.
            return winner != null;
        } catch (Exception failure) {
            logger.log("read", "collector OCR failed: " + failure, true);
            return false;
        }
    }

    /**
     * Runs embed, signature, embedding GEMV and hash scan in that order, timing each into an
     * insertion-ordered map that identify later extends with orb and total.
     */
    public final RetrievalResult retrieveCandidates(ImageInput crop, boolean rotated) {
        Logger2 logger = this.logger;
        LinkedHashMap phases = new LinkedHashMap();
        double embedStart = Clock.nowMs();
        float[] embedding;
        try {
            embedding = FloatUtil.toFloatArray(this.embedder.embed(crop));
        } catch (Exception failure) {
            String message = "embedder failed — retrieving on hashes alone: " + failure;
            logger.log("read", message, true);
            embedding = null;
        }
        phases.put("embed", Clock.nowMs() - embedStart);
        double sigStart = Clock.nowMs();
        HashFeatures sig = HashSignatures.compute(crop);
        phases.put("signature", Clock.nowMs() - sigStart);
        double hashStart = Clock.nowMs();
        List list = ListUtils.listOf(embedding);
        float[] queryEmbedding = (float[]) Gemv.multiply(hashIndex, list).get(0);
        phases.put("gemv", Clock.nowMs() - hashStart);
        double scanStart = Clock.nowMs();
        // The scan combines the hash signature with the projected embedding; identify relies on
        // the returned hits coming nearest first.
        ArrayList neighbours = Gemv.scan(hashIndex, sig, queryEmbedding);
        phases.put("scan", Clock.nowMs() - scanStart);
        String label = rotated ? "flipped" : "upright";
        // The best distance is shown with two decimals, or as "none" when the scan returns no
        // hits.
        Hit top = (Hit) CollectionUtils.firstOrNull(neighbours);
        String best = top != null ? format("%.2f", Float.valueOf(top.hamming)) : "none";

        logger.log("read", format("%s: embed %.1fms, signature %.1fms, embed-gemv %.1fms, hash scan %.1fms — %d hits, best d=%s", label, phases.get("embed"), phases.get("signature"), phases.get("gemv"), phases.get("scan"), neighbours.size(), best), false);
        RetrievalResult out = new RetrievalResult();
        out.crop = crop;
        out.hits = neighbours;
        out.flipped = rotated;
        out.features = sig;
        out.timings = phases;
        return out;
    }
}
