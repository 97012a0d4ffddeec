/*
 * Builds one of many objects on demand. A single create() switches on the kind byte fixed at
 * construction and returns the matching companion serializer, a freshly allocated value, a shared
 * INSTANCE, a list, or null. The largest branch assembles the scanner's full settings catalogue:
 * each Option gets an id, a section, a title, help text and a control built from choice lists,
 * ranges or toggles, and some help texts are composed at run time from formatted prices. Another
 * branch reads a system property through reflection and turns its comma-separated longs into the
 * indices of their set bits. Instances keep no state besides kind, and the Host constructor always
 * selects that property branch.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * create() is the whole behaviour of the class and is a switch on kind. No other field exists, so
 * the branch taken depends on nothing but the byte passed in, or on 22 for the Host constructor.
 */
public final class SettingsFactory implements Composable {

    /**
     * Selects the branch in create(). Bytes 0 to 28 each have a case of their own, and every other
     * byte, negative ones included, reaches the default Fallback branch. It is final, so an
     * instance keeps the same kind for its whole life and returns the same kind of result on every
     * call.
     */
    public final byte kind;

    /**
     * The host argument is accepted but not stored. Such an instance always has kind 22, so its
     * create() reads the system property bit list and never builds settings or serializers.
     */
    public SettingsFactory(Host host) {
        this.kind = (byte) 22;
    }

