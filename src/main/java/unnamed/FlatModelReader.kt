package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the input and output tensors (name and shape) of a .tflite flatbuffer without loading
 * it: from the first signature when the model has one, else from the first subgraph.
 */
object FlatModelReader {
    @JvmStatic
    fun readTensors(source: ByteBuffer): kotlin.Pair<List<TensorSpec>, List<TensorSpec>> {
        val buffer = source.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val root = buffer.getInt(0)
        // Model table: field 2 subgraphs, field 7 signature_defs.
        val subgraphs = table(buffer, root, 2) ?: error("tflite: no subgraphs")
        val signatures = table(buffer, root, 7)
        if (signatures != null && buffer.getInt(signatures) > 0) {
            val signature = element(buffer, signatures, 0)
            // SignatureDef: field 0 inputs, field 1 outputs, field 4 subgraph_index.
            val subgraphField = field(buffer, signature, 4)
            val subgraphIndex = if (subgraphField < 0) 0 else buffer.getInt(subgraphField)
            val tensors = table(buffer, element(buffer, subgraphs, subgraphIndex), 0)
                ?: error("tflite: subgraph has no tensors")
            return kotlin.Pair(signatureTensors(buffer, signature, 0, tensors), signatureTensors(buffer, signature, 1, tensors))
        }
        // SubGraph: field 0 tensors, field 1 inputs, field 2 outputs (tensor indices).
        val subgraph = element(buffer, subgraphs, 0)
        val tensors = table(buffer, subgraph, 0) ?: error("tflite: subgraph has no tensors")
        return kotlin.Pair(indexedTensors(buffer, subgraph, 1, tensors), indexedTensors(buffer, subgraph, 2, tensors))
    }

    // SignatureDef tensor maps: TensorMap field 0 name, field 1 tensor_index.
    private fun signatureTensors(buffer: ByteBuffer, signature: Int, section: Int, tensors: Int): List<TensorSpec> {
        val entries = table(buffer, signature, section) ?: return emptyList()
        return (0 until buffer.getInt(entries)).map { i ->
            val entry = element(buffer, entries, i)
            val indexField = field(buffer, entry, 1)
            val tensor = element(buffer, tensors, if (indexField < 0) 0 else buffer.getInt(indexField))
            TensorSpec(string(buffer, entry, 0) ?: error("tflite: unnamed signature tensor"), shape(buffer, tensor))
        }
    }

    // Tensor table: field 0 shape, field 3 name.
    private fun indexedTensors(buffer: ByteBuffer, subgraph: Int, section: Int, tensors: Int): List<TensorSpec> {
        val indices = table(buffer, subgraph, section) ?: return emptyList()
        return (0 until buffer.getInt(indices)).map { i ->
            val tensor = element(buffer, tensors, buffer.getInt(indices + 4 + i * 4))
            TensorSpec(string(buffer, tensor, 3) ?: "", shape(buffer, tensor))
        }
    }

    private fun shape(buffer: ByteBuffer, tensor: Int): IntArray {
        val vector = table(buffer, tensor, 0) ?: return IntArray(0)
        return IntArray(buffer.getInt(vector)) { buffer.getInt(vector + 4 + it * 4) }
    }

    // The absolute position of a table's field, or -1 when the vtable leaves it out.
    private fun field(buffer: ByteBuffer, table: Int, index: Int): Int {
        val vtable = table - buffer.getInt(table)
        val entry = 4 + index * 2
        if (entry >= (buffer.getShort(vtable).toInt() and 0xffff)) return -1
        val distance = buffer.getShort(vtable + entry).toInt() and 0xffff
        return if (distance == 0) -1 else table + distance
    }

    // Follows an offset field to the table or vector it points at.
    private fun table(buffer: ByteBuffer, table: Int, index: Int): Int? {
        val at = field(buffer, table, index)
        return if (at < 0) null else at + buffer.getInt(at)
    }

    private fun element(buffer: ByteBuffer, vector: Int, index: Int): Int {
        require(index >= 0 && index < buffer.getInt(vector)) { "tflite: index $index out of range" }
        val at = vector + 4 + index * 4
        return at + buffer.getInt(at)
    }

    private fun string(buffer: ByteBuffer, table: Int, index: Int): String? {
        val start = table(buffer, table, index) ?: return null
        val bytes = ByteArray(buffer.getInt(start)) { buffer.get(start + 4 + it) }
        return String(bytes, Charsets.UTF_8)
    }
}
