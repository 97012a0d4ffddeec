/*
 * Single Func1 class whose behavior is chosen by a byte opcode fixed at construction, with each
 * switch case acting as a separate small function. The cases cover predicates on characters,
 * strings and candidates, row builders for two export formats, a database wipe, listener fan-out,
 * serializer registration and several callbacks that only return UnitValue. Any opcode above 28
 * falls to the default case.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class OpcodeDispatcher implements Func1 {
   public final byte opcode;

   /**
    * The owner argument is not stored; this constructor always yields opcode 19, whose case
    * returns true for any FilterItem.
    */
   public OpcodeDispatcher(FilterOwner owner) {
      this.opcode = 19;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch (this.opcode) {
            case 0:
               // False only for Placeholder candidates, so as a filter it drops them.
               return !((Candidate) o instanceof Placeholder);
            case 1:
               {
                  MeasureContext context = (MeasureContext) o;
                  return UnitValue.INSTANCE;
               }
            case 2:
               {
                  Record record = (Record) o;
                  return record instanceof LogEntry ? (LogEntry) record : null;
               }
            case 3:
               {
                  String line = (String) o;
                  // Keeps every line except the exact marker line, compared case-sensitively.
                  return !line.equals("-- the log before it --");
               }
            case 4:
               {
                  TrackItem item = (TrackItem) o;
                  Printing printing = item.printing;
                  String name = printing.name;
                  Locale locale = Locale.ROOT;
                  // Locale.ROOT makes the case mapping independent of the device locale.
                  String setCode = printing.setCode.toUpperCase(locale);
                  String setName = printing.setName;
                  String collectorNumber = printing.collectorNumber;
                  String finish = item.foil ? "foil" : "normal";
                  String rarity = printing.rarity.toLowerCase(locale);
                  String quantity = String.valueOf(item.quantity);
                  String externalId = printing.scryfallId;
                  // Builds a fifteen-column row in fixed order: name, upper-case set code, set
                  // name, collector number, finish, lower-case rarity and quantity, then empty
                  // strings and constant defaults around the printing's external id.
                  return ListUtils.listOf(new String[]{name, setCode, setName, collectorNumber, finish, rarity, quantity, "", externalId, "", "false", "false", "near_mint", "en", ""});
               }
            case 5:
               {
                  TrackItem item = (TrackItem) o;
                  String quantity = String.valueOf(item.quantity);
                  Printing printing = item.printing;
                  String name = printing.name;
                  String setCode = printing.setCode.toLowerCase(Locale.ROOT);
                  // Seven-column row that starts with quantity; the set code is lower-case here
                  // and the finish column is empty for non-foil items.
                  return ListUtils.listOf(new String[]{quantity, name, setCode, "Near Mint", "English", item.foil ? "foil" : "", printing.collectorNumber});
               }
            case 6:
               // Arrays are joined inside brackets with a new opcode-6 dispatcher as the element
               // transform, so nested arrays are rendered recursively; other values go through
               // String.valueOf, which prints null as "null".
               return o instanceof Object[] ? ArrayUtils.joinToString((Object[]) o, "[", "]", new OpcodeDispatcher((byte) 6), 25)
                     : String.valueOf(o);
            case 7:
               {
                  ValueHolder holder = (ValueHolder) o;
                  return holder.value;
               }
            case 8:
               return Describers.describe(o);
            case 9:
               {
                  MeasureContext context = (MeasureContext) o;
                  return UnitValue.INSTANCE;
               }
            case 10:
               {
                  File file = (File) o;
                  String absolutePath = file.getCanonicalFile().getAbsolutePath();
                  // Canonicalizing resolves relative segments and links, so different paths to the
                  // same file give the same absolute path.
                  return new FilePath(absolutePath);
               }
            case 11:
               {
                  SQLiteDatabase database = (SQLiteDatabase) o;
                  // All three deletes commit together or not at all: if any of them throws,
                  // endTransaction runs without the success mark and rolls back. The returned
                  // count covers only the captures table.
                  database.beginTransaction();
                  int deleted;
                  try {
                     database.delete("finds", null, null);
                     database.delete("undo", null, null);
                     deleted = database.delete("captures", null, null);
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }
                  return deleted;
               }
            case 12:
               {
                  ViewSettings settings = (ViewSettings) o;
                  settings.isEditable = true;
                  settings.isVisible = true;
                  return UnitValue.INSTANCE;
               }
            case 13:
               {
                  Throwable error = (Throwable) o;
                  return error.getCause();
               }
            case 14:
               {
                  BuilderScope scope = (BuilderScope) o;
                  return UnitValue.INSTANCE;
               }
            case 15:
               return o;
            case 16:
               {
                  Payload payload = (Payload) o;
                  return UnitValue.INSTANCE;
               }
            case 17:
               {
                  Payload payload = (Payload) o;
                  return UnitValue.INSTANCE;
               }
            case 18:
               // Each listener is called while Callbacks.LOCK is held, over the list size read
               // once before the loop.
               synchronized (Callbacks.LOCK) {
                  List listeners = Callbacks.LISTENERS;
                  int size = listeners.size();
                  for (int i = 0; i < size; i++) {
                     ((Func1) listeners.get(i)).invoke(o);
                  }
               }
               return UnitValue.INSTANCE;
            case 19:
               {
                  FilterItem item = (FilterItem) o;
                  return Boolean.TRUE;
               }
            case 20:
               {
                  ModeHolder holder = (ModeHolder) o;
                  holder.setMode(1);
                  return UnitValue.INSTANCE;
               }
            case 21:
               {
                  String text = (String) o;
                  // Wraps the text in curly double quotes.
                  return "\u201c" + text + "\u201d";
               }
            case 22:
               {
                  MeasureContext context = (MeasureContext) o;
                  return UnitValue.INSTANCE;
               }
            case 23:
               return ((Character) o).charValue() == '-';
            case 24:
               return ((Character) o).charValue() == '-';
            case 25:
               {
                  char c = (Character) o;
                  // Matches T in either case.
                  return c == 'T' || c == 't';
               }
            case 26:
               return ((Character) o).charValue() == ':';
            case 27:
               return ((Character) o).charValue() == ':';
            case 28:
               {
                  char c = (Character) o;
                  // ':' directly follows '9' in ASCII, so this accepts exactly the digits 0
                  // through 9.
                  return '0' <= c && c < ':';
               }
            default:
               {
                  SerializerRegistry registry = (SerializerRegistry) o;
                  // Registers five names, each bound to a LazyDelegate that wraps a
                  // DefaultLocalProvider with its own code from 24 to 28.
                  SerializerRegistry.register(registry, "JsonPrimitive", new LazyDelegate(new DefaultLocalProvider((byte) 24)));
                  SerializerRegistry.register(registry, "JsonNull", new LazyDelegate(new DefaultLocalProvider((byte) 25)));
                  SerializerRegistry.register(registry, "JsonLiteral", new LazyDelegate(new DefaultLocalProvider((byte) 26)));
                  SerializerRegistry.register(registry, "JsonObject", new LazyDelegate(new DefaultLocalProvider((byte) 27)));
                  SerializerRegistry.register(registry, "JsonArray", new LazyDelegate(new DefaultLocalProvider((byte) 28)));
                  return UnitValue.INSTANCE;
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public OpcodeDispatcher(byte opcode) {
      this.opcode = opcode;
   }

   // Rethrows checked exceptions (e.g. from getCanonicalFile) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
