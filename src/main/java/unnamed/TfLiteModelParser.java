/*
 * Reads tensor names and shapes from a TFLite model held in a ByteBuffer by walking its
 * FlatBuffers tables directly, plus a float-ratio helper. parse starts at the root table. When the
 * signature vector is non-empty, it maps the first signature to its subgraph and reads two entry
 * lists; otherwise it reads two index vectors of subgraph 0. getFieldOffset, getOptionalOffset and
 * resolveTableIndex turn vtable slots, relative offsets and vector indices into absolute positions
 * for the readers. Every read is absolute on a little-endian duplicate, so the caller's position
 * and byte order stay unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public abstract class TfLiteModelParser {

   public static kotlin.Pair parse(ByteBuffer byteBuffer) {
      ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
      ByteBuffer order2 = byteBuffer.duplicate().order(byteOrder);
      int rootOffset = order2.getInt(0);
      // Field 2 of the root table is the subgraph vector and field 7 the signature vector; only
      // the subgraph vector is required.
      Integer subgraphs = getOptionalOffset(order2, rootOffset, 2);
      if (subgraphs == null) {
         Checks.error("tflite: no subgraphs");
         return null;
      }
      int intValue = subgraphs.intValue();
      Integer signatureDefs = getOptionalOffset(order2, rootOffset, 7);
      if (signatureDefs != null && order2.getInt(signatureDefs.intValue()) > 0) {
         int resolveTableIndex = resolveTableIndex(order2, signatureDefs.intValue(), 0);
         int fieldOffset = getFieldOffset(order2, resolveTableIndex, 4);
         // Field 4 of the first signature picks the subgraph, 0 when absent; that subgraph's field
         // 0 is its tensor vector.
         Integer tensors = getOptionalOffset(order2, resolveTableIndex(order2, intValue, fieldOffset < 0 ? 0 : order2.getInt(fieldOffset)), 0);
         if (tensors == null) {
            Checks.error("tflite: subgraph has no tensors");
            return null;
         }
         int intValue2 = tensors.intValue();
         return new kotlin.Pair(readSignatureOutputs(resolveTableIndex, intValue2, 0, order2), readSignatureOutputs(resolveTableIndex, intValue2, 1, order2));
      }
      // Without signatures, fields 1 and 2 of subgraph 0 supply the first and second lists.
      int resolveTableIndex2 = resolveTableIndex(order2, intValue, 0);
      Integer tensors = getOptionalOffset(order2, resolveTableIndex2, 0);
      if (tensors != null) {
         int intValue3 = tensors.intValue();
         return new kotlin.Pair(readSignatureInputs(resolveTableIndex2, intValue3, 1, order2), readSignatureInputs(resolveTableIndex2, intValue3, 2, order2));
      }
      Checks.error("tflite: subgraph has no tensors");
      return null;
   }

   /**
    * Each entry table must name itself in field 0 and points at a tensor by the index in field 1,
    * 0 when absent; an absent entry vector yields an empty list.
    */
   public static final List readSignatureOutputs(int signatureOffset, int tensorsVector, int section, ByteBuffer bb) {
      Integer entries = getOptionalOffset(bb, signatureOffset, section);
      if (entries == null) {
         return EmptyList.INSTANCE;
      }
      int intValue = entries.intValue();
      IntRange range = MathUtil.range(0, bb.getInt(intValue));
      ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(range, 10));
      IntIterator iterator = (IntIterator) range.iterator();
      while (iterator.hasNext) {
         int entryOffset = resolveTableIndex(bb, intValue, iterator.nextInt());
         int field1 = getFieldOffset(bb, entryOffset, 1);
         int tensorOffset = resolveTableIndex(bb, tensorsVector, field1 < 0 ? 0 : bb.getInt(field1));
         String readString = readString(bb, entryOffset, 0);
         if (readString == null) {
            Checks.error("tflite: unnamed signature tensor");
            return null;
         }
         int[] shape = readIntVector(tensorOffset, bb);
         int typeField = getFieldOffset(bb, tensorOffset, 1);
         if (typeField >= 0) {
            bb.get(typeField);
         }
         arrayList.add(new TensorSpec(readString, shape));
      }
      return arrayList;
   }

   /**
    * Here the vector holds plain int tensor indices read inline past the length prefix, and the
    * name is the tensor's field 3, an empty string when absent.
    */
   public static final List readSignatureInputs(int signatureOffset, int tensorsVector, int section, ByteBuffer bb) {
      Integer entries = getOptionalOffset(bb, signatureOffset, section);
      if (entries == null) {
         return EmptyList.INSTANCE;
      }
      int intValue = entries.intValue();
      IntRange range = MathUtil.range(0, bb.getInt(intValue));
      ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(range, 10));
      IntIterator iterator = (IntIterator) range.iterator();
      while (iterator.hasNext) {
         int nextInt = iterator.nextInt() * 4;
         int tensorOffset = resolveTableIndex(bb, tensorsVector, bb.getInt(nextInt + (intValue + 4)));
         String name = readString(bb, tensorOffset, 3);
         if (name == null) {
            name = "";
         }
         int[] shape = readIntVector(tensorOffset, bb);
         int typeField = getFieldOffset(bb, tensorOffset, 1);
         if (typeField >= 0) {
            bb.get(typeField);
         }
         arrayList.add(new TensorSpec(name, shape));
      }
      return arrayList;
   }

   /**
    * The vector is a length prefix followed by that many 4-byte ints; an absent field gives an
    * empty array.
    */
   public static int[] readIntVector(int tableOffset, ByteBuffer byteBuffer) {
      Integer vector = getOptionalOffset(byteBuffer, tableOffset, 0);
      if (vector == null) {
         return new int[0];
      }
      int intValue = vector.intValue();
      int length = byteBuffer.getInt(intValue);
      int[] iArr = new int[length];
      for (int i = 0; i < length; i++) {
         iArr[i] = byteBuffer.getInt((i * 4) + 4 + intValue);
      }
      return iArr;
   }

   // Looks the field up in the table's vtable; -1 when the field is absent.
   public static int getFieldOffset(ByteBuffer byteBuffer, int tableOffset, int fieldIndex) {
      // The table starts with a signed distance back to its vtable, whose first unsigned short is
      // its size in bytes, with field slots from byte 4: in an 8-byte vtable field 1 is at entry
      // 6, and field 2 maps to entry 8 and is absent. A stored distance of 0 also means absent.
      int vtableDistance = byteBuffer.getInt(tableOffset);
      int vtable = tableOffset - vtableDistance;
      int vtableSize = byteBuffer.getShort(vtable) & 65535;
      int entry = (fieldIndex * 2) + 4;
      if (entry >= vtableSize) {
         return -1;
      }
      int fieldDistance = byteBuffer.getShort(vtable + entry) & 65535;
      return fieldDistance == 0 ? -1 : tableOffset + fieldDistance;
   }

   /**
    * Follows the offset stored in the field, relative to the field itself, to a length-prefixed
    * byte run decoded with TextCharsets.DEFAULT; null when the field is absent.
    */
   public static String readString(ByteBuffer bb, int tableOffset, int fieldIndex) {
      Number fieldOffset;
      int offset = getFieldOffset(bb, tableOffset, fieldIndex);
      if (offset < 0) {
         fieldOffset = null;
      } else {
         fieldOffset = Integer.valueOf(offset);
      }
      if (fieldOffset == null) {
         return null;
      }
      int intValue = fieldOffset.intValue();
      int stringStart = bb.getInt(intValue) + intValue;
      int length = bb.getInt(stringStart);
      byte[] bArr = new byte[length];
      for (int i = 0; i < length; i++) {
         bArr[i] = bb.get(stringStart + 4 + i);
      }
      return new String(bArr, TextCharsets.DEFAULT);
   }

   /**
    * Element offsets are relative to the element: index 2 of a vector at 100 reads position 112
    * and returns 112 plus the stored value. An index outside the length prefix goes to
    * Checks.illegalArgument.
    */
   public static int resolveTableIndex(ByteBuffer byteBuffer, int vectorOffset, int index) {
      if (index >= 0 && index < byteBuffer.getInt(vectorOffset)) {
         int elementOffset = (index * 4) + 4 + vectorOffset;
         return byteBuffer.getInt(elementOffset) + elementOffset;
      }
      Checks.illegalArgument(CoreUtils.concatInt("tflite: index ", index, " out of range"));
      return 0;
   }

   /**
    * Follows the field's stored offset to the table, vector or string it points at; null when the
    * field is absent.
    */
   public static Integer getOptionalOffset(ByteBuffer buffer, int tableOffset, int fieldIndex) {
      Number fieldOffset;
      int offset = getFieldOffset(buffer, tableOffset, fieldIndex);
      if (offset < 0) {
         fieldOffset = null;
      } else {
         fieldOffset = Integer.valueOf(offset);
      }
      if (fieldOffset == null) {
         return null;
      }
      int intValue = fieldOffset.intValue();
      return Integer.valueOf(buffer.getInt(intValue) + intValue);
   }

   /**
    * Each long packs two floats, high 32 bits first; the result is the smaller ratio of packedB's
    * parts over packedA's, so (100, 50) and (200, 200) give min(2, 4) = 2, and a zero part in
    * packedA yields an infinite or NaN ratio.
    */
   public static final float minScaleRatio(long packedA, long packedB) {
      float intBitsToFloat = Float.intBitsToFloat((int) (packedA >> 32));
      float intBitsToFloat2 = Float.intBitsToFloat((int) (packedA & 4294967295L));
      float intBitsToFloat3 = Float.intBitsToFloat((int) (packedB >> 32));
      float intBitsToFloat4 = Float.intBitsToFloat((int) (packedB & 4294967295L));
      float min = Math.min(intBitsToFloat3 / intBitsToFloat, intBitsToFloat4 / intBitsToFloat2);
      return min;
   }
}
