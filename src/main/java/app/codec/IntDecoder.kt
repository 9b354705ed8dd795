/*
 * Reads a single integer through DataReader, from either a byte array or a file.
 */
package app.codec

import reader.DataReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream

object IntDecoder {

    fun parseBytes(bs: ByteArray): Int {
        return DataReader(ByteArrayInputStream(bs)).readInt()
    }

    fun parseFile(file: File): Int {
        return try {
            // use closes the stream even when readInt throws, and any exception from opening or
            // reading returns 0.
            FileInputStream(file).use { DataReader(it).readInt() }
        } catch (e: Exception) {
            0
        }
    }

    fun parseBytesSafe(bytes: ByteArray): Int {
        // Stays 0 when parseBytes throws.
        var i = 0
        try {
            i = parseBytes(bytes)
        } catch (e: Exception) {

        }
        return i
    }

}
