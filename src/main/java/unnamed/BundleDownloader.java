/*
 * Installs the app's bundled model files and reports their state, and also sends batches of stored
 * events to a remote backend. The seven Object fields are cast to a different type by each method
 * that reads them. The bundle methods treat them as the application, a work scope, a logger, the
 * install directory, a staging directory, a state holder and a job. The install path goes
 * readManifest, then a staged copy with size and SHA-256 checks, then a rename into place, then
 * updateState. startDownloadIfNeeded and verifyDescriptors drive the same state holder for
 * descriptors.bin.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import dev.jalrovex.app.JalroVexApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleDownloader implements Factory {
   /**
    * Each field takes the type of the cast in whichever method reads it. A value stored for one
    * role must therefore suit every method called on the same instance.
    */
   public Object context;
   public Object scope;
   public Object logger;
   public Object directory;
   public Object stagingDir;
   public Object state;
   public Object job;

   /**
    * Stores the seven values as given, without any check or cast; a wrong type only shows up
    * later, when a method casts the field.
    */
   public BundleDownloader(Object context, Object scope, Object logger, Object directory, Object stagingDir, Object state, Object job) {
      this.context = context;
      this.scope = scope;
      this.logger = logger;
      this.directory = directory;
      this.stagingDir = stagingDir;
      this.state = state;
      this.job = job;
   }

   /**
    * Leaves every field null. uploadBatches uses instances made this way as a per-event builder
    * and fills only the fields it needs.
    */
   public BundleDownloader() {
   }

   /**
    * Adopts a descriptors.bin only when its length equals the inventory size and its SHA-256
    * matches the expected digest; on success the state holder is set to ready.
    */
   public void verifyDescriptors(File descriptorsBin) throws IOException, NoSuchAlgorithmException {
      if (descriptorsBin.length() != 921396720L) {
         String message = "descriptors.bin is " + descriptorsBin.length() + " bytes; the inventory says 921396720";
         // A file longer than expected is deleted before failing, while a shorter one is left on
         // disk.
         if (descriptorsBin.length() > 921396720L) {
            descriptorsBin.delete();
         }

         Preconditions.fail(message);
      } else {
         // The digest is computed over 1 MiB (1048576-byte) reads, so the file is never held in
         // memory whole.
         MessageDigest digest=MessageDigest.getInstance("SHA-256");
         InputStream stream = new FileInputStream(descriptorsBin);

         try {
            byte[] data = new byte[1048576];

            while(true) {
               int n = stream.read(data);
               if (n < 0) {
                  break;
               }
               digest.update(data, 0, n);
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseUtils.closeFinally(stream, error);
            }
         }

         stream.close();
         byte[] bytes=digest.digest();
         SwitchFunction transform=new SwitchFunction((byte) 13);
         CharSequence separator="";
         int mask= 30;
         // The digest bytes are joined into a string that is compared case-insensitively with the
         // expected digest.
         String hex=ArrayUtils.joinToString(bytes, separator, transform, mask);
         if (hex.equalsIgnoreCase("c2524a4df68576b7c74c24d5693028b1b4b0b330e2ebdbfc556a97f9f262ad37")) {
            File target = new File((File) directory, "descriptors.bin");
            // Any existing target is deleted first, because renameTo only reports failure by
            // returning false.
            target.delete();
            if (descriptorsBin.renameTo(target)) {
               ((Logger2) logger).log("boot", "descriptors.bin verified (size and SHA-256) and adopted", false);
               NullableHolder state = (NullableHolder) this.state;
               Object value=ReadyState.INSTANCE;
               // The state becomes ready only after the rename succeeds, so a failed move never
               // reports a usable file.
               state.update((Object)null, value);
            } else {
               Preconditions.fail("could not move descriptors.bin into place");
            }
         } else {
            String message = CoreUtils.concat3("descriptors.bin SHA-256 ", hex, " does not match the inventory");
            // A file whose hash does not match is deleted before failing, so it is never left in
            // the staging location.
            descriptorsBin.delete();
            Preconditions.fail(message);
         }
      }
   }

   /**
    * Here the fields are read as resolution, original resolution, dynamic range, session type,
    * frame rate range, options and the ZSL flag. Missing names are appended in that order; for
    * example, a null resolution and a null flag give "Missing required properties: resolution
    * zslDisabled". The options field is not checked and may be null.
    */
   public StreamSpecConfig buildConfig() {
      String missing = "";
      if ((Size)context == null) {
         missing = " resolution";
      }
      if ((Size)scope == null) {
         missing = missing.concat(" originalConfiguredResolution");
      }
      if ((DynamicRangeSpec)logger == null) {
         missing = missing.concat(" dynamicRange");
      }
      if ((Integer)directory == null) {
         missing = missing.concat(" sessionType");
      }
      if ((Range)stagingDir == null) {
         missing = missing.concat(" expectedFrameRateRange");
      }
      if ((Boolean)job == null) {
         missing = missing.concat(" zslDisabled");
      }
      if (!missing.isEmpty()) {
         Preconditions.fail("Missing required properties:".concat(missing));
         return null;
      }
      return new StreamSpecConfig(
              (Size)context,
              (Size)scope,
              (DynamicRangeSpec)logger,
              (Integer)directory,
              (Range)stagingDir,
              (Token)state,
              (Boolean)job
      );
   }


   @Override
   public Object get() {
      // Each CachedProvider field supplies one part of the storage component, and the Android
      // Context comes from the module held by the directory provider.
      String subPath=(String)((CachedProvider) context).get();
      Object codec = ((CachedProvider) scope).get();
      Object index = ((CachedProvider) logger).get();
      Context appContext = ((AppModule) ((ContextProvider) directory).module).context;
      Object clock = ((CachedProvider) stagingDir).get();
      // The state provider is wrapped in a Host and cached, rather than resolved now.
      Host fileProvider = new Host((CachedProvider) state,(byte)9);
      CachedProvider fileProvider2=new CachedProvider(fileProvider);
      Object config = ((CachedProvider) job).get();
      Object companion=ExternalStorageComponent.SHARED;
      StorageCodec storageCodec = (StorageCodec) codec;
      StorageIndex storageIndex = (StorageIndex) index;
      StorageClock storageClock = (StorageClock) clock;
      StorageConfig storageConfig = (StorageConfig) config;

      File root;
      // The root is the app's external files directory, or a child of it named by subPath. Android
      // returns null for that directory when storage is unavailable, and a null parent leaves just
      // subPath as a relative path.
      if (subPath != null) {
         File externalFilesDir = appContext.getExternalFilesDir((String)null);
         root = new File(externalFilesDir, subPath);
      } else {
         root = appContext.getExternalFilesDir((String)null);
      }

      Object result= new ExternalStorageComponent(root, storageCodec, storageIndex, appContext, storageClock, fileProvider2, storageConfig);

      return result;
   }


   /**
    * A failed metadata read counts as not cached. When metadata exists, the result is true if it
    * lists descriptors.bin or if a fresh file store reports it verified.
    */
   public boolean isCached() {
      Object result;
      try {
         result = this.createFileStore().readMeta();
      } catch (Throwable error) {
         result = new ResultFailure(error);
      }

      boolean failed = result instanceof ResultFailure;
      ModelMeta meta;
      if (!failed) {
         meta = (ModelMeta)result;
      } else {
         meta = null;
      }

      if (meta != null) {
         TypedHolder store = this.createFileStore();
         if (meta.files.containsKey("descriptors.bin") || store.isVerified(meta)) {
            return true;
         }
      }
      return false;
   }

   public String buildDownloadUrl() throws IOException {
      File metaJson = new File((File)directory, "meta.json");
      // When meta.json is missing, the hash runs over empty text, so the version stays fixed.
      File maybeMetaJson = metaJson.isFile() ? metaJson :null;

      String text;
      if (maybeMetaJson != null) {
         text = ModelBytes.readText(maybeMetaJson, CharsetConstants.UTF_8);
      } else {
         text = "";
      }

      // FNV-1a hash of meta.json, used as the version parameter
      int hash = -2128831035;

      for (int i = 0; i < text.length(); i++) {
         // The hash runs over UTF-16 chars, not bytes, and int overflow wraps on each multiply.
         hash = (hash ^ text.charAt(i)) * 16777619;
      }

      // The mask reads the hash as unsigned before it is printed in base 36. With empty text the
      // hash keeps its start value, 2166136261 unsigned, which gives the version "ztntfp".
      String version = Long.toString(hash & 0xffffffffL, 36);
      return "https://downloads.example/assets/descriptors.bin?v=" + version + "&r=cors1";
   }


   public void startDownloadIfNeeded() {
      NullableHolder state = (NullableHolder) this.state;
      // Nothing happens while a download is running or the file is ready, so repeated calls do not
      // start a second job.
      if (!(state.getValue() instanceof DownloadingState) && !(state.getValue() instanceof ReadyState)) {
         // When isCached is false, the method only logs, and the state stays unchanged.
         if (!this.isCached()) {
            String message = "descriptors.bin: meta.json records no size for it, so no download";
            Logger2 logger = (Logger2) this.logger;
            logger.log("boot", message, false);
            return;
         }
         DownloadingState downloading=new DownloadingState(0L);
         // The state is set to downloading before the launch, so a call made while the job starts
         // returns at the guard.
         state.update((Object)null, downloading);
         WorkScope workScope = (WorkScope) this.scope;
         CoroutineDispatcher dispatcher=Dispatchers.getDefault();
         // The job field is replaced by the launched job; FetchLambda is given this instance to do
         // the work.
         this.job = CoroutineBuilders.launch(workScope, CoroutineStart.BACKGROUND, null, new FetchLambda(this, null, (byte) 5), 2);
      }
   }


   public TypedHolder createFileStore() {
      // Each call returns a new store over the install directory; no instance is shared between
      // calls.
      return new TypedHolder((File)this.directory, (byte)5);
   }


   /**
    * Loads a batch of stored events for batchContext, builds one request per transport name, posts
    * them to the backend, and records the response and attemptNumber back in the store.
    */
   public void uploadBatches(BatchContext batchContext, int attemptNumber) {
      TransportBackend backend = ((BackendRegistry) scope).get(batchContext.backendName);
      EventStore store = (EventStore) state;
      Iterable storedEvents = (Iterable) store.runCriticalSection(new StoreTask(this, batchContext, (byte) 29));
      // An empty batch returns early, and no result is recorded for it.
      if (!storedEvents.iterator().hasNext()) {
         return;
      }

      BackendResponse response;
      if (backend == null) {
         LogUtils.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", batchContext);
         // An unknown backend gets the same response as invalid extras, with no network call.
         response = new BackendResponse(-1L, 3);
      } else {
         ArrayList events = new ArrayList<>();
         for (StoredEvent storedEvent : (Iterable<StoredEvent>) storedEvents) {
            events.add(storedEvent.event);
         }
         byte[] extras = batchContext.extras;
         CctBackend cctBackend = (CctBackend) backend;

         // Group the events by transport name
         HashMap grouped = new HashMap<>();
         for (Object item : events) {
            EventRecord event = (EventRecord) item;
            String name = event.transportName;
            // Events keep their stored order within a group, but the HashMap does not fix the
            // order of the groups.
            if (!grouped.containsKey(name)) {
               ArrayList group = new ArrayList<>();
               group.add(event);
               grouped.put(name, group);
               continue;
            }
            ((List) grouped.get(name)).add(event);
         }

         ArrayList requests = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            // The first event of each group supplies the device and client info for the whole
            // request; the two clock times are read once per request.
            EventRecord first = (EventRecord) ((List) entry.getValue()).get(0);
            PriorityTier tier = PriorityTier.DEFAULT;
            long requestTimeMs = cctBackend.wallClock.getTime();
            long requestUptimeMs = cctBackend.uptimeClock.getTime();
            Integer sdkVersion = first.getInt("sdk-version");
            String model = first.getString("model");
            String hardware = first.getString("hardware");
            String device = first.getString("device");
            String product = first.getString("product");
            String osBuild = first.getString("os-uild");
            String manufacturer = first.getString("manufacturer");
            String fingerprint = first.getString("fingerprint");
            String country = first.getString("country");
            String locale = first.getString("locale");
            String mccMnc = first.getString("mcc_mnc");
            String applicationBuild = first.getString("application_build");
            DeviceInfo deviceInfo = new DeviceInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer,
                    fingerprint, locale, country, mccMnc, applicationBuild);
            ClientInfoRecord clientInfo = new ClientInfoRecord(deviceInfo);

            // The transport name is either a numeric log source or a log source name
            String logSourceName;
            Integer logSource;
            try {
               logSource = Integer.parseInt((String) entry.getKey());
               logSourceName = null;
            } catch (NumberFormatException e) {
               logSourceName = (String) entry.getKey();
               logSource = null;
            }

            ArrayList logEvents = new ArrayList<>();
            for (EventRecord event : (List<EventRecord>) entry.getValue()) {
               EncodedData payload = event.payload;
               Encoding encoding = payload.encoding;
               byte[] bytes = payload.bytes;
               BundleDownloader builder;
               // A proto payload goes into the builder's stagingDir field and a JSON payload,
               // decoded as UTF-8, into its state field. Any other encoding is logged and the
               // event is skipped.
               if (encoding.equals(new Encoding("proto"))) {
                  builder = new BundleDownloader();
                  builder.stagingDir = bytes;
               } else {
                  if (!encoding.equals(new Encoding("json"))) {
                     Log.w("TransportRuntime.CctTransportBackend",
                             "Received event of unsupported encoding " + encoding + ". Skipping...");
                     continue;
                  }
                  String json = new String(bytes, Charset.forName("UTF-8"));
                  builder = new BundleDownloader();
                  builder.state = json;
               }
               builder.context = event.eventMillis;
               builder.scope = event.uptimeMillis;
               String offset = (String) event.metadata.get("tz-offset");
               // A missing tz-offset becomes 0; a non-numeric value makes Long.valueOf throw
               // NumberFormatException.
               builder.logger = offset == null ? 0L : Long.valueOf(offset).longValue();
               int netType = event.getInt("net-type");
               NetworkTypeCode networkType = (NetworkTypeCode) NetworkTypeCode.VALUES.get(netType);
               int subtype = event.getInt("mobile-subtype");
               MobileSubtypeCode mobileSubtype = (MobileSubtypeCode) MobileSubtypeCode.VALUES.get(subtype);
               builder.job = new NetworkInfo(networkType, mobileSubtype);
               Integer code = event.code;
               if (code != null) {
                  // The event code is set only when present; otherwise the builder's directory
                  // field stays null.
                  builder.directory = code;
               }
               String missing;
               if ((Long) builder.context == null) {
                  missing = " eventTimeMs";
               } else {
                  missing = "";
               }
               if ((Long) builder.scope == null) {
                  missing = missing.concat(" eventUptimeMs");
               }
               if ((Long) builder.logger == null) {
                  missing = missing.concat(" timezoneOffsetSeconds");
               }
               // A missing required value ends the whole upload here, before anything is sent and
               // without recording a result in the store.
               if (!missing.isEmpty()) {
                  Preconditions.fail("Missing required properties:".concat(missing));
                  return;
               }
               logEvents.add(new LogEventRecord(((Long) builder.context).longValue(), (Integer) builder.directory,
                       ((Long) builder.scope).longValue(), (byte[]) builder.stagingDir, (String) builder.state,
                       ((Long) builder.logger).longValue(), (NetworkInfo) builder.job));
            }
            requests.add(new LogRequestRecord(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents));
         }

         BatchRequest batch = new BatchRequest(requests);
         URL endpoint = cctBackend.endpoint;
         String apiKey = null;
         boolean validExtras = true;
         // When extras are present, they give the API key and endpoint. An
         // IllegalArgumentException from decoding or parsing marks the batch invalid.
         if (extras != null) {
            try {
               ExtrasInfo info = ExtrasInfo.decode(extras);
               apiKey = info.apiKey;
               endpoint = CctBackend.parseUrl(info.url);
            } catch (IllegalArgumentException e) {
               validExtras = false;
            }
         }

         if (!validExtras) {
            response = new BackendResponse(-1L, 3);
         } else {
            try {
               HttpRequest request = new HttpRequest(endpoint, batch, apiKey);
               TypedHolder client = new TypedHolder(cctBackend, (byte) 6);
               // A redirect sends the same body and key to the new URL. With the counter at 5, at
               // most five requests run, and the status of the last one is used even when it was
               // itself a redirect.
               int redirectsLeft = 5;
               HttpResult result;
               do {
                  result = client.execute(request);
                  URL redirect = result.redirect;
                  if (redirect != null) {
                     LogUtils.debug("CctTransportBackend", "Following redirect to: %s", redirect);
                     request = new HttpRequest(redirect, (BatchRequest) request.body, (String) request.apiKey);
                  } else {
                     request = null;
                  }
               } while (request != null && --redirectsLeft >= 1);
               int status = result.status;
               // A 200 status returns the server's wait time; a status below 500 other than 404
               // gets the same response as invalid input; a 404 or any status of 500 or more gets
               // the same response as an IOException.
               if (status == 200) {
                  response = new BackendResponse(result.waitMillis, 1);
               } else {
                  response = status < 500 && status != 404 ? new BackendResponse(-1L, 3) : new BackendResponse(-1L, 2);
               }
            } catch (IOException e) {
               Log.e("TransportRuntime.CctTransportBackend", "Could not make request to the backend", e);
               response = new BackendResponse(-1L, 2);
            }
         }
      }

      // The response is recorded inside the store's critical section, together with the same
      // events that were read.
      store.runCriticalSection(new RecordResultTask(this, response, storedEvents, batchContext, attemptNumber));
   }


   public LinkedHashMap readManifest() throws IOException {
      // The manifest is read whole from the app assets, and the stream is closed on both paths as
      // in verifyDescriptors.
      InputStream stream = ((JalroVexApplication)this.context).getAssets().open("bundle/manifest.json");

      byte[] text;
      try {
         text = StreamReader.readBytes(stream);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            CloseUtils.closeFinally(stream, error);
         }
      }

      stream.close();

      JsonReader reader = new JsonReader(text);
      LinkedHashMap manifest = new LinkedHashMap();
      // The expected shape is an object mapping each filename to an object with "bytes" and
      // "sha256"; any other keys are skipped.
      reader.beginObject();

      while(reader.hasNext()) {
         String filename = reader.nextName();
         reader.beginObject();

         // A missing "bytes" stays -1. That never matches a real file length, so such an entry is
         // always pending and then fails its size check in downloadBundle.
         long bytes = -1L;
         String sha256 = "";

         while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bytes")) {
               bytes = reader.nextLong();
            } else if (name.equals("sha256")) {
               sha256 = reader.nextString();
            } else {
               reader.skipValue();
            }
         }

         // The LinkedHashMap keeps manifest order. A repeated filename replaces the earlier entry
         // but keeps its position.
         manifest.put(filename, new ManifestEntry(bytes, sha256));
      }

      return manifest;
   }


   public void updateState() {
      NullableHolder state = (NullableHolder) this.state;
      Object result;
      try {
         // A failed metadata read leaves the state as it is.
         result = this.createFileStore().readMeta();
      } catch (Throwable error) {
         result = new ResultFailure(error);
      }

      ModelMeta meta;

      if (!(result instanceof ResultFailure)) {
         meta = (ModelMeta)result;
      } else {
         meta = null;
      }

      if (meta != null) {
         if (this.createFileStore().isVerified(meta)) {
            state.update((Object)null, ReadyState.INSTANCE);
            return;
         }
         // Unverified metadata sets the state to missing, unless a download is already running.
         if (!(state.getValue() instanceof DownloadingState)) {
            state.update((Object)null, MissingState.INSTANCE);
         }
      }
   }

   // Copies every changed bundle file into the staging directory, verifies it against the manifest and then moves it into place.
   public long downloadBundle(ProgressCallback progress) throws IOException, NoSuchAlgorithmException, ModelException {
      File stage = (File) this.stagingDir;
      // The shipped meta.json is compared byte for byte with the installed copy. The installed
      // copy changes only when meta.json is itself a manifest entry, since this method never
      // writes it directly.
      LinkedHashMap manifest = this.readManifest();

      File target = (File) this.directory;
      target.mkdirs();

      Context appContext = (JalroVexApplication) this.context;
      InputStream input = appContext.getAssets().open("bundle/meta.json");

      byte[] text;
      try {
         text = StreamReader.readBytes(input);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            CloseUtils.closeFinally(input, error);
         }
      }

      input.close();

      File installedMeta = new File(target, "meta.json");
      byte[] installed = null;
      if (installedMeta.isFile()) {
         installed = ModelBytes.readBytes(installedMeta);
      }

      // All files are copied again when the shipped meta.json differs from the installed one
      boolean changed = !(installed != null && Arrays.equals(text, installed));

      LinkedHashMap pending = new LinkedHashMap();

      for (Map.Entry entry : (Set<Map.Entry>) manifest.entrySet()) {
         String name = (String) entry.getKey();
         ManifestEntry info = (ManifestEntry) entry.getValue();
         File installedFile = new File(target, name);
         // Even when meta.json is unchanged, a file is pending if it is absent or its length
         // differs from the manifest; for example, 10 bytes on disk against 12 in the manifest.
         if (changed || !installedFile.isFile() || installedFile.length() != info.bytes) {
            pending.put(entry.getKey(), entry.getValue());
         }
      }

      // With nothing pending, no files are touched and only the state is refreshed.
      if (pending.isEmpty()) {
         this.updateState();
         return 0L;
      }

      long total = 0L;

      for (ManifestEntry info : (Collection<ManifestEntry>) pending.values()) {
         total += info.bytes;
      }

      // The staging directory is emptied first, so files left by an earlier failed run cannot be
      // activated.
      ModelBytes.deleteRecursively(stage);
      stage.mkdirs();

      long written = 0L;

      for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
         String name = (String) entry.getKey();
         ManifestEntry info = (ManifestEntry) entry.getValue();
         File downloadingBinFile = new File(stage, name);
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         // Model files are shipped under models/, everything else under bundle/
         InputStream source = appContext.getAssets().open((!StringUtils.endsWith(name, ".onnx", false) && !StringUtils.endsWith(name, ".tflite", false) ? "bundle/" : "models/").concat(name));

         try {
            FileOutputStream out = new FileOutputStream(downloadingBinFile);
            long copied = 0L;
            try {
               byte[] data = new byte[1048576];

               while(true) {
                  int numRead = source.read(data);
                  if (numRead < 0) {
                     break;
                  }

                  out.write(data, 0, numRead);
                  digest.update(data, 0, numRead);
                  copied += (long)numRead;
                  // Progress is cumulative across all files. While the second file copies, it
                  // reports the first file's size plus the bytes copied so far, out of the sum of
                  // all pending sizes.
                  progress.invoke(written + copied, total);
               }
               // The data is synced to disk before the length and hash checks and the rename.
               out.getFD().sync();
            } catch (Throwable copyError) {
               try {
                  throw copyError;
               } finally {
                  CloseUtils.closeFinally(out, copyError);
               }
            }

            written += copied;
            out.close();
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseUtils.closeFinally(source, error);
            }
         }

         source.close();
         byte[] hashBytes = digest.digest();
         String hex = ArrayUtils.joinToString(hashBytes, "", new SwitchFunction((byte) 13), 30);
         long length = downloadingBinFile.length();
         long expectedLength = info.bytes;
         String expectedHash = info.sha256;
         // The length is checked before the hash. Either failure throws with the staged files left
         // in place and the installed files untouched.
         if (length != expectedLength) {
            throw new ModelException(name, info.bytes, downloadingBinFile.length());
         }

         if (!hex.equalsIgnoreCase(expectedHash)) {
            throw new ModelException(CoreUtils.concat5(name, ": SHA-256 ", hex, " does not match the shipped manifest ", expectedHash), 0);
         }

         progress.invoke(written, total);
      }

      // The renames start only after every pending file has passed, and they run in the order
      // ChainedComparator gives.
      List filenames = CollectionsKt.sortedWith((Iterable) pending.keySet(), new ChainedComparator((byte) 9));

      for (String filename : (List<String>) filenames) {
         File downloadingBinFile = new File(stage, filename);
         File activeBinFile = new File(target, filename);
         if (!downloadingBinFile.renameTo(activeBinFile)) {
            // If a rename fails, the active file is deleted and the rename is tried once more
            // before giving up.
            activeBinFile.delete();
            if (!downloadingBinFile.renameTo(activeBinFile)) {
               throw new ModelException(CoreUtils.concat2("could not activate ", filename), 0);
            }
         }
      }

      ModelBytes.deleteRecursively(stage);
      ((Logger2) this.logger).log("boot", "bundle: " + pending.size() + " file(s), " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(total / 1E06)}, 1)) + " MB copied and verified", false);
      this.updateState();
      return written;
   }

}
