package reader

import java.io.DataInputStream
import java.io.FileInputStream
import java.io.InputStream

/** Reads big-endian primitive values from a stream or a file. */
class DataReader(input: InputStream) {

    private val data = DataInputStream(input)

    constructor(path: String) : this(FileInputStream(path))

    fun readInt(): Int = data.readInt()
}
