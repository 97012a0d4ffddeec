/*
 * Runs one of three coroutine bodies, chosen by the variant byte, through the create, invoke and
 * invokeSuspend methods it overrides. Variant 0 records a recognition result in a ScanController.
 * On the way it may settle an ambiguous shared-artwork match by price, then prepends a history
 * item, hands work to an ExportCoroutine, tracks analytics, plays a price-dependent chime and
 * posts an overlay flash. Variant 1 starts two child jobs for a SessionController in the receiver
 * scope. Any other variant POSTs JSON bytes to an ApiClient and turns the response into an
 * UploadResult. The five Object fields hold different types per variant, and create copies them
 * into a fresh instance before invokeSuspend runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class ScanJob extends no3 implements Function2 {
    /**
     * Selects the body: 0 and 1 have their own branches, and every other value takes the upload
     * branch in each switch.
     */
    public final byte variant;
    public final Object SCO;
    public final Object SCO_1;
    public final Object original;
    /**
     * Not final because variant 1's create stores the receiver CoroutineScope here after
     * construction, so invokeSuspend can launch children in it.
     */
    public Object pattern;
    public final Object tag;

    /**
     * Used by variants 0 and 2; for variant 0 the second byte array arrives in obj3 and is kept in
     * SCO_1.
     */
    public ScanJob(Object obj, Object obj2, byte[] bArr, Object obj3, Object obj4, mg0 continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.pattern = obj;
        this.original = obj2;
        this.SCO = bArr;
        this.SCO_1 = obj3;
        this.tag = obj4;
    }

    @Override
    public final mg0 create(Object obj, mg0 continuation) {
        byte b = this.variant;
        Object obj2 = this.tag;
        Object obj3 = this.SCO_1;
        Object obj4 = this.SCO;
        Object obj5 = this.original;
        switch (b) {
            case 0:
                return new ScanJob((ScanController) this.pattern, (RecognitionEvent) obj5, (byte[]) obj4, (byte[]) obj3, (CardOutline) obj2, continuation, (byte) 0);
            case 1:
                ScanJob scanJob = new ScanJob((SessionController) obj5, (FrameSource) obj4, (ActionThunk) obj3, (ResultSink) obj2, continuation);
                scanJob.pattern = obj;
                return scanJob;
            default:
                return new ScanJob((String) this.pattern, (String) obj5, (byte[]) obj4, (ApiClient) obj3, (List) obj2, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope vh = (CoroutineScope) obj;
        mg0 continuation = (mg0) obj2;
        switch (b) {
            case 0:
                ((ScanJob) create(vh, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ScanJob) create(vh, continuation)).invokeSuspend(unit);
            default:
                return ((ScanJob) create(vh, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                sl5.d(obj);
                ScanController viewModel = (ScanController) this.pattern;
                RecognitionEvent event = (RecognitionEvent) this.original;
                byte[] bArr = (byte[]) this.SCO;
                byte[] bArr2 = (byte[]) this.SCO_1;
                CardOutline outline = (CardOutline) this.tag;
                Recognition recognition = event.recognition;
                Printing printing = recognition.best;
                // Without a best printing nothing is recorded: history, lastScanAt, counters and
                // analytics stay untouched.
                if (printing == null) {
                    return Unit.INSTANCE;
                }
                ScanSettings scanSettings = (ScanSettings) ((tj3) viewModel.settingsStore.state).getValue();
                Verdict verdict = recognition.verdict;
                // Any verdict other than ACCEPTED starts as AMBIGUOUS and can only be upgraded to
                // RESOLVED by the price tie below.
                SerialCard serialCard = verdict == Verdict.ACCEPTED ? SerialCard.ACCEPTED : SerialCard.AMBIGUOUS;
                // chosen.T holds the printing finally recorded; it starts as the best match and is
                // also handed to the export coroutine.
                hw2 chosen = new hw2();
                chosen.T = printing;
                SerialScan serialScan = null;
                ScannedAs scannedAs = null;
                if (serialCard == SerialCard.AMBIGUOUS) {
                    List candidates = recognition.candidates;
                    // priceTie is compared with the spread in cents, and priceTiePercent with the
                    // spread as a percentage of the highest price; a zero value turns its test
                    // off.
                    int i = scanSettings.priceTie;
                    int i2 = scanSettings.priceTiePercent;
                    Flags flags = recognition.reason;
                    // These getClass calls fail fast with a NullPointerException if verdict,
                    // candidates or reason is null.
                    verdict.getClass();
                    candidates.getClass();
                    flags.getClass();
                    PriceTie tie = null;
                    // Printings that share artwork can only be told apart by price, within the configured tolerance.
                    if ((i > 0 || i2 > 0) && verdict == Verdict.AMBIGUOUS && flags == Flags.SHARED_ARTWORK && candidates.size() >= 2) {
                        // The first candidate is the reference that the others must share an
                        // identifier and a name with.
                        Candidate candidate = (Candidate) candidates.get(0);
                        xg5.e(candidate.score * 100.0);
                        ArrayList arrayList = new ArrayList();
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Candidate candidate2 = (Candidate) next;
                            // Candidates marked ruledOut are never part of a tie.
                            if (Refiner.sameIdentifier(candidate, candidate2) && !candidate2.ruledOut) {
                                arrayList.add(next);
                            }
                        }
                        // A tie needs at least two surviving candidates.
                        if (arrayList.size() >= 2) {
                            Iterator it2 = arrayList.iterator();
                            boolean z = true;
                            while (it2.hasNext()) {
                                // z stays true only when ep1.b holds for every survivor's name
                                // against the reference name; one mismatch abandons the tie.
                                if (!ep1.b(((Candidate) it2.next()).printing.name, candidate.printing.name)) {
                                    z = false;
                                    break;
                                }
                            }
                            if (z) {
                                ArrayList arrayList2 = new ArrayList(b90.d(arrayList, 10));
                                Iterator it3 = arrayList.iterator();
                                while (it3.hasNext()) {
                                    // Quotes are built in survivor order, so index i of arrayList2
                                    // and arrayList3 matches index i of arrayList.
                                    arrayList2.add(PriceLookup.lookup(((Candidate) it3.next()).printing, Callback.AUTO));
                                }
                                boolean z2 = true;
                                Iterator it4 = arrayList2.iterator();
                                while (it4.hasNext()) {
                                    // A single quote without cents abandons the tie, because the
                                    // spread cannot be computed.
                                    if (((PriceQuote) it4.next()).cents == null) {
                                        z2 = false;
                                        break;
                                    }
                                }
                                if (z2) {
                                    ArrayList arrayList3 = new ArrayList(b90.d(arrayList2, 10));
                                    Iterator it5 = arrayList2.iterator();
                                    while (it5.hasNext()) {
                                        Integer num = ((PriceQuote) it5.next()).cents;
                                        num.getClass();
                                        arrayList3.add(num);
                                    }
                                    Iterator it6 = arrayList3.iterator();
                                    if (!it6.hasNext()) {
                                        t81.b();
                                        return null;
                                    }
                                    // Highest price in cents among the survivors.
                                    int intValue2 = ((Number) it6.next()).intValue();
                                    while (it6.hasNext()) {
                                        int intValue3 = ((Number) it6.next()).intValue();
                                        if (intValue2 < intValue3) {
                                            intValue2 = intValue3;
                                        }
                                    }
                                    Iterator minIterator = arrayList3.iterator();
                                    if (!minIterator.hasNext()) {
                                        t81.b();
                                        return null;
                                    }
                                    // Lowest price in cents among the survivors.
                                    int intValue4 = ((Number) minIterator.next()).intValue();
                                    while (minIterator.hasNext()) {
                                        int intValue5 = ((Number) minIterator.next()).intValue();
                                        if (intValue4 > intValue5) {
                                            intValue4 = intValue5;
                                        }
                                    }
                                    // Spread example: quotes of 400, 420 and 450 cents give a
                                    // spread of 50.
                                    int i5 = intValue2 - intValue4;
                                    // Either test alone settles the tie: with a spread of 50 and a
                                    // top price of 450, priceTie 60 passes (50 <= 60), while
                                    // priceTiePercent 10 fails (5000 > 4500).
                                    if ((i > 0 && i5 <= i) || (i2 > 0 && i5 * 100 <= i2 * intValue2)) {
                                        // The most expensive printing of the tie is chosen.
                                        int size = arrayList3.size();
                                        int i3 = 0;
                                        // The strict comparison keeps the earliest index when
                                        // prices are equal, so with prices 450, 450 the first
                                        // survivor wins.
                                        for (int i4 = 1; i4 < size; i4++) {
                                            if (((Number) arrayList3.get(i4)).intValue() > ((Number) arrayList3.get(i3)).intValue()) {
                                                i3 = i4;
                                            }
                                        }
                                        // The tie records the winning printing, every survivor and
                                        // the spread in cents.
                                        tie = new PriceTie(((Candidate) arrayList.get(i3)).printing, arrayList, i5);
                                    }
                                }
                            }
                        }
                    }
                    if (tie != null) {
                        chosen.T = (Printing) tie.chosen;
                        serialCard = SerialCard.RESOLVED;
                        serialScan = SerialScan.PRICE;
                        // scannedAs keeps the originally best printing together with its AMBIGUOUS
                        // state, so the item shows what the scan first matched.
                        scannedAs = new ScannedAs(printing, SerialCard.AMBIGUOUS);
                        Logger2 logger2 = viewModel.log;
                        Printing printing2 = (Printing) tie.chosen;
                        String str = printing2.name;
                        String str2 = printing2.setCode;
                        int size2 = ((ArrayList) tie.members).size();
                        int i6 = tie.spreadCents;
                        // The log text reads like "tie settled by price: NAME SET (3 printings
                        // within 50 cents)".
                        StringBuilder q = jh0.q("tie settled by price: ", str, " ", str2, " (");
                        q.append(size2);
                        q.append(" printings within ");
                        q.append(i6);
                        q.append(" cents)");
                        String sb = q.toString();
                        logger2.getClass();
                        logger2.add("verdict", sb, false);
                    }
                }
                // Scan times are kept strictly increasing.
                long currentTimeMillis = viewModel.lastScanAt = Math.max(System.currentTimeMillis(), viewModel.lastScanAt + 1L);
                String uuid = UUID.randomUUID().toString();
                // Each item gets a fresh random UUID as its id, which is also published as
                // latestScanId.
                ItemViewModel itemViewModel = new ItemViewModel(Objects.requireNonNull(uuid), event.frameId, currentTimeMillis, serialCard, (Printing) chosen.T, to5.d(recognition.candidates), recognition.verified, recognition.mintOrNear, recognition.flipped, scannedAs, serialScan, null, recognition.creatures, null);
                tj3 stateHolder = viewModel.history;
                // The history state is replaced with a new list built from the new item and the
                // current history.
                ArrayList history = a90.M(b90.h(itemViewModel), (Iterable) viewModel.history.getValue());
                stateHolder.getClass();
                stateHolder.l(null, history);
                tj3 latestScanId = viewModel.latestScanId;
                latestScanId.getClass();
                latestScanId.l(null, uuid);
                ArrayList arrayList4 = new ArrayList();
                // History is read after the update, so the new item counts here when it is priced.
                Iterator it7 = ((Iterable) viewModel.history.getValue()).iterator();
                while (it7.hasNext()) {
                    Object next2 = it7.next();
                    if (((ItemViewModel) next2).isPriced()) {
                        arrayList4.add(next2);
                    }
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it8 = arrayList4.iterator();
                while (it8.hasNext()) {
                    Long l = ((ItemViewModel) it8.next()).groupId;
                    if (l != null) {
                        arrayList5.add(l);
                    }
                }
                // Group ids of priced items, with null ids dropped, collected into a set for the
                // export coroutine.
                Set e0 = a90.e0(arrayList5);
                CoroutineScope scope = viewModel.scope;
                CoroutineDispatcher dispatcher = mq0.a;
                // The export receives both byte arrays, the event, the chosen holder, the group
                // set and the new item, and it runs on the view model's scope.
                to5.c(scope, pl0.V, null, new ExportCoroutine(bArr, bArr2, viewModel, event, chosen, e0, itemViewModel, null, (byte) 0), 2);
                // scanCount grows once per recorded scan, whether or not a tie was settled.
                viewModel.scanCount++;
                // Analytics properties start from b90.l of the chosen printing, and the puts below
                // replace any entries with the same keys.
                Map linkedHashMap = new LinkedHashMap(b90.l((Printing) chosen.T));
                linkedHashMap.put("verdict", new StringValue(serialCard == SerialCard.ACCEPTED ? "accepted" : serialCard == SerialCard.RESOLVED ? "resolved" : "ambiguous"));
                if (serialScan != null) {
                    // "by" is only present when a tie was settled; SerialScan.PRICE becomes
                    // "price".
                    String lowerCase = serialScan.name().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    linkedHashMap.put("by", new StringValue(lowerCase));
                }
                linkedHashMap.put("verified", new BoolValue(recognition.verified));
                linkedHashMap.put("flipped", new BoolValue(recognition.flipped));
                linkedHashMap.put("candidates", new IntValue(recognition.candidates.size()));
                // Each frame's read time is removed as it is used, so it is reported once; when
                // none is stored, the running average is sent instead.
                Double d2 = (Double) viewModel.readTimes.remove(Double.valueOf(event.frameTime));
                // The value is rounded to one decimal: 12.345 ms becomes 123.45, rounds to 123 and
                // is reported as 12.3.
                double doubleValue = ((d2 != null ? d2.doubleValue() : ((Number) viewModel.averageReadMs.getValue()).doubleValue()) * 10.0);
                linkedHashMap.put("read_ms", new DoubleValue(Math.round(doubleValue) / 10.0d));
                String d3 = viewModel.recognizer.backendName();
                linkedHashMap.put("backend", new StringValue(d3));
                String str3 = scanSettings.detector.id;
                linkedHashMap.put("detector", new StringValue(str3));
                viewModel.analytics.track("scan", linkedHashMap);
                // This price in cents picks the chime and goes to the announcer, and it may be
                // null.
                Integer num2 = itemViewModel.price().cents;
                if (scanSettings.chime) {
                    ScanSound sound = viewModel.chimes;
                    sound.getClass();
                    short[] tone;
                    // Chime tiers: no price or under 250 cents plays a short 2200 Hz blip, 250 to
                    // 499 plays one 880 Hz tone, and 500 or more plays three notes.
                    if (num2 != null && num2.intValue() >= 250) {
                        if (num2.intValue() < 500) {
                            tone = ScanSound.tone(880.0d, 0.4d, 0.22f);
                        } else {
                            // Three notes, each starting at its offset in seconds, mixed into one 44.1 kHz buffer.
                            kk2[] notes = new kk2[3];
                            notes[0] = new kk2(0.0, ScanSound.tone(880.0d, 0.35d, 0.22f));
                            notes[1] = new kk2(0.17, ScanSound.tone(1046.5d, 0.35d, 0.22f));
                            notes[2] = new kk2(0.34, ScanSound.tone(1318.5d, 0.45d, 0.24f));
                            List noteList = b90.i(notes);
                            Iterator noteIterator = noteList.iterator();
                            if (!noteIterator.hasNext()) {
                                t81.b();
                                return null;
                            }
                            kk2 firstNote = (kk2) noteIterator.next();
                            // The buffer length is the latest end sample over all notes; the third
                            // note starts at 0.34 × 44100 = 14994 samples.
                            int total = (int) (((Number) firstNote.T).doubleValue() * 44100.0) + ((short[]) firstNote.U).length;
                            while (noteIterator.hasNext()) {
                                kk2 note = (kk2) noteIterator.next();
                                double offset = ((Number) note.T).doubleValue();
                                int end = ((short[]) note.U).length + (int) (offset * 44100.0);
                                if (total < end) {
                                    total = end;
                                }
                            }
                            // Samples are summed as ints so that overlapping notes cannot wrap
                            // around before clamping.
                            int[] mixed = new int[total];
                            for (kk2 note : (List<kk2>) noteList) {
                                double offset = ((Number) note.T).doubleValue();
                                short[] samples = (short[]) note.U;
                                int start = (int) (offset * 44100.0);
                                int length = samples.length;
                                for (int j = 0; j < length; j++) {
                                    // Notes overlap wherever one lasts longer than the gap to the
                                    // next offset, and their samples add there.
                                    mixed[start + j] += samples[j];
                                }
                            }
                            tone = new short[total];
                            for (int j = 0; j < total; j++) {
                                // Each summed sample is clamped to the signed 16-bit range.
                                tone[j] = (short) uk5.c(mixed[j], -32768, 32767);
                            }
                        }
                    } else {
                        tone = ScanSound.tone(2200.0d, 0.07d, 0.1f);
                    }
                    as5.b("jalrovex.chime", new ActionThunk(sound, tone, (byte) 22), 21);
                }
                // The announcer is called even when the chime is off, with the haptics setting and
                // the possibly null price.
                viewModel.announcer.announce(scanSettings.haptics, num2);
                List corners;
                float[] fs;
                if (outline != null && (corners = outline.corners) != null) {
                    fs = (float[]) a90.B(corners);
                } else {
                    fs = null;
                }
                // A flash is only posted when the first outline element has exactly eight floats,
                // and each flash gets the next overlaySeq number.
                if (fs != null && fs.length == 8) {
                    int i7 = ++viewModel.overlaySeq;
                    tj3 stateHolder2 = viewModel.overlay;
                    ScanFlashEvent overlayFrame = new ScanFlashEvent(i7, fs, outline.frame);
                    stateHolder2.getClass();
                    stateHolder2.l(null, overlayFrame);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                sl5.d(obj);
                // pattern holds the receiver scope that create stored.
                CoroutineScope vh = (CoroutineScope) this.pattern;
                SessionController controller = (SessionController) this.original;
                // Two children are started in the same scope, the first with the frame source and
                // thunk, the second with the result sink; the second call's return value is
                // returned.
                to5.c(vh, null, null, new ScanJobK(controller, (FrameSource) this.SCO, (ActionThunk) this.SCO_1, null, (byte) 4), 3);
                return to5.c(vh, null, null, new ScanJobI(controller, (ResultSink) this.tag, null, (byte) 5), 3);
            }
            default: {
                sl5.d(obj);
                // The request targets the URL in pattern, carries the key in original as a header,
                // and POSTs the SCO bytes as application/json.
                vl builder = new vl((byte) 9);
                builder.z((String) this.pattern);
                builder.s("X-JalroVex-Key", (String) this.original);
                int ignored = px2.a;
                byte[] bArr3 = (byte[]) this.SCO;
                im1 mediaTypes = z52.c;
                z52 mediaType = ze5.a("application/json");
                int length = bArr3.length;
                sa4.a(bArr3.length, 0L, length);
                builder.u("POST", new ox2(mediaType, length, bArr3));
                lx2 request = new lx2(builder);
                rf2 client = ((ApiClient) this.SCO_1).httpClient;
                client.getClass();
                py2 response = new tu2(client, request).d();
                // The list in tag is only used for its size, which goes to zq5.b with the status
                // code and body bytes.
                List list = (List) this.tag;
                UploadResult result;
                try {
                    int code = response.W;
                    ry2 body = response.Z;
                    // A missing body is treated as an empty byte array.
                    byte[] bytes = body != null ? body.c() : new byte[0];
                    result = zq5.b(code, list.size(), bytes);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        zq5.a(response, th);
                    }
                }
                response.close();
                return result;
            }
        }
    }

    public ScanJob(SessionController controller, FrameSource frameSource, ActionThunk actionThunk, ResultSink resultSink, mg0 continuation) {
        super(2, continuation);
        this.variant = (byte) 1;
        this.original = controller;
        this.SCO = frameSource;
        this.SCO_1 = actionThunk;
        this.tag = resultSink;
    }
}