    /**
     * Each call runs the chosen branch again. Branches that use new return a distinct object every
     * time. Branches that return an INSTANCE field or call a Companion serializer() return
     * whatever that member supplies, so whether the result is shared depends on those types.
     */
    @Override
    public final Object create() {
        switch (kind) {
            // Kinds 0, 9, 23 and 24 all return null, so any caller that can ask for these kinds
            // has to accept a null result instead of an object.
            case (byte) 0: {
                return null;
            }

            // Kinds 1 to 6, 13, 15, 16 and 17 each return the serializer exposed by a type's
            // Companion. Kinds 13 and 17 both go to SerialCard, so those two kinds give the same
            // kind of result.
            case (byte) 1: {
                return InputSize.Companion.serializer();
            }

            case (byte) 2: {
                return Raster.Companion.serializer();
            }

            case (byte) 3: {
                return CameraLens.Companion.serializer();
            }

            case (byte) 4: {
                return FinishType.Companion.serializer();
            }

            case (byte) 5: {
                return AuraStyle.Companion.serializer();
            }

            case (byte) 6: {
                return HapticMode.Companion.serializer();
            }

            // Each call allocates a new Counter seeded with 0, so callers never receive an
            // instance another call already handed out.
            case (byte) 7: {
                return new Counter(0);
            }

            case (byte) 8: {
                return new la3(1L);
            }

            case (byte) 9: {
                return null;
            }

            // Each call constructs a new EmptyValue2 with no arguments.
            case (byte) 10: {
                return new EmptyValue2();
            }

            // Kinds 11 and 12 follow one pipeline: put the candidates in an iterator, wrap it in
            // an IteratorSource with the byte 1, view that as an Iterable through a
            // ConsumeOnceSequence, and collect it with ExpressionUtils.immutableListOf. The only
            // difference is the array; here it holds one new ServiceSource, so the list is built
            // from a single element.
            case (byte) 11: {
                final Iterator values$iterator;
                // Any Throwable raised while building the iterator, Errors included, is rethrown
                // as ServiceConfigurationError. The original message is passed through unchanged,
                // even when it is null, and the original exception is kept as the cause, so
                // callers see one error type for a failure at this step.
                try {
                    values$iterator = Arrays.asList(new ServiceSource[] {
                        new ServiceSource()
                    }).iterator();
                } catch (final Throwable e) {
                    final String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // getClass() is called only for its side effect: it throws NullPointerException if
                // the iterator is null, so a null never reaches IteratorSource. The returned Class
                // is discarded.
                values$iterator.getClass();
                final IteratorSource source = new IteratorSource(values$iterator, (byte) 1);
                final Iterable iterable = Streams.asIterable(new ConsumeOnceSequence(source));
                // The caller gets only what ExpressionUtils.immutableListOf returns for the
                // Iterable. The iterator, the source and the sequence stay local to this branch.
                return ExpressionUtils.immutableListOf(iterable);
            }

            // This is the kind 11 pipeline run over an empty Item array, so the Iterable has no
            // elements and the list is built from zero entries. The try and catch still wrap the
            // step in the same way.
            case (byte) 12: {
                final Iterator values$iterator;
                try {
                    values$iterator = Arrays.asList(new Item[] {}).iterator();
                } catch (final Throwable e) {
                    final String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                values$iterator.getClass();
                final IteratorSource source = new IteratorSource(values$iterator, (byte) 1);
                final Iterable iterable = Streams.asIterable(new ConsumeOnceSequence(source));
                return ExpressionUtils.immutableListOf(iterable);
            }

            case (byte) 13: {
                return SerialCard.Companion.serializer();
            }

            // The element serializer is the shared FindCandidateSerializer.INSTANCE, while the
            // Repository that wraps it is allocated again on every call.
            case (byte) 14: {
                final FindCandidateSerializer elementSerializer = FindCandidateSerializer.INSTANCE;
                return new Repository(elementSerializer);
            }

            case (byte) 15: {
                return SerialScan.Companion.serializer();
            }

            case (byte) 16: {
                return StoredFinish.Companion.serializer();
            }

            case (byte) 17: {
                return SerialCard.Companion.serializer();
            }

            // Kind 18 builds the settings catalogue. Each Option takes an id, a Section, a title,
            // help text, a control and two booleans. Controls come in three shapes: Setting built
            // from two objects, PipelineState built from a list of choices plus two objects, and
            // Threshold built from a range, a step and three objects.
            case (byte) 18: {
                // Every control object in this branch is built from a single byte. Within each
                // class no byte repeats: Key3 uses each value from 0 to 24 exactly once,
                // StateReducer each value from 0 to 7 once, and the Bounds and Stepper bytes are
                // all distinct. Adding an option means choosing a byte not already taken in its
                // class.
                final Bounds stops = new Bounds((byte) 28);
                final Stepper label = new Stepper((byte) 10);
                final Setting options = new Setting(stops, label);
                // IDENTIFICATION covers the first eleven options, from orb through
                // priceTiePercent. MODELS, CAMERA, SESSION and DEBUG follow in that order further
                // down.
                final Section section = Section.IDENTIFICATION;
                // The first argument is a short id, separate from the title. All 29 ids in this
                // branch differ from one another, so changing a title or its help text leaves the
                // id as it was.
                final Option geometricVerification = new Option(
                    "orb",
                    section,
                    "Geometric verification",
                    "Matches the card's own features against the index's references — the evidence that separates a look-alike from the card in front of the camera. Off, a card that leads its shortlist clearly is still accepted on retrieval alone; what needs this is the close call, where two artworks retrieve almost equally well. Costs the 921 MB descriptor file on device and a ~15 KB read per shortlisted artwork.",
                    options,
                    false,
                    true
                );
                final Key3 value = new Key3((byte) 1);
                final Stepper label1 = new Stepper((byte) 21);
                final Setting options1 = new Setting(value, label1);
                final Option readCollectorNumber = new Option(
                    "ocr",
                    section,
                    "Read the collector number",
                    "The only channel that tells two printings of one artwork apart inside a single set, read by the phone's own text recognition off the bottom edge of the card. It runs after the card has already been named and only on the reads that stayed uncertain, so it costs a moment on those rows and nothing on the rest — a row can appear as a question and answer itself a beat later.",
                    options1,
                    false,
                    false
                );
                // setSymbols, flipCheck, acceptTiedPrinting, borderCheck and sleeveRetry repeat
                // the orb and ocr pattern: two control objects wrapped in a Setting, then an
                // Option under the same section. They differ only in their strings and bytes.
                final Key3 value1 = new Key3((byte) 13);
                final StateReducer label2 = new StateReducer((byte) 3);
                final Setting options2 = new Setting(value1, label2);
                final Option matchTheSetSymbol = new Option(
                    "setSymbols",
                    section,
                    "Match the set symbol",
                    "Separates reprints across sets, and is the only thing that can on a frame that prints no collector number at all. Runs only on ambiguous reads. Costs 4.6 MB.",
                    options2,
                    false,
                    true
                );
                final Key3 value2 = new Key3((byte) 20);
                final StateReducer label3 = new StateReducer((byte) 4);
                final Setting options3 = new Setting(value2, label3);
                final Option cardsAre = new Option(
                    "flipCheck",
                    section,
                    "Read upside down too",
                    "Reads a card at both orientations and keeps the better match, for cards that arrive the wrong way up. Skipped automatically when the upright reading is already clear, so turning it off only matters for the doubtful ones.",
                    options3,
                    false,
                    true
                );
                final Key3 value3 = new Key3((byte) 21);
                final StateReducer label4 = new StateReducer((byte) 6);
                final Setting options4 = new Setting(value3, label4);
                final Option bestPrinting = new Option(
                    "acceptTiedPrinting",
                    section,
                    "Take the best printing on a dead heat",
                    "Two printings of one artwork score identically — always, and not by coincidence: retrieval matches artwork, so every signal it produces is shared by every printing of that artwork. What separates them is printed on the card, and nothing else. On, the leading printing is taken anyway when the collector number could not be read and no set symbol settled it, which clears the review queue at the price of the row sometimes naming the wrong set — and with it the wrong value, which on a card whose printings range from twenty cents to two euros is the whole point of asking. Off keeps those cards for review.",
                    options4,
                    false,
                    true
                );
                final Key3 value4 = new Key3((byte) 5);
                final Stepper label5 = new Stepper((byte) 25);
                final Setting options5 = new Setting(value4, label5);
                final Option orderPrintings = new Option(
                    "borderCheck",
                    section,
                    "Rule printings out by the border",
                    "The one thing about a reprint a photograph can actually settle. Retrieval already hashes the whole card, and sixteen of those bits sit across its edge — the border against what lies just inside it, down both sides. A sibling printing whose reference disagrees with the card there is ruled out: it is what stops a black-bordered original from competing with its white-bordered reprint, and with it out of the way the price of a card you did not scan stops widening the spread. It can only ever remove a printing, never name one, and it stays quiet when the crop reads its own edge badly. Costs sixteen bit comparisons per candidate — nothing you will measure.",
                    options5,
                    false,
                    true
                );
                // These are the picture gap choices as code and label strings. "0" is Off, and the
                // rest are listed in decreasing order of points, so the list does not run in
                // numeric order.
                final List options6 = b90.i(
                    new kk2[] {
                        new kk2("0", "Off"),
                        new kk2("20", "20 points"),
                        new kk2("15", "15 points"),
                        new kk2("10", "10 points")
                    }
                );
                final Key3 value5 = new Key3((byte) 16);
                final StateReducer label6 = new StateReducer((byte) 5);
                // PipelineState pairs the choice list with two further objects. Every
                // multiple-choice option below is built with this same three-argument shape.
                final PipelineState options7 = new PipelineState(options6, value5, label6);
                final Option pictureGapOption = new Option(
                    "pictureGap",
                    section,
                    "Separate printings by the picture",
                    "Reprints of one artwork are photographed apart — a white border where the original was black, a 1997 frame where it was 1993 — and the index keeps those as separate references. This is how far ahead the leading one has to be, in the same percentage points the review shows you, before that difference on its own may name the printing. Off keeps every printing of an artwork for review, and that is the honest reading: the gap between two references of one picture is a difference between two scans as much as between two cards. The narrower the gap you allow, the more rows settle themselves and the more of them are a coin flip wearing a percentage. Printings the index holds in a single reference are never separated this way, whatever you set — they are the same photograph.",
                    options7,
                    false,
                    true
                );
                final Key3 value6 = new Key3((byte) 22);
                final StateReducer label7 = new StateReducer((byte) 7);
                final Setting options8 = new Setting(value6, label7);
                final Option trimTheSleeve = new Option(
                    "sleeveRetry",
                    section,
                    "Retry through sleeves",
                    "When a read is rejected and the crop looks like it caught a sleeve's edge, trims the ring and reads once more. Costs a second identification on rejected frames only.",
                    options8,
                    false,
                    true
                );
                // The acceptance threshold uses a continuous Threshold control, not a list. It
                // runs from 0.40 to 0.55 in steps of 0.01, the same two bounds its help text names
                // as the limits to move towards.
                final Range2 range = new Range2(0.4, 0.55);
                final Key3 format = new Key3((byte) 23);
                final Key3 valueOf = new Key3((byte) 24);
                final Stepper label8 = new Stepper((byte) 9);
                final Threshold values = new Threshold(range, 0.01, format, valueOf, label8);
                final Option acceptThresholdReason = new Option(
                    "acceptThreshold",
                    section,
                    "Acceptance threshold",
                    "The calibrated score a read has to reach before the card is named at all; anything below it is refused and the frame is thrown away. The reference implementation uses 0.55 and this app ships 0.48, which accepts reads the original would have refused — a card that is dim, held at an angle, sleeved or lightly played reaches a lower score than the same card flat and clean, and at 0.55 a good many of those are simply dropped. What you buy with the lower bar is fewer frames wasted on cards that were recognisable; what you pay is that false acceptance becomes likelier, and a wrong card named confidently is the costliest mistake this scanner can make — worse than naming none, because it goes into the session looking exactly like a correct one. Raise it towards 0.55 if wrong cards start appearing; lower it towards 0.40 only if cards you can see clearly are being refused.",
                    values,
                    false,
                    true
                );
                // These seven money steps for the price tie are only plain integers here. The loop
                // below turns each one into a code string and a formatted label before it becomes
                // a choice.
                final List options9 = b90.i(
                    new Integer[] {
                        50,
                        100,
                        150,
                        200,
                        300,
                        500,
                        1000
                    }
                );
                final int size = b90.d(options9, 10);
                final ArrayList destination = new ArrayList(size);
                // The loop adds exactly one choice for each integer, in the order given, so
                // destination ends up with seven entries.
                final Iterator iterator = options9.iterator();
                while (iterator.hasNext()) {
                    final Number entry = (Number) iterator.next();
                    final int n = entry.intValue();
                    final String first = String.valueOf(n);
                    // The code is the plain integer, while the label goes through Formatter.format
                    // and gains " (default)" only when n is 200. So 200 yields "200" paired with
                    // its formatted amount plus " (default)", and 50 yields "50" with no suffix.
                    final String second = Formatter.format(n).concat(n == 200 ? " (default)" : "");
                    destination.add(new kk2(first, second));
                }
                // Off, coded "0", is placed ahead of the seven formatted amounts, giving eight
                // choices with Off first.
                final List options10 = Arrays2.plus(
                    b90.h(new kk2("0", "Off")),
                    destination
                );
                // Apart from the source of the choice list, this is the usual PipelineState shape.
                // Here the list came from the loop instead of a literal array.
                final Bounds stops1 = new Bounds((byte) 24);
                final Stepper label9 = new Stepper((byte) 11);
                final PipelineState options11 = new PipelineState(options10, stops1, label9);
                final Option pairWithTheLargerPrice = new Option(
                    "priceTie",
                    section,
                    "Settle same-score printings by price",
                    "Printings of one artwork score the same, because what separates them is printed on the card rather than drawn in the art. When the ones a read cannot tell apart are worth nearly the same, the dearest is taken and the row is marked “by price” instead of waiting for review — the money is the same either way. They count as nearly the same when the gap between the dearest and the cheapest is within this amount, or within the percentage below; either is enough. A different card or an unpriced printing among them is never settled. Off, with the percentage off too, keeps every such card for review.",
                    options11,
                    false,
                    true
                );
                // These three amounts feed the worked example in the percentage help text. 2000
                // and 2200 differ by 200, which is about 9 % of 2200 and so inside the 15 % the
                // text names. euros1 and euros2 are the same amount, formatted once for each place
                // it appears in the sentence.
                final String euros = Formatter.formatPrice(2000);
                final String euros1 = Formatter.formatPrice(2200);
                final String euros2 = Formatter.formatPrice(2200);
                // The sentence is assembled around the formatted prices so that they read like
                // other prices formatted by Formatter.formatPrice. The result is then passed
                // through CoreUtils.normalize and becomes the description of priceTiePercent.
                final String second1 = CoreUtils.normalize(
                    Bits2.concatenate(
                        "The same settling, measured against the dearest printing's price instead of in money: at 15 %, printings at ",
                        euros,
                        " and ",
                        euros1,
                        " are settled (a gap of 9 % of "
                    ),
                    euros2,
                    ") although the gap is more than the amount above. It is what lets a dear card with close prints through, where a fixed amount alone would send it to review; the amount does the same for cheap cards, where a few cents is a large percentage. Either rule is enough. Off leaves only the amount."
                );
                // These are the percentage choices as code strings, with "0" standing for Off. The
                // " (default)" beside 15 is only label text and sets no value here.
                final List options12 = b90.i(
                    new kk2[] {
                        new kk2("0", "Off"),
                        new kk2("5", "5 %"),
                        new kk2("10", "10 %"),
                        new kk2("15", "15 % (default)"),
                        new kk2("20", "20 %"),
                        new kk2("25", "25 %"),
                        new kk2("33", "33 %")
                    }
                );
                final Bounds stops2 = new Bounds((byte) 25);
                final Stepper label10 = new Stepper((byte) 12);
                final PipelineState options13 = new PipelineState(options12, stops2, label10);
                final Option priceTieSmall = new Option(
                    "priceTiePercent",
                    section,
                    "…or within a percentage",
                    second1,
                    options13,
                    false,
                    true
                );
                // These are the detector input sizes, coded by their pixel count. The section
                // changes to MODELS just below, for this option and the detector speed option that
                // follows.
                final List options14 = b90.i(
                    new kk2[] {
                        new kk2("320", "320 px (fast)"),
                        new kk2("416", "416 px"),
                        new kk2("640", "640 px")
                    }
                );
                final Bounds stops3 = new Bounds((byte) 26);
                final Stepper label11 = new Stepper((byte) 13);
                final PipelineState options15 = new PipelineState(options14, stops3, label11);
                final Section section1 = Section.MODELS;
                // The sixth argument is true for this option, detectorFps, cameraRaster, cameraFps
                // and cameraLens, and later for settleMs, readCooldownMs, repeatMs and
                // energySaving. Every other option passes false there.
                final Option modelResolution = new Option(
                    "detector",
                    section1,
                    "Detector input",
                    "The raster the card detector sees. 320 is the measured mobile sweet spot; 416 is the browser's default export; 640 is the original export and the recall floor for multi-card scenes. Applies when scanning next starts.",
                    options15,
                    true,
                    false
                );
                // The speed choices store a count per second as the code: "8", "17", "30" or "60".
                // Any code that reads this setting gets those numbers, not the words Low to
                // Ludicrous.
                final List options16 = b90.i(
                    new kk2[] {
                        new kk2("8", "Low"),
                        new kk2("17", "Medium"),
                        new kk2("30", "High (default)"),
                        new kk2("60", "Ludicrous")
                    }
                );
                final Bounds stops4 = new Bounds((byte) 27);
                final Stepper label12 = new Stepper((byte) 14);
                final PipelineState options17 = new PipelineState(options16, stops4, label12);
                final Option detectorSpeed = new Option(
                    "detectorFps",
                    section1,
                    "Detector speed",
                    "The most times a second the card detector runs. High is the tuned ceiling; Medium and Low look less often, which costs a few frames before a placed card settles and a coarser track of a moving one, and saves the heat and battery those passes were spending. Ludicrous looks at every frame of a 60 fps camera — the earliest a card can possibly be noticed, and about twice the detector's duty, so the phone warms sooner; it needs the capture rate on Auto or 60 and above, and a warm phone drops it to the same ceiling High would get. Energy saving and a hot phone always pull the rate below the choice, never above. Applies when scanning next starts.",
                    options17,
                    true,
                    false
                );
                // Capture sizes are coded by line count, "720", "1080" and "2160". They sit under
                // the CAMERA section, which starts with the next option.
                final List options18 = b90.i(
                    new kk2[] {
                        new kk2("720", "720p (fastest)"),
                        new kk2("1080", "1080p"),
                        new kk2("2160", "4K (most detail)")
                    }
                );
                final Bounds stops5 = new Bounds((byte) 29);
                final Stepper label13 = new Stepper((byte) 15);
                final PipelineState options19 = new PipelineState(options18, stops5, label13);
                final Section section2 = Section.CAMERA;
                final Option photographedResolution = new Option(
                    "cameraRaster",
                    section2,
                    "Capture size",
                    "The raster the camera hands the scanner. It is not what the detector sees — that is squashed to its own input size either way — it is what the warp is cut from, so it decides how much real detail reaches the card that gets identified. A card filling the frame is read fine at 720p; a card that is small or far away is where 4K earns its place. The cost is bandwidth, and it is steep: 4K is four times 1080p per frame, so a high capture rate and a large raster fight each other and the phone will quietly drop frames rather than keep up. Not every size exists at every rate — there is no 4K at 240 — and when no lens offers the pair, the fastest that size does offer is taken and Diagnostics says so. The slow-motion rates come with one more cost: only the main lens by itself offers them, and it cannot switch to the ultra-wide to focus on a card held close, so at 120 and 240 the card has to be held at arm's length. Diagnostics shows the lens and the format that were actually chosen.",
                    options19,
                    true,
                    false
                );
                // Frame rate choices: "0" is the code for Auto, and every other code is the
                // requested rate in frames per second.
                final List options20 = b90.i(
                    new kk2[] {
                        new kk2("0", "Auto"),
                        new kk2("30", "30 fps"),
                        new kk2("60", "60 fps"),
                        new kk2("120", "120 fps (slow motion)"),
                        new kk2("240", "240 fps (slow motion)")
                    }
                );
                final Key3 format1 = new Key3((byte) 0);
                final Stepper label14 = new Stepper((byte) 16);
                final PipelineState options21 = new PipelineState(options20, format1, label14);
                final Option captureFramerate = new Option(
                    "cameraFps",
                    section2,
                    "Capture rate",
                    "How many frames a second to ask the camera for. This is not how often the card detector runs — that is its own ceiling — it is how sharp each frame it gets is: a frame captured at 120 fps was exposed for about 8 ms rather than 33, so a card still moving through the frame carries a quarter of the motion blur. That is what it is for, and it is the one thing that helps a card read while it is still in the hand. What it costs depends on the phone: the highest rates are slow-motion modes, which on some devices are binned to fewer true sensor pixels and noisier for it, and they can narrow the field of view. The rate is pinned: a format that can do it is chosen and the exposure adapts under it, which in dim light means more gain and a grainier frame rather than a slower one. Diagnostics reports the lens and format that were chosen and the rate that actually arrived; those are how to judge this, not the number you selected.",
                    options21,
                    true,
                    false
                );
                // The lens choices are not a literal list. There is one entry per CameraLens in
                // CameraLens.LENSES, in that order, with the lens id as the code and its label as
                // the text, so a lens added there becomes a choice here with no change to this
                // branch.
                final LensList lenses = CameraLens.LENSES;
                final int lenses$size = b90.d(lenses, 10);
                final ArrayList options22 = new ArrayList(lenses$size);
                for (final Object item : lenses) {
                    final CameraLens it = (CameraLens) item;
                    options22.add(new kk2(it.id, it.label));
                }
                final Key3 format2 = new Key3((byte) 2);
                final Stepper label15 = new Stepper((byte) 17);
                final PipelineState options23 = new PipelineState(options22, format2, label15);
                final Option lens = new Option(
                    "cameraLens",
                    section2,
                    "Lens",
                    "Which camera to look through. Automatic takes the phone's virtual camera, which switches to the ultra-wide by itself when a card comes closer than the main lens can focus — about 20 cm — and takes the main lens alone only when a slow-motion rate is asked for that nothing else offers. All lenses is that virtual camera regardless of the rate, so 120 and 240 give way to 60. Main is the main lens by itself: the slow-motion rates, the sharpest picture at arm's length, and no focus closer than about 20 cm. Ultra-wide focuses to a couple of centimetres but sees 106° across, so a card fills only a corner of it unless it is nearly touching. Telephoto sees a card large from far away and focuses from about half a metre. A lens the phone does not have falls back to Automatic, and the log says so. Applies when scanning next starts.",
                    options23,
                    true,
                    false
                );
                final Key3 format3 = new Key3((byte) 3);
                final Stepper label16 = new Stepper((byte) 18);
                final Setting options24 = new Setting(format3, label16);
                final Option customScanningArea = new Option(
                    "customArea",
                    section2,
                    "Custom scanning area",
                    "Looks for cards only inside an area of your own — a box on the camera with a corner to drag at each end. Everything outside it is invisible to the scanner however clearly it is on screen, which is the point: a desk with a stack on it, a playmat, or a second card in view stops competing for the read, and the detector is handed a smaller picture into the bargain. Off, the scanner uses its own area, which is most of the screen and reaches about a fifth further than any edge you could see, so a card is found before it is fully in view. On, the edge is exactly where you put it and nothing past it is looked at — a box drawn to keep something out has to keep it out.",
                    options24,
                    false,
                    true
                );
                final Key3 field = new Key3((byte) 4);
                final Stepper label17 = new Stepper((byte) 19);
                final Setting options25 = new Setting(field, label17);
                final Option showTheBox = new Option(
                    "showArea",
                    section2,
                    "Show the scanning area",
                    "Whether that box is drawn. It is the box that goes, not the rule: with this off the scanner still looks only inside the area, and the picture is left clear. Worth turning off once the box is where you want it and you would rather see the card than the frame around it — and worth turning back on to move it, because a box that is not drawn cannot be dragged. Nothing to do with the scan either way.",
                    options25,
                    false,
                    true
                );
                final Key3 selectedId = new Key3((byte) 6);
                final Stepper label18 = new Stepper((byte) 20);
                final Setting options26 = new Setting(selectedId, label18);
                final Option manualFocus = new Option(
                    "manualFocus",
                    section2,
                    "Manual focus",
                    "Puts a focus slider on the camera and pins the lens where you leave it. Reading the printed collector number off a card held close is the one job autofocus reliably gets wrong — it hunts while the card sits still, or settles on the table behind it — and a person can see what sharp looks like faster than the camera can measure it. The cost is that it stays where you left it: move the card nearer or further and nothing follows, and on a phone with several lenses a pinned focus also stops the automatic switch to the ultra-wide for close work. Off is continuous autofocus biased to the near range, which is right for everything except that one awkward close read.",
                    options26,
                    false,
                    false
                );
                // These are the eleven aura styles, coded by short lowercase ids. Several ids
                // differ from their labels: "ember" for Embers, "rim" for Rim light and "float"
                // for Lift. Anything that matches on the stored code has to use the id, not the
                // label.
                final List values1 = b90.i(
                    new kk2[] {
                        new kk2("off", "Off"),
                        new kk2("corners", "Corners"),
                        new kk2("comet", "Comet"),
                        new kk2("ember", "Embers"),
                        new kk2("aurora", "Aurora"),
                        new kk2("sheen", "Sheen"),
                        new kk2("sonar", "Sonar"),
                        new kk2("prism", "Prism"),
                        new kk2("rim", "Rim light"),
                        new kk2("float", "Lift"),
                        new kk2("mist", "Mist")
                    }
                );
                final Key3 value7 = new Key3((byte) 7);
                final Stepper label19 = new Stepper((byte) 22);
                final PipelineState options27 = new PipelineState(values1, value7, label19);
                final Option highlightTheCards = new Option(
                    "cardAura",
                    section2,
                    "Light up the cards",
                    "Draws over every card the camera finds, as soon as it is seen and well before it has been identified — so what you are watching is the scanner noticing the card rather than reporting on it afterwards. Corners, the default, frames the card with four arcs that breathe in and out. Comet runs a single light around the edge; Embers gathers small lights that hold station around it, drifting in front of it and behind it; Aurora washes colour outside it; Sheen sends one narrow highlight across it; Sonar pushes outlines away from it; Prism splits the edge into colour and closes it again; Rim walks a studio light around it; Lift drops a soft shadow under it so it sits above the table; Mist drifts a faint haze down it. All of them follow the card's real rounded corner, fade in and out rather than blink, and keep clear of the artwork so the card stays readable. None of it is read by anything — no verdict differs and no card is found less often. What it costs is drawing, on every screen refresh, for up to four cards at once. Worth turning off if the phone gets warm.",
                    options27,
                    false,
                    true
                );
                // The finish choice ids "foil" and "nonfoil" are two of the three serial names
                // that kind 20 gives StoredFinish. The third name, "auto", is not offered as a
                // choice here.
                final List section3 = b90.i(
                    new kk2[] {
                        new kk2("foil", "Foil"),
                        new kk2("nonfoil", "Non-foil")
                    }
                );
                final Key3 id = new Key3((byte) 8);
                final Stepper label20 = new Stepper((byte) 23);
                final PipelineState options28 = new PipelineState(section3, id, label20);
                // SESSION covers this option and the six that follow, ending with energySaving.
                final Section section4 = Section.SESSION;
                final Option defaultFinish = new Option(
                    "defaultFinish",
                    section4,
                    "Assume this finish",
                    "What a card is priced at before anybody says which finish it is. Nothing the camera can see distinguishes a foil from its plain twin — the finish is not in the picture and not in the catalogue's numbering — so the app has to assume, and this is the assumption. Foil is the default because it is the dearer finish on essentially every printing that has one: assuming it means a valuable foil is never quietly undervalued, at the cost of flattering a box of ordinary cards. Non-foil is the realistic answer for bulk. The session total follows it, and a tap on any row's price still overrides it for that card alone.",
                    options28,
                    false,
                    false
                );
                // 500 and 1000 are the price levels the haptics help text quotes for Ripple and
                // Swell. They are formatted here so those figures read like other amounts
                // formatted by Formatter.format.
                final String format5 = Formatter.format(500);
                final String format6 = Formatter.format(1000);
                final String euros3 = CoreUtils.concatenate(
                    "A tap when a card is read, which is the one piece of feedback that still works with the phone face down or the sound switched off. By price is the default and the only one that tells you anything: an ordinary card gets Tap, a card worth ",
                    format5,
                    " or more gets Ripple, and one worth ",
                    format6,
                    " or more gets Swell — so a card worth stopping for feels different in the hand without your having to look. The rest are fixed, and play the same way whatever the card is worth: Tap is a soft round knock; Tick is fainter and crisper, like a watch hand; Double is two light taps close enough to read as one; Ripple is three falling away, the card landing and settling; Thud is low and blunt with no edge on it; Swell rises and falls instead of striking. All of them are deliberately quiet — a find happens many times a minute, and anything pleasant once is a nuisance by the twentieth card. Costs nothing measurable, and does nothing at all on hardware without a haptic engine."
                );
                // These are the haptic pattern codes, with "byPrice" first, followed by "off" and
                // the six fixed patterns the help text describes.
                final List options29 = b90.i(
                    new kk2[] {
                        new kk2("byPrice", "By price"),
                        new kk2("off", "Off"),
                        new kk2("tap", "Tap"),
                        new kk2("tick", "Tick"),
                        new kk2("double", "Double"),
                        new kk2("ripple", "Ripple"),
                        new kk2("thud", "Thud"),
                        new kk2("swell", "Swell")
                    }
                );
                final Key3 value8 = new Key3((byte) 9);
                final Stepper label21 = new Stepper((byte) 24);
                final PipelineState options30 = new PipelineState(options29, value8, label21);
                final Option haptics = new Option(
                    "haptics",
                    section4,
                    "Vibrate on a find",
                    euros3,
                    options30,
                    false,
                    true
                );
                final Key3 field1 = new Key3((byte) 10);
                final Stepper label22 = new Stepper((byte) 26);
                final Setting options31 = new Setting(field1, label22);
                final Option onFind = new Option(
                    "chime",
                    section4,
                    "Chime on a find",
                    "A tone per accepted card, pitched by the better of its two printed finishes.",
                    options31,
                    false,
                    true
                );
                // Settle times are coded in milliseconds and listed from longest to shortest.
                final List stops6 = b90.i(
                    new kk2[] {
                        new kk2("150", "150 ms (the browser's)"),
                        new kk2("100", "100 ms (default)"),
                        new kk2("50", "50 ms (eager)")
                    }
                );
                final Key3 id1 = new Key3((byte) 11);
                final Stepper label23 = new Stepper((byte) 27);
                final PipelineState options32 = new PipelineState(stops6, id1, label23);
                final Option settle = new Option(
                    "settleMs",
                    section4,
                    "Settle after",
                    "How long a placed card has to hold still before it is read. The gate measures the card's speed over a 100 ms window and dates its stillness from the start of that window, so this is close to the whole wait between a card stopping and its read firing. Swept over the two clips: 100 ms settles a frame sooner than the browser's 150 with the same cards found and nothing rejected, and it is the default. 50 ms shortens the speed window to 50 ms as well, which is the only way it can bind, and the shorter measurement starts spending reads on cards that are still moving — on one clip it lost a card outright when paired with a long wait between reads. Applies when scanning next starts.",
                    options32,
                    true,
                    true
                );
                // Read cooldown choices are in milliseconds, longest first, with "0" coding Off at
                // the end.
                final List options33 = b90.i(
                    new kk2[] {
                        new kk2("350", "350 ms (the browser's)"),
                        new kk2("200", "200 ms"),
                        new kk2("100", "100 ms"),
                        new kk2("50", "50 ms (default)"),
                        new kk2("0", "Off")
                    }
                );
                final Key3 id2 = new Key3((byte) 12);
                final Stepper label24 = new Stepper((byte) 28);
                final PipelineState options34 = new PipelineState(options33, id2, label24);
                final Option pauseBetweenCards = new Option(
                    "readCooldownMs",
                    section4,
                    "Wait between reads",
                    "The least time between one read and the next. The browser waited 350 ms, this scanner 200, and the read itself takes about 10 ms, so this was the largest single wait a fast hand ran into. What it guards is the same placement being read twice across a dropout, and that is now caught by the thumbnail proof instead: swept from 200 ms down to off over both clips, every value found the same cards with the same reads and no duplicates. 50 ms is the default — a floor against two reads on consecutive frames, and nothing more. A rejected read keeps its own longer retake delays whatever is set here. Applies when scanning next starts.",
                    options34,
                    true,
                    true
                );
                // The repeat window runs from 1.0 to 7.0 in steps of 1.0, which gives the whole
                // seconds the help text promises, even though the id ends in Ms.
                final Range2 range1 = new Range2(1.0, 7.0);
                final Key3 format7 = new Key3((byte) 14);
                final Key3 valueOf1 = new Key3((byte) 15);
                final Stepper label25 = new Stepper((byte) 29);
                final Threshold seconds = new Threshold(range1, 1.0, format7, valueOf1, label25);
                final Option sameCardAgainAfter = new Option(
                    "repeatMs",
                    section4,
                    "Count the same card again after",
                    "How long a card that was just logged has to be gone before the same printing is logged a second time. Read again sooner, it is taken for the card you already have — lifted and set back down, or nudged far enough to be read afresh — and shown as already logged instead of added. A card that stays where it is is never read twice however long it lies there: the placement is latched until it moves, so this only ever decides about a card that came back. The browser waited 6 s. 3 s is the default, which still covers a card picked up and put back, and lets the next copy of a playset in without standing there waiting for it. Shorter makes a card that is fumbled more likely to be logged twice; longer makes a stack of identical cards slower to scan. Anywhere from 1 to 7 s, in whole seconds. Applies when scanning next starts.",
                    seconds,
                    true,
                    true
                );
                // energySaving is the last SESSION option. It is a plain toggle built from a Key3
                // and a StateReducer.
                final Key3 key = new Key3((byte) 17);
                final StateReducer reducer = new StateReducer((byte) 0);
                final Setting options35 = new Setting(key, reducer);
                final Option savePhoneLifeAmidst = new Option(
                    "energySaving",
                    section4,
                    "Energy saving",
                    "Runs the pacing this scanner was ported with, which was written for a browser tab: the detector tops out at 20 fps instead of 30, drops to 6 fps rather than 12 on a quiet scene, asks the camera for 30 frames a second instead of 60, stops looking entirely while you hold the screen, and will not settle the next card while the last one is still being read. Costs roughly half a second per card and every card placed while a panel is open. Worth it only if the phone is getting warm.",
                    options35,
                    true,
                    false
                );
                final Key3 direction = new Key3((byte) 18);
                final StateReducer other = new StateReducer((byte) 1);
                final Setting options36 = new Setting(direction, other);
                // DEBUG holds the final two options, debugDraw and trace, both toggles.
                final Section section5 = Section.DEBUG;
                final Option drawTheDetectorSseye = new Option(
                    "debugDraw",
                    section5,
                    "Draw what the detector sees",
                    "Puts the scanner's own view on the screen: every quad the detector returned this frame with its score and aspect, the leading one picked out, corner dots in the order the warp reads them, the rectangle the detector is actually looking inside, and a readout of what the gate makes of it all — still or moving, how long it has been tracked, the measured velocity, whether the placement is already latched. This is the picture to look at when a card will not settle, or settles on the wrong thing. Costs a redraw over the camera at up to 30 fps and nothing at all when it is off.",
                    options36,
                    false,
                    true
                );
                final Key3 key1 = new Key3((byte) 19);
                final StateReducer previous = new StateReducer((byte) 2);
                final Setting options37 = new Setting(key1, previous);
                final Option trace = new Option(
                    "trace",
                    section5,
                    "Per-frame logging",
                    "Adds a log line for every frame instead of one block per recognition — a firehose at 30 fps, and the only way to see why the gate never settles.",
                    options37,
                    false,
                    true
                );
                // The list holds all 29 options in the order they were built: eleven
                // IDENTIFICATION, two MODELS, seven CAMERA, seven SESSION and two DEBUG. Each
                // section's options therefore arrive next to each other.
                return b90.i(
                    new Option[] {
                        geometricVerification,
                        readCollectorNumber,
                        matchTheSetSymbol,
                        cardsAre,
                        bestPrinting,
                        orderPrintings,
                        pictureGapOption,
                        trimTheSleeve,
                        acceptThresholdReason,
                        pairWithTheLargerPrice,
                        priceTieSmall,
                        modelResolution,
                        detectorSpeed,
                        photographedResolution,
                        captureFramerate,
                        lens,
                        customScanningArea,
                        showTheBox,
                        manualFocus,
                        highlightTheCards,
                        defaultFinish,
                        haptics,
                        onFind,
                        settle,
                        pauseBetweenCards,
                        sameCardAgainAfter,
                        savePhoneLifeAmidst,
                        drawTheDetectorSseye,
                        trace
                    }
                );
            }

            // Each call constructs a new Holder with no arguments.
            case (byte) 19: {
                return new Holder();
            }

            // dv5.b receives the qualified name of StoredFinish, its constants, three serial names
            // and three null annotation slots. The three arrays are given side by side, one slot
            // per position.
            case (byte) 20: {
                return dv5.b(
                    "dev.jalrovex.app.data.StoredFinish",
                    StoredFinish.values(),
                    new String[] {
                        "auto",
                        "nonfoil",
                        "foil"
                    },
                    new Annotation[][] {
                        null,
                        null,
                        null
                    }
                );
            }

            case (byte) 21: {
                return new wr0(0.0f);
            }

            case (byte) 22: {
                // Reads the comma-separated list of longs from a system property and
                // returns the indices of the bits set in it.
                String s = "";
                // The property is read through reflection on android.os.SystemProperties. If the
                // class or method is missing, the call throws, or the result is null or not a
                // String, the catch leaves s at its starting value.
                try {
                    final Class<?> forName = Class.forName("android.os.SystemProperties");
                    final Method method = forName.getMethod("get", String.class, String.class);
                    // get is static, so reflection ignores the receiver passed to invoke. The
                    // property key and a fallback string are the two arguments.
                    final Object invoke = method.invoke(forName, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // getClass() turns a null result into a NullPointerException, and the cast on
                    // the next line throws ClassCastException for a non-String. Both are
                    // Exceptions, so the catch absorbs them.
                    invoke.getClass();
                    s = (String) invoke;
                } catch (final Exception ex) {
                    // property not readable: keep the empty value
                }
                // Parsed values are collected here in the order they appear in the property.
                final SampleList elements = b90.e();
                final Iterator<String> iterator;
                // Entries are split on commas only, and nothing in this branch trims them.
                // Long.parseLong rejects surrounding spaces, so an entry such as " 5" ends parsing
                // at that point.
                iterator = Strings2.split(s, new char[] { ',' }).iterator();
                while (iterator.hasNext()) {
                    try {
                        // Each entry must be a signed decimal long. "-1" is accepted and sets all
                        // 64 bits of its word, while a value outside the long range throws just
                        // like any other non-number. For "5,x,3" only 5 is kept.
                        elements.add(Long.parseLong(iterator.next()));
                    } catch (final NumberFormatException ex2) {
                        // stop at the first entry that is not a number
                        break;
                    }
                }
                // The collected values become a long[] for BitSet.valueOf. The first long supplies
                // bits 0 to 63 and the second bits 64 to 127, with bit n set when word n/64 has
                // bit n%64 set.
                final List longs = b90.c(elements);
                final BitSet bits = BitSet.valueOf(Arrays2.toPrimitiveArray(longs));
                // size() counts the bits allocated, a multiple of 64, which is never fewer than
                // the bits that are set. That makes it both the emptiness test below and the
                // starting capacity of the index list.
                int i = bits.size();
                // BitSet.valueOf drops trailing zero words, so size is 0 when nothing parsed or
                // when every parsed value was 0. Both cases return the shared empty list.
                if (i == 0) {
                    return EmptyList2.EMPTY;
                }
                final IndexList list = new IndexList(i);
                // The loop starts at 0, then jumps with nextSetBit, which returns -1 once no set
                // bit remains and so ends the loop. With the single value 5, bits 0 and 2 are set:
                // i goes 0, 2, then -1, and the list becomes [0, 2].
                for (i = 0; i >= 0; i = bits.nextSetBit(i)) {
                    // Only the first pass needs this test, because index 0 is visited even when
                    // that bit is clear. Later values of i come from nextSetBit, so their bits are
                    // always set.
                    if (bits.get(i)) {
                        list.add(i);
                    }
                    // Stops the loop before ++i would overflow to a negative value, which would
                    // otherwise be passed on to nextSetBit.
                    if (i == Integer.MAX_VALUE) {
                        break;
                    }
                    // Moves past the bit just recorded, so the next nextSetBit call finds a later
                    // bit instead of returning i again.
                    ++i;
                }
                // The indices reach Bits.of in increasing order, because nextSetBit only ever
                // moves forward.
                return Bits.of(list);
            }

            case (byte) 23: {
                return null;
            }

            case (byte) 24: {
                return null;
            }

            // Returns whatever Marker.INSTANCE holds instead of allocating anything. Kind 28 does
            // the same with Singleton.INSTANCE.
            case (byte) 25: {
                return Marker.INSTANCE;
            }

            // Kinds 26 and 27 both build a LongValue starting at 0L. Each call allocates a new
            // one, so the two kinds never hand out the same instance.
            case (byte) 26: {
                return new LongValue(0L);
            }

            case (byte) 27: {
                return new LongValue(0L);
            }

            case (byte) 28: {
                return Singleton.INSTANCE;
            }

            // Any kind outside 0 to 28, negative bytes included, gets a new Fallback instead of an
            // exception, so an unknown kind shows up only through the type of the result.
            default: {
                return new Fallback();
            }
        }
    }

    /**
     * This general constructor stores kind as given, with no range check. An unhandled value is
     * not rejected here and only reaches the default branch when create() runs.
     */
    public SettingsFactory(byte kind) {
        this.kind = kind;
    }
}
